/*
 * Intro screen that reveals a Next button after two seconds and loads one native ad into a
 * template view. Tapping Next opens the storage permission screen when Splash.storageCheck fails,
 * or the notification permission screen otherwise, and finishes this activity in both cases.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions.NotificationPermission;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions.StoragePermission;

public class StartActivity extends AppCompatActivity implements View.OnClickListener{
    Button next;

    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        next = findViewById(R.id.next);
        next.setOnClickListener(this);
        // new Handler() binds to the calling thread's looper, the main thread here, so the button
        // is changed on the UI thread 2000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                next.setVisibility(View.VISIBLE);
            }
        }, 2000);

        // The ad unit id comes from the native_id string resource. Only a success listener is
        // registered: when an ad arrives it gets a default style and is placed into the
        // my_template view, and a failed load leaves that view as laid out.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View view) {
        // Storage is checked first, and the notification screen is reached only when storage
        // already passes; finish() drops this screen from the back stack on either path.
        if (!Splash.storageCheck(this)) {
            startActivity(new Intent(this, StoragePermission.class));
        } else {
            startActivity(new Intent(this, NotificationPermission.class));
        }
        finish();
    }
}
