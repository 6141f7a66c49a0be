/*
 * Keeps one interstitial ad in static state shared by all callers and shows it on demand. init
 * starts a load, and the load callback either stores the ad and sets isInterstitialLoad or clears
 * both on failure. showAd displays a progress dialog, then the ad after a delay. It reports the
 * end of the flow through onAdClosed whether the ad was dismissed, failed to show, was not ready
 * or threw. A showAd call made while no ad is held starts a new load.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.MyApplication;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public enum InterstitialHelperNew {
    /**
     * Declaring no constants makes the enum impossible to instantiate, so it serves only as a
     * holder for static members.
     */
    ;

    private static InterstitialAd mInterstitialAd;
    private static boolean isInterstitialLoad = false;
    private static ProgressDialog progressDialog;

    public static void init() {
        loadAd();
    }

    private static void loadAd() {

        InterstitialAd.load(MyApplication.context,
                MyApplication.context.getResources().getString(R.string.interstitial_ad),
                AdRequestProvider.getRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isInterstitialLoad = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        isInterstitialLoad = false;
                    }
                });
    }

    /**
     * Readiness is judged by the ad reference alone; isInterstitialLoad is not consulted.
     */
    public static boolean isAdLoaded() {
        return mInterstitialAd != null;
    }

    public static void showAd(Activity activity, OnAdCloseListener listener) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    mInterstitialAd = null;
                    isInterstitialLoad = false;
                    if (listener != null)
                        listener.onAdClosed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the reference as soon as the ad appears stops a second showAd call
                    // from showing it again; isInterstitialLoad stays set until dismissal or
                    // failure.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    isInterstitialLoad = false;
                    if (listener != null)
                        listener.onAdClosed();
                }
            });

            try {
                if (isInterstitialLoad) {
                    showProgress(activity);
                    // Handler() binds to the calling thread's Looper, so showAd must run on a
                    // thread with a Looper. A non-cancelable progress dialog shows for 700 ms
                    // before the ad. Each task dismisses its own dialog, and a second call within
                    // the delay finds the ad already shown and cleared.
                    ProgressDialog shown = progressDialog;
                    new Handler().postDelayed(() -> {
                        shown.dismiss();
                        if (mInterstitialAd != null)
                            mInterstitialAd.show(activity);
                    }, 700);
                } else if (listener != null) {
                    listener.onAdClosed();
                }

            } catch (Exception e) {
                if (listener != null)
                    listener.onAdClosed();
                e.printStackTrace();
            }
        } else {
            // The listener is called right away, so the caller continues without waiting for this
            // new load to finish.
            loadAd();
            if (listener != null)
                listener.onAdClosed();
        }
    }

    public static void showAd(Activity activity) {
        showAd(activity, null);
    }

    private static void showProgress(Activity activity) {
        // The dialog is kept in a static field that each call overwrites.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ad is Loading ....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
