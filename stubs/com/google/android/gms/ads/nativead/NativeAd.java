// Stand-in for Google Mobile Ads' NativeAd: no native ad is ever delivered, so no instance ever exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
