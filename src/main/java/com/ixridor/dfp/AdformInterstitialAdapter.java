/*
 * Serves interstitial requests from the mediation layer with an AdOverlay. requestInterstitialAd
 * builds, configures and loads it, and showInterstitial displays it. Events return through an
 * AdformCustomInterstitialEventForwarder.
 */
package com.ixridor.dfp;

import android.content.Context;
import android.os.Bundle;

import com.ixridor.sdk.pub.AdOverlay;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter interstitial ad that forwards requests for showing interstitial from DFP API to Adform API
 */
public class AdformInterstitialAdapter implements CustomEventInterstitial {

    /**
     * Set only by requestInterstitialAd; the other methods use it directly, so each needs a prior
     * request.
     */
    private AdOverlay mAdOverlay;
    public AdformInterstitialAdapter(){ }

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
        mAdOverlay = new AdOverlay(context);

        // A non-numeric server parameter makes Integer.valueOf throw NumberFormatException here.
        mAdOverlay.setMasterTagId(Integer.valueOf(serverParameter));

        final AdformCustomInterstitialEventForwarder interstitialEventForwarder = new AdformCustomInterstitialEventForwarder(customEventInterstitialListener);

        mAdOverlay.setListener(interstitialEventForwarder);
        mAdOverlay.setStateListener(interstitialEventForwarder);
        mAdOverlay.setAdClickListener(interstitialEventForwarder);

        if(mediationAdRequest != null && mediationAdRequest.getKeywords() != null){
            mAdOverlay.setKeywords(new ArrayList<>(mediationAdRequest.getKeywords()));
        }

        // Null and non-String values are skipped. A non-null bundle with no String values still
        // sets an empty map.
        if(bundle != null){
            HashMap<String, String> keyValues = new HashMap<>();
            for(String key : bundle.keySet()){
                if(bundle.get(key) != null && bundle.get(key) instanceof String) {
                    keyValues.put(key, (String) bundle.get(key));
                }
            }
            mAdOverlay.setKeyValues(keyValues);
        }

        mAdOverlay.loadAd();

        // Resumes right after loading, without waiting for the host's onResume call.
        mAdOverlay.onResume();
    }

    @Override
    public void showInterstitial() {
        mAdOverlay.showAd();
    }

    @Override
    public void onDestroy() {
        mAdOverlay.destroy();
    }

    @Override
    public void onPause() {
        mAdOverlay.onPause();
    }

    @Override
    public void onResume() {
        mAdOverlay.onResume();
    }
}
