/*
 * Builds the inputs the adapter tests hand in. These are a recording listener made with a dynamic
 * proxy, a request with two keywords, and extras mixing a string and an int. It also reads back
 * log messages per tag from Robolectric's ShadowLog.
 */
package com.ixridor.dfp;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** What the mediation host hands the adapters. */
final class Host {

    /** A listener whose every call becomes its name and arguments, e.g. onAdFailedToLoad[0]. */
    static <T> T listener(Class<T> type, Consumer<String> sink) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call without arguments gets a null args array, so onAdOpened() records as plain
            // "onAdOpened". onAdLoaded(view) records the view's toString inside brackets.
            sink.accept(method.getName() + (args == null ? "" : Arrays.toString(args)));
            // Null is returned because the listener methods are void.
            return null;
        }));
    }

    static MediationAdRequest request() {
        // MediationAdRequest has one abstract method, so a lambda implements it. LinkedHashSet
        // keeps the order, so the keywords print as [sports, news], which the tests compare as
        // text.
        return () -> new LinkedHashSet<>(List.of("sports", "news"));
    }

    static Bundle extras() {
        Bundle extras = new Bundle();
        extras.putString("section", "home");
        // The int extra lets the tests check that only string extras turn into keyValues.
        extras.putInt("count", 3);
        return extras;
    }

    static String log(String tag) {
        // Joins the messages with newlines in logging order. The banner test expects an empty
        // string when nothing was logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }
}
