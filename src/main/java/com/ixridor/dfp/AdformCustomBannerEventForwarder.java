/*
 * Translates AdInline load, state and click callbacks into calls on the mediation
 * CustomEventBannerListener. The listener and the view are both fixed at construction.
 */
package com.ixridor.dfp;

import com.ixridor.sdk.interfaces.AdClickListener;
import com.ixridor.sdk.interfaces.AdListener;
import com.ixridor.sdk.interfaces.AdStateListener;
import com.ixridor.sdk.pub.views.AdInline;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Forwarder that forwards Banner event from Adform API response to DFP API response
 */
public class AdformCustomBannerEventForwarder implements AdListener, AdStateListener, AdClickListener {

    private CustomEventBannerListener mBannerListener;
    private AdInline mAdView;

    public AdformCustomBannerEventForwarder(CustomEventBannerListener bannerListener, AdInline adInline){
        mBannerListener = bannerListener;
        mAdView = adInline;
    }

    @Override
    public void onAdLoadSuccess(AdInline adInline) {
        // Reports the view given at construction, not the callback argument, as the loaded banner.
        mBannerListener.onAdLoaded(mAdView);
    }

    @Override
    public void onAdLoadFail(AdInline adInline, String message) {
        // The message is dropped, and code 0, the internal-error code in the mobile ads AdRequest
        // constants, is always reported.
        mBannerListener.onAdFailedToLoad(0);
    }

    @Override
    public void onAdVisibilityChange(AdInline adInline, boolean visible) {
        //no need for this
    }

    @Override
    public void onAdOpen(AdInline ad) {
        // An open is reported as a click followed by an open, in that order.
        mBannerListener.onAdClicked();
        mBannerListener.onAdOpened();
    }

    @Override
    public void onAdClose(AdInline ad) {
        mBannerListener.onAdClosed();
    }

    @Override
    public void onAdClick(AdInline ad) {
        mBannerListener.onAdClicked();
    }

    @Override
    public void onAdLeftApplication(AdInline ad) {
        mBannerListener.onAdLeftApplication();
    }
}
