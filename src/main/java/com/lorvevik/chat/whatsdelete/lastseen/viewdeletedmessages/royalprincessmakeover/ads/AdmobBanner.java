/*
 * Shows an AdMob banner as a self-contained view. Every constructor runs init, which inflates
 * admob_banner_layout into this view, adds an AdView created in code to its container and loads an
 * ad at once. The banner uses an anchored adaptive size computed from the full display width, so
 * the view works only when it is created with an Activity context.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public class AdmobBanner extends FrameLayout {
    LayoutInflater inflater;
    Context context;
    private AdView adView;
    private FrameLayout adContainerView;

    public AdmobBanner(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AdmobBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdmobBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public AdmobBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added to this view, and the returned
        // view is this FrameLayout itself.
        View view = inflater.inflate(R.layout.admob_banner_layout, this, true);
        adContainerView = view.findViewById(R.id.ad_view_container);
        adView = new AdView(context);
        adView.setAdUnitId(this.getResources().getString(R.string.banner_id));
        adContainerView.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is set before loadAd because the AdView needs a size before it can load.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Casting the context means a non-Activity context, such as the application context,
        // throws ClassCastException here during construction.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: 1080 px at density 2.625 gives 411.4, so the width
        // is 411 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
