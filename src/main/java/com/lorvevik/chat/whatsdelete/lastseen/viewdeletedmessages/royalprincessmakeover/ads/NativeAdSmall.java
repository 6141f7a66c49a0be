/*
 * Each instance inflates the native ad layout into itself and requests one ad for the unit id in
 * native_id as soon as it is constructed. Every constructor ends in init, so the view loads
 * whether it is created from XML or from code.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

/**
 * A self-loading small native ad. Creating it inflates its template and starts a load; the
 * template is filled only when an ad arrives.
 */
public class NativeAdSmall extends FrameLayout {

    public NativeAdSmall(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NativeAdSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NativeAdSmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this FrameLayout makes my_template a child, so the findViewById below finds
        // it.
        LayoutInflater.from(context).inflate(R.layout.layout_native_ad, this, true);
        TemplateView template = findViewById(R.id.my_template);
        AdLoader adLoader = new AdLoader.Builder(context, getResources().getString(R.string.native_id))
                .forNativeAd(nativeAd -> {
                    // The style is set before the ad and is the builder's default style.
                    template.setStyles(new NativeTemplateStyle.Builder().build());
                    template.setNativeAd(nativeAd);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
