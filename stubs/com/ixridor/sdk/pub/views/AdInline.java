// Stand-in for the ad SDK, with no server.
package com.ixridor.sdk.pub.views;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ixridor.sdk.interfaces.AdClickListener;
import com.ixridor.sdk.interfaces.AdListener;
import com.ixridor.sdk.interfaces.AdStateListener;
import com.ixridor.sdk.utils.AdSize;

import java.util.ArrayList;
import java.util.HashMap;

public class AdInline extends View {

    private static final String TAG = "AdInline";

    private int mMasterTagId;
    private AdSize mAdSize;
    private boolean mEnabledAdditionalDimensions;
    private AdListener mListener;
    private ArrayList<String> mKeywords;
    private HashMap<String, String> mKeyValues;

    public AdInline(Context context) { super(context); }
    public void setMasterTagId(int masterTagId) { mMasterTagId = masterTagId; }
    public void setAdSize(AdSize adSize) { mAdSize = adSize; }
    public void setEnabledAdditionalDimensions(boolean enabled) { mEnabledAdditionalDimensions = enabled; }
    public void setListener(AdListener listener) { mListener = listener; }
    public void setStateListener(AdStateListener stateListener) { }
    public void setAdClickListener(AdClickListener adClickListener) { }
    public void setKeywords(ArrayList<String> keywords) { mKeywords = keywords; }
    public void setKeyValues(HashMap<String, String> keyValues) { mKeyValues = keyValues; }

    public void loadAd() {
        Log.i(TAG, "request: masterTagId=" + mMasterTagId + " size=" + mAdSize + " additionalDimensions=" + mEnabledAdditionalDimensions
                + " keywords=" + mKeywords + " keyValues=" + mKeyValues);
        if (mMasterTagId > 0) {
            mListener.onAdLoadSuccess(this);
        } else {
            mListener.onAdLoadFail(this, "invalid master tag id");
        }
    }

    public void onResume() { Log.i(TAG, "onResume"); }
    public void onPause() { Log.i(TAG, "onPause"); }
    public void destroy() { Log.i(TAG, "destroy"); }
}
