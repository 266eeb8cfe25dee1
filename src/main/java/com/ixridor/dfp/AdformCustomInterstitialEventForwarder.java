/*
 * Translates AdOverlay load, state and click callbacks into calls on the mediation
 * CustomEventInterstitialListener passed in at construction.
 */
package com.ixridor.dfp;

import com.ixridor.sdk.pub.AdOverlay;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Forwarder that forwards interstitial event from Adform API response to DFP API response
 */
public class AdformCustomInterstitialEventForwarder implements AdOverlay.OverlayLoaderListener, AdOverlay.OverlayStateListener, AdOverlay.AdOverlayClickListener {

    private CustomEventInterstitialListener mInterstitialListener;

    public AdformCustomInterstitialEventForwarder(CustomEventInterstitialListener interstitialListener) {
        mInterstitialListener = interstitialListener;
    }

    @Override
    public void onLoadSuccess() {
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void onLoadError(String message) {
        // The message is dropped, and every load error maps to code 0.
        mInterstitialListener.onAdFailedToLoad(0);
    }

    @Override
    public void onShowError(String message) {
    }

    @Override
    public void onAdShown() {
        // The overlay becoming visible is what the mediation layer receives as the ad opening.
        mInterstitialListener.onAdOpened();
    }

    @Override
    public void onAdClose() {
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onAdClick(AdOverlay adOverlay) {
        // Clicks and leaving the application are passed through one-to-one.
        mInterstitialListener.onAdClicked();
    }

    @Override
    public void onAdLeftApplication(AdOverlay adOverlay) {
        mInterstitialListener.onAdLeftApplication();
    }
}
