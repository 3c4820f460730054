/*
 * Fans app analytics out to Firebase Analytics, Mixpanel and, when a logger was supplied, Facebook
 * App Events, and sets user properties on Firebase, Mixpanel and the IxlaTro SDK. Most event calls
 * funnel into the four-argument trackEvent. It logs to Firebase first, then hands the same bundle,
 * with more keys added, to sendToMixpanel and the Facebook logger. The overloads and static
 * forwarders at the end only fill in defaults and call trackEvent or sendCountryEvent. The
 * detected country gates sendCountryEvent and is added on every setUserProperties call.
 */
package app.config;

import android.app.Application;
import android.os.Bundle;

import com.ixlatro.androidSDK.IxlaTroSDK;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AnalyticsTracker {

    public final FirebaseAnalytics firebaseAnalytics;
    public final MixpanelAPI mixpanelApi;
    /**
     * May be null: it alone skips the constructor's null check, and every Facebook call below is
     * guarded by a null test.
     */
    public final AppEventsLogger facebookLogger;
    public final Application application;
    public final CountryDetector countryCodeProvider;
    public final PrefsStore sharedPrefs;

    public AnalyticsTracker(
            FirebaseAnalytics firebaseAnalytics,
            MixpanelAPI mixpanelApi,
            AppEventsLogger facebookLogger,
            Application application,
            CountryDetector countryCodeProvider,
            PrefsStore sharedPrefs
    ) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(mixpanelApi, "mixpanelApi");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(countryCodeProvider, "countryCodeProvider");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.firebaseAnalytics = firebaseAnalytics;
        this.mixpanelApi = mixpanelApi;
        this.facebookLogger = facebookLogger;
        this.application = application;
        this.countryCodeProvider = countryCodeProvider;
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * The bundle, whether the caller's or new, is filled in place, so a passed bundle comes back
     * holding the added keys. Example: ("select_item", "scan", null, "home") logs Firebase
     * select_item {select_item: scan, item_category: home}, then Mixpanel and Facebook get an
     * event named scan with ContentInfo: home added.
     */
    public final void trackEvent(String eventName, String contentType, Bundle bundle, String contentInfo) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(eventName, contentType);
        if (contentInfo != null) {
            bundle.putString("item_category", contentInfo);
        }
        this.firebaseAnalytics.logEvent(eventName, bundle);
        // For the two selection events the content type becomes the Mixpanel and Facebook event
        // name; every other event keeps its own name there.
        if (Intrinsics.areEqual(eventName, "select_item") || Intrinsics.areEqual(eventName, "select_content")) {
            if (contentInfo != null) {
                // Added only after the Firebase call, so Firebase never sees ContentInfo while
                // Mixpanel and Facebook do.
                bundle.putString("ContentInfo", contentInfo);
            }
            sendToMixpanel(bundle, contentType);
            AppEventsLogger facebookEventLogger = this.facebookLogger;
            if (facebookEventLogger != null) {
                facebookEventLogger.logEvent(contentType, bundle);
            }
        } else {
            if (contentInfo != null) {
                bundle.putString("ContentInfo", contentInfo);
            }
            sendToMixpanel(bundle, eventName);
            AppEventsLogger facebookEventLogger = this.facebookLogger;
            if (facebookEventLogger != null) {
                facebookEventLogger.logEvent(eventName, bundle);
            }
        }
    }

    /**
     * Always passes a null bundle, and only the 4 bit is tested: mask 4 or 6 clears contentInfo,
     * while mask 0 or 2 keeps the value given.
     */
    public static void trackEvent$default(AnalyticsTracker analyticsTracker, String eventName, String contentType, String contentInfo, int mask) {
        // Bit 4 of the mask marks contentInfo as omitted.
        if ((mask & 4) != 0) {
            contentInfo = null;
        }
        analyticsTracker.trackEvent(eventName, contentType, null, contentInfo);
    }

    /**
     * Copies every bundle entry into a JSON object by key, then tracks it under eventName unless
     * the user has opted out; the JSON is built even when nothing is sent.
     */
    public final void sendToMixpanel(Bundle eventProps, String eventName) {
        try {
            JSONObject properties = new JSONObject();
            for (String key : eventProps.keySet()) {
                properties.put(key, eventProps.get(key));
            }
            MixpanelAPI mixpanelApi = this.mixpanelApi;
            if (!mixpanelApi.hasOptedOutTracking()) {
                mixpanelApi.track(eventName, properties);
            }
        } catch (JSONException e) {
            // A JSONException from put, such as for a NaN or infinite double, leaves here
            // unchecked and undeclared, reaching trackEvent's caller after the Firebase call
            // already went out.
            throw sneakyThrow(e);
        }
    }

    /**
     * Logs purchase to Firebase and Facebook only, not Mixpanel, with the currency fixed to INR
     * for every item.
     */
    public final void trackPurchase(String itemId, double value) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("item_id", itemId);
        bundle.putString("currency", "INR");
        this.firebaseAnalytics.logEvent("purchase", bundle);
        AppEventsLogger facebookEventLogger = this.facebookLogger;
        if (facebookEventLogger != null) {
            facebookEventLogger.logEvent("purchase", bundle);
        }
    }

    public final void identify(String identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        // The library's identify: keeps the first pre-login id as the anonymous id, marks the user
        // identified and tracks "$identify"; nothing when the user has opted out.
        this.mixpanelApi.identify(identity);
    }

    /**
     * The pair's first element is cast to String, so a non-String key throws ClassCastException.
     * Nothing is registered when the user has opted out, and a JSONException from put is
     * swallowed, so that pair is just skipped.
     */
    public final void registerSuperProperty(Pair apiResult) {
        MixpanelAPI mixpanelPersistence = this.mixpanelApi;
        String key = (String) apiResult.getFirst();
        Object value = apiResult.getSecond();
        if (mixpanelPersistence.hasOptedOutTracking()) {
            return;
        }
        try {
            mixpanelPersistence.registerSuperProperties(new JSONObject().put(key, value));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Every value must be a String, because it is cast for Firebase. "user_plan" is also mirrored
     * to IxlaTro as "user_type". An empty list still sets the country.
     */
    public final void setUserProperties(List list) {
        try {
            JSONObject properties = new JSONObject();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Pair apiResult = (Pair) it.next();
                String key = (String) apiResult.getFirst();
                Object value = apiResult.getSecond();
                // This cast comes before any write for the pair, so a non-String value throws with
                // earlier pairs already applied and the country never set.
                String stringValue = (String) value;
                this.firebaseAnalytics.setUserProperty(key, stringValue);
                properties.put(key, value);
                registerSuperProperty(apiResult);
                if (Intrinsics.areEqual(key, "user_plan")) {
                    IxlaTroSDK.getSdkManager(this.application).setUserAttribute("user_type", stringValue, "string");
                }
            }
            String country = this.countryCodeProvider.detectCountry();
            this.firebaseAnalytics.setUserProperty("user_country", country);
            IxlaTroSDK.getSdkManager(this.application).setUserAttribute("country", country, "string");
            properties.put("user_country", country);
            MixpanelAPI mixpanelApi = this.mixpanelApi;
            mixpanelApi.registerSuperProperties(properties);
            MixpanelAPI mixpanelPersistence = mixpanelApi;
            // user_country is registered a second time, on its own, only when tracking is not
            // opted out; a JSONException here is ignored rather than rethrown.
            if (!mixpanelPersistence.hasOptedOutTracking()) {
                try {
                    mixpanelPersistence.registerSuperProperties(new JSONObject().put("user_country", country));
                } catch (JSONException ignored) {
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing unless the detected country equals "in" exactly; a null country just fails the
     * match. Otherwise it launches on GlobalScope, tied to no lifecycle, so this returns at once
     * while the coroutine passes this tracker, delay and event to triggerDelayedEvent.
     */
    public final void sendCountryEvent(int delay, String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(this.countryCodeProvider.detectCountry(), "in")) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DelayedEventTriggerKt.triggerDelayedEvent(this, delay, event, continuation));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    // The same event calls under the names and shapes that the callers use: the arguments left
    // out are the defaults of trackEvent (no bundle, no content info).

    // sendCountryEvent under the names the document and page screens call it by.
    public final void logValueEvent(int delay, String event) {
        sendCountryEvent(delay, event);
    }

    public final void logEventInfo(int delay, String event) {
        sendCountryEvent(delay, event);
    }

    /**
     * These three overloads fill the missing bundle and content info with null and otherwise
     * behave exactly as the four-argument trackEvent.
     */
    public final void logEvent(String eventName, String contentType, Bundle bundle, String contentInfo) {
        trackEvent(eventName, contentType, bundle, contentInfo);
    }

    public final void logEvent(String eventName, String contentType, String contentInfo) {
        trackEvent(eventName, contentType, null, contentInfo);
    }

    public final void logEvent(String eventName, String contentType) {
        trackEvent(eventName, contentType, null, null);
    }

    /** The event calendar screen's action (EventCalenderActivity.onAction). */
    public final void logCalendarAction() {
        // Firebase gets select_item with {select_item: calendar_action}; Mixpanel and Facebook get
        // an event named calendar_action.
        trackEvent("select_item", "calendar_action", null, null);
    }

    public final void trackEvent(String eventName, String contentType, String contentInfo) {
        trackEvent(eventName, contentType, null, contentInfo);
    }

    public final void trackEvent(String eventName, String contentType) {
        trackEvent(eventName, contentType, null, null);
    }

    public final void track(String eventName, String contentType, Bundle bundle, String contentInfo) {
        trackEvent(eventName, contentType, bundle, contentInfo);
    }

    /**
     * The four static forwarders below are identical: each goes through trackEvent$default, so the
     * mask decides whether contentInfo is kept and the bundle is always null.
     */
    public static void logEvent(AnalyticsTracker analyticsTracker, String eventName, String contentType, String contentInfo, int mask) {
        trackEvent$default(analyticsTracker, eventName, contentType, contentInfo, mask);
    }

    public static void trackEvent(AnalyticsTracker analyticsTracker, String eventName, String contentType, String contentInfo, int mask) {
        trackEvent$default(analyticsTracker, eventName, contentType, contentInfo, mask);
    }

    public static void trackSelection(AnalyticsTracker analyticsTracker, String eventName, String contentType, String contentInfo, int mask) {
        trackEvent$default(analyticsTracker, eventName, contentType, contentInfo, mask);
    }

    public static void trackEventWithDefaults(AnalyticsTracker analyticsTracker, String eventName, String contentType, String contentInfo, int mask) {
        trackEvent$default(analyticsTracker, eventName, contentType, contentInfo, mask);
    }
}
