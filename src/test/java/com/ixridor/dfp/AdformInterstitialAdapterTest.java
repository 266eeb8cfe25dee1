/*
 * Tests the interstitial adapter's load reporting, its rule that showing only opens after a
 * successful load, the event forwarder's mapping, and lifecycle pass-through. Listener calls are
 * recorded in mCalls through the Host proxy. Whatever reached AdOverlay is read back from its log
 * lines under the "AdOverlay" tag.
 */
package com.ixridor.dfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdformInterstitialAdapterTest {

    private final List<String> mCalls = new ArrayList<>();

    /**
     * Unlike the banner test, targeting is always passed here.
     */
    private AdformInterstitialAdapter request(String serverParameter) {
        AdformInterstitialAdapter adapter = new AdformInterstitialAdapter();
        adapter.requestInterstitialAd(RuntimeEnvironment.getApplication(), Host.listener(CustomEventInterstitialListener.class, mCalls::add),
                serverParameter, Host.request(), Host.extras());
        return adapter;
    }

    @Test
    public void requestLoadsWithTagAndTargeting() {
        request("4242");
        assertEquals(List.of("onAdLoaded"), mCalls);
        // The overlay log has no size or additional-dimensions fields, and keyValues again holds
        // only the string extra.
        assertTrue(Host.log("AdOverlay").contains("masterTagId=4242 keywords=[sports, news] keyValues={section=home}"));
    }

    @Test
    public void showOpensOnlyAfterALoad() {
        // "4242" loads, then AdOverlay.showAd calls onAdShown, which is expected to reach the host
        // as onAdOpened.
        request("4242").showInterstitial();
        // "0" fails to load with code 0. The show that follows adds nothing to mCalls, so the list
        // holds exactly three entries.
        request("0").showInterstitial();
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdFailedToLoad[0]"), mCalls);
    }

    @Test
    public void eventsReachTheHostListener() {
        AdformCustomInterstitialEventForwarder forwarder = new AdformCustomInterstitialEventForwarder(Host.listener(CustomEventInterstitialListener.class, mCalls::add));
        // Unlike the banner forwarder, the close callback takes no argument.
        forwarder.onAdClose();
        forwarder.onAdClick(null);
        forwarder.onAdLeftApplication(null);
        assertEquals(List.of("onAdClosed", "onAdClicked", "onAdLeftApplication"), mCalls);
    }

    @Test
    public void pauseResumeDestroyReachTheOverlay() {
        AdformInterstitialAdapter adapter = request("4242");
        // Drops the request line logged by loadAd, so the comparison sees only the three lifecycle
        // calls in order.
        ShadowLog.clear();
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
        assertEquals("onPause\nonResume\ndestroy", Host.log("AdOverlay"));
    }
}
