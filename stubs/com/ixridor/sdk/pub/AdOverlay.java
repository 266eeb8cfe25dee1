// Stand-in for the ad SDK, with no server.
package com.ixridor.sdk.pub;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class AdOverlay {

    public interface OverlayLoaderListener {
        void onLoadSuccess();

        void onLoadError(String message);

        void onShowError(String message);
    }

    public interface OverlayStateListener {
        void onAdShown();

        void onAdClose();
    }

    public interface AdOverlayClickListener {
        void onAdClick(AdOverlay adOverlay);

        void onAdLeftApplication(AdOverlay adOverlay);
    }

    private static final String TAG = "AdOverlay";

    private int mMasterTagId;
    private OverlayLoaderListener mListener;
    private OverlayStateListener mStateListener;
    private ArrayList<String> mKeywords;
    private HashMap<String, String> mKeyValues;
    private boolean mLoaded;

    public AdOverlay(Context context) { }

    public void setMasterTagId(int masterTagId) { mMasterTagId = masterTagId; }
    public void setListener(OverlayLoaderListener listener) { mListener = listener; }
    public void setStateListener(OverlayStateListener stateListener) { mStateListener = stateListener; }
    public void setAdClickListener(AdOverlayClickListener adClickListener) { }
    public void setKeywords(ArrayList<String> keywords) { mKeywords = keywords; }
    public void setKeyValues(HashMap<String, String> keyValues) { mKeyValues = keyValues; }

    public void loadAd() {
        Log.i(TAG, "request: masterTagId=" + mMasterTagId + " keywords=" + mKeywords + " keyValues=" + mKeyValues);
        mLoaded = mMasterTagId > 0;
        if (mLoaded) {
            mListener.onLoadSuccess();
        } else {
            mListener.onLoadError("invalid master tag id");
        }
    }

    public void showAd() {
        if (mLoaded) {
            mStateListener.onAdShown();
        } else {
            mListener.onShowError("no ad is loaded");
        }
    }

    public void onResume() { Log.i(TAG, "onResume"); }
    public void onPause() { Log.i(TAG, "onPause"); }
    public void destroy() { Log.i(TAG, "destroy"); }
}
