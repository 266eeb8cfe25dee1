// Stand-in for the ad SDK.
package com.ixridor.sdk.interfaces;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdListener {
    void onAdLoadSuccess(AdInline adInline);
    void onAdLoadFail(AdInline adInline, String message);
}
