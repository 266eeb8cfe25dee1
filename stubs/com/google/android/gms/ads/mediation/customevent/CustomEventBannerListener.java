// Stand-in for the mediation host's API.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);
    void onAdFailedToLoad(int errorCode);
    void onAdOpened();
    void onAdClicked();
    void onAdClosed();
    void onAdLeftApplication();
}
