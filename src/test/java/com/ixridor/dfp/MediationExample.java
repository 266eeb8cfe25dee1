/*
 * Runs both adapters end to end as a mediation host would, printing every listener call and every
 * Log line to standard output instead of asserting anything. The adapters are created by class
 * name through reflection and driven only through the CustomEventBanner and
 * CustomEventInterstitial interfaces. This needs each adapter to have a public no-argument
 * constructor and to implement its interface. The calls go in host order: request, show, then
 * pause, resume and destroy.
 */
package com.ixridor.dfp;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the mediation host for both adapters: mvn -q test -Dtest=MediationExample */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    private static <T> T printer(Class<T> type) {
        // The interface name tells the two adapters' lines apart, for example
        // "CustomEventInterstitialListener: onAdOpened".
        return Host.listener(type, call -> System.out.println(type.getSimpleName() + ": " + call));
    }

    @Test
    public void run() throws ReflectiveOperationException {
        // Echoes each Log call as it happens, so the ad view and overlay lines appear among the
        // listener lines in call order.
        ShadowLog.stream = System.out;
        // A missing class or constructor throws a ReflectiveOperationException, which run
        // declares. A class that does not implement the interface fails the cast with a
        // ClassCastException.
        CustomEventBanner banner = (CustomEventBanner) Class.forName("com.ixridor.dfp.AdformBannerAdapter").getConstructor().newInstance();
        banner.requestBannerAd(RuntimeEnvironment.getApplication(), printer(CustomEventBannerListener.class), "4242", new AdSize(320, 50),
                Host.request(), Host.extras());
        CustomEventInterstitial interstitial = (CustomEventInterstitial) Class.forName("com.ixridor.dfp.AdformInterstitialAdapter").getConstructor().newInstance();
        // Tag 4243 differs from the banner's 4242. Both are above zero, so both loads report
        // success.
        interstitial.requestInterstitialAd(RuntimeEnvironment.getApplication(), printer(CustomEventInterstitialListener.class), "4243", Host.request(), Host.extras());
        // Called after the load has reported, so the overlay is loaded and onAdOpened is expected
        // to print.
        interstitial.showInterstitial();
        // Each lifecycle step goes to both adapters before the next step starts.
        banner.onPause();
        interstitial.onPause();
        banner.onResume();
        interstitial.onResume();
        banner.onDestroy();
        interstitial.onDestroy();
    }
}
