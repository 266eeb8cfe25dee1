// Stand-in for the ad SDK.
package com.ixridor.sdk.interfaces;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdStateListener {
    void onAdVisibilityChange(AdInline adInline, boolean visible);
    void onAdOpen(AdInline adInline);
    void onAdClose(AdInline adInline);
    void onAdLeftApplication(AdInline adInline);
}
