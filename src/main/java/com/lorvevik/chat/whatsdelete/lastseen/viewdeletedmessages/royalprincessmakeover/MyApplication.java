/*
 * Saves the application context for static helpers, then sets up preferences, Common's folders and
 * the interstitial helper once per process, before any activity or service runs.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.app.Application;
import android.content.Context;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.InterstitialHelperNew;

import khangtran.preferenceshelper.PrefHelper;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, because static helpers such as
        // Common.haveNetworkConnection read it.
        context = this;
        PrefHelper.initHelper(this);
        Common.init();
        InterstitialHelperNew.init();
    }
}
