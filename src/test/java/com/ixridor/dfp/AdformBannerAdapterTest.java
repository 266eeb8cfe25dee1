/*
 * Tests the banner adapter by driving it as the mediation host would and recording every listener
 * call in mCalls, in call order. What reached the AdInline view (tag id, size, targeting,
 * lifecycle calls) is read back from its log lines through Host.log. JUnit builds a new test
 * instance for each test, so mCalls starts empty in every test.
 */
package com.ixridor.dfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ixridor.sdk.pub.views.AdInline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdformBannerAdapterTest {

    /**
     * Shared by every request in one test, so the first test's three requests append to one list
     * and indexes 0 to 2 follow request order.
     */
    private final List<String> mCalls = new ArrayList<>();

    /**
     * With targeting false, both the MediationAdRequest and the extras are null, so this helper
     * also checks that a load succeeds without any targeting.
     */
    private AdformBannerAdapter request(String serverParameter, boolean targeting) {
        AdformBannerAdapter adapter = new AdformBannerAdapter();
        adapter.requestBannerAd(RuntimeEnvironment.getApplication(), Host.listener(CustomEventBannerListener.class, mCalls::add),
                serverParameter, new AdSize(300, 250), targeting ? Host.request() : null, targeting ? Host.extras() : null);
        return adapter;
    }

    @Test
    public void requestLoadsTheViewWithTagSizeAndTargeting() {
        request("4242", true);
        // Expects "4242" as an int tag id and 300x250 carried over from the host size. Keywords
        // should appear in the LinkedHashSet order, and keyValues should hold only the string
        // extra, not the int count=3.
        assertTrue(Host.log("AdInline").contains("masterTagId=4242 size=300x250 additionalDimensions=true keywords=[sports, news] keyValues={section=home}"));
        request("4242", false);
        // AdInline.loadAd reports a failure when the tag id is not above zero, and the adapter is
        // expected to pass that on as error code 0.
        request("0", true);
        assertEquals(3, mCalls.size());
        // The argument is the AdInline itself, and a View's toString starts with its class name,
        // so this checks the type of view handed to the host.
        assertTrue(mCalls.get(0).startsWith("onAdLoaded[" + AdInline.class.getName()));
        assertTrue(mCalls.get(1).startsWith("onAdLoaded["));
        assertEquals("onAdFailedToLoad[0]", mCalls.get(2));
    }

    @Test
    public void eventsReachTheHostListener() {
        // Null sources are passed because the expected listener calls carry no arguments.
        AdformCustomBannerEventForwarder forwarder = new AdformCustomBannerEventForwarder(Host.listener(CustomEventBannerListener.class, mCalls::add), null);
        forwarder.onAdVisibilityChange(null, true);
        forwarder.onAdOpen(null);
        forwarder.onAdClose(null);
        forwarder.onAdClick(null);
        forwarder.onAdLeftApplication(null);
        // A visibility change to true is expected to reach the host as onAdClicked, the same call
        // that onAdClick produces.
        assertEquals(List.of("onAdClicked", "onAdOpened", "onAdClosed", "onAdClicked", "onAdLeftApplication"), mCalls);
    }

    private static String pauseResumeDestroy(AdformBannerAdapter adapter) {
        // Clearing first drops the "request:" line that loadAd logged, so only the three lifecycle
        // lines stay.
        ShadowLog.clear();
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
        return Host.log("AdInline");
    }

    @Test
    public void pauseResumeDestroyReachTheViewOnlyAfterARequest() {
        // An adapter that never made a request must not throw on pause, resume or destroy, and
        // must log nothing.
        assertEquals("", pauseResumeDestroy(new AdformBannerAdapter()));
        assertEquals("onPause\nonResume\ndestroy", pauseResumeDestroy(request("4242", true)));
    }
}
