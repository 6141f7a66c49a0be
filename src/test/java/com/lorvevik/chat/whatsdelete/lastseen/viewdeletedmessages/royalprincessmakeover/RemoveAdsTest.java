/*
 * Tests the remove-ads screen: a tap on remove_ads, followed by idling the main looper, leaves
 * getFullAds true, remove_view shown and ad_free hidden, and cancel finishes the screen.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @Test
    public void withNoStoreRemoveAdsStaysUnpaidAndCancelCloses() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        activity.findViewById(R.id.remove_ads).performClick();
        // Runs the callbacks the purchase tap posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new SharedPref(activity).getFullAds());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remove_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_free).getVisibility());

        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
