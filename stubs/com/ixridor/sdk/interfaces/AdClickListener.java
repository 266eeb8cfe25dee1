// Stand-in for the ad SDK.
package com.ixridor.sdk.interfaces;

import com.ixridor.sdk.pub.views.AdInline;

public interface AdClickListener {
    void onAdClick(AdInline adInline);
}
