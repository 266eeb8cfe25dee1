/*
 * Serves banner requests from the Google mobile ads mediation layer by building an AdInline view,
 * configuring it from the request and starting its load. requestBannerAd must run first, because
 * it creates the view that onPause, onResume and onDestroy act on. Events from the view return
 * through an AdformCustomBannerEventForwarder.
 */
package com.ixridor.dfp;

import android.content.Context;
import android.os.Bundle;

import com.ixridor.sdk.pub.views.AdInline;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter banner that forwards requests for showing banners from DFP API to Adform API
 */
public class AdformBannerAdapter implements CustomEventBanner {

    /**
     * Null until requestBannerAd runs, which is why the lifecycle methods check for null; each
     * request replaces it with a new view.
     */
    private AdInline mAdInline;
    public AdformBannerAdapter(){ }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener customEventBannerListener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        mAdInline = new AdInline(context);
        final AdformCustomBannerEventForwarder bannerEventForwarder = new AdformCustomBannerEventForwarder(customEventBannerListener, mAdInline);

        // The server parameter must be a decimal integer tag id; otherwise Integer.valueOf throws
        // NumberFormatException before any listener is attached.
        mAdInline.setMasterTagId(Integer.valueOf(serverParameter));
        mAdInline.setAdSize(new com.ixridor.sdk.utils.AdSize(adSize.getWidth(), adSize.getHeight()));
        mAdInline.setEnabledAdditionalDimensions(true);

        mAdInline.setListener(bannerEventForwarder);
        mAdInline.setStateListener(bannerEventForwarder);
        mAdInline.setAdClickListener(bannerEventForwarder);

        if(mediationAdRequest != null && mediationAdRequest.getKeywords() != null){
            mAdInline.setKeywords(new ArrayList<>(mediationAdRequest.getKeywords()));
        }

        if(bundle != null){
            HashMap<String, String> keyValues = new HashMap<>();
            // Only non-null String values are copied, so a bundle of {"a": "x", "b": 5} gives the
            // view {"a": "x"}.
            for(String key : bundle.keySet()){
                if(bundle.get(key) != null && bundle.get(key) instanceof String) {
                    keyValues.put(key, (String) bundle.get(key));
                }
            }
            mAdInline.setKeyValues(keyValues);
        }

        mAdInline.loadAd();

        // Resumes right after loading, without waiting for the host's onResume call.
        mAdInline.onResume();
    }

    @Override
    public void onDestroy() {
        if(mAdInline != null){
            mAdInline.destroy();
        }
    }

    @Override
    public void onPause() {
        if(mAdInline != null){
            mAdInline.onPause();
        }
    }

    @Override
    public void onResume() {
        if(mAdInline!= null){
            mAdInline.onResume();
        }
    }
}
