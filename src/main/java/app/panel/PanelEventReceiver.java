/*
 * Routes each broadcast to one of many unrelated handlers, chosen by an integer kind fixed at
 * construction together with an untyped target object. onReceive switches on the kind and casts
 * the target to the type that branch expects, so a kind that does not match its target fails with
 * a ClassCastException on the first broadcast. The branches report network type to window
 * controllers, update battery, charging and storage constraint trackers, react to access-token and
 * custom-tab events, forward analytics events, deliver SMS one-time codes and refresh an auth
 * menu. The four typed constructors fix the kind for their target type.
 */
package app.panel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.common.api.Status;
import com.truecaller.android.sdk.common.VerificationCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import analytics.MixpanelApi;
import app.auth.TokenManager;
import app.permissions.ArrayUtils;
import app.signin.binding.CouponScreenBinding;
import constraints.BatteryNotLowTag;
import constraints.BatteryTracker;
import constraints.ChargingTag;
import constraints.ConstraintTracker;
import constraints.StorageNotLowTag;
import coroutines.CoroutineLauncher;
import player.EventDispatcher;
import events.EventParser;
import fileview.actions.RefreshAuthMenuCoroutine;
import lifecycle.LifecycleScopes;
import network.PanelWindowController;
import network.SdkInfo;
import strings.StringUtils;
import transport.flow.DeviceVersion;
import transport.flow.TelephonyWindowCallback;
import transport.flow.WindowController;
import verification.OtpData;

import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class PanelEventReceiver extends BroadcastReceiver {
    public static final int FLAGS;
    /**
     * The runtime type must match what the chosen kind's branch casts it to; for kind 12 it is a
     * WeakReference to the callback rather than the callback itself.
     */
    public final Object target;
    /**
     * Selects the onReceive branch: values 0 to 13 have their own cases, and any other value
     * reaches the file-view default branch.
     */
    public int kind;

    static {
        FLAGS = 0;
    }

    public PanelEventReceiver(VerificationCallback verificationCallback) {
        kind = 12;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationCallback, "verificationCallback");
        // Holding the callback only weakly lets it be collected while the receiver is still
        // registered; the kind 12 branch then drops the code.
        target = new WeakReference<>(verificationCallback);
    }

    public PanelEventReceiver(WindowController windowController) {
        this((Object) windowController, 1);
    }

    public PanelEventReceiver(EventDispatcher eventDispatcher) {
        this((Object) eventDispatcher, 9);
    }

    public PanelEventReceiver(PanelWindowController panelWindowController) {
        this((Object) panelWindowController, 10);
    }

    /**
     * General constructor for kinds without a typed constructor; the caller must pass a target of
     * the type that kind's branch casts to.
     */
    public PanelEventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind chosen at construction decides how the broadcast is handled.
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // Kind 0 expects a FolderRefreshBlock and refreshes its fragment on any broadcast,
            // whatever the action.
            case 0:
                ((FolderRefreshBlock) this.target).refreshFragment();
                return;
            case 1: {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to a network type code.
                int eventType = 0;
                // With no ConnectivityManager the code stays 0, and a SecurityException while
                // reading network info is swallowed, leaving the code as it was.
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives code 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            eventType = 1;
                        } else {
                            // getType values follow ConnectivityManager: 1 is Wi-Fi and gives 2, 6
                            // is WiMAX and gives 5, 9 is Ethernet and gives 7, and 0, 4 and 5 are
                            // mobile types whose radio subtype decides; any other type gives 8.
                            switch (networkInfo.getType()) {
                                case 1:
                                    eventType = 2;
                                    break;
                                case 4:
                                case 5:
                                case 0:
                                    // Subtypes follow TelephonyManager network types: 1 and 2 give
                                    // 3, the listed middle group gives 4, 13 (LTE) gives 5, 18
                                    // (IWLAN) gives 2, and unlisted subtypes give 6; 20 (NR) gives
                                    // 9 only from SDK 29, else 0.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            eventType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            eventType = 4;
                                            break;
                                        case 13:
                                            eventType = 5;
                                            break;
                                        case 18:
                                            eventType = 2;
                                            break;
                                        case 20:
                                            if (DeviceVersion.sdkInt >= 29) {
                                                eventType = 9;
                                                break;
                                            }
                                            eventType = 0;
                                            break;
                                        default:
                                            eventType = 6;
                                            break;
                                    }
                                    break;
                                case 6:
                                    eventType = 5;
                                    break;
                                case 9:
                                    eventType = 7;
                                    break;
                                default:
                                    eventType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                // On SDK 31 and later a code of 5 is not reported here: a TelephonyWindowCallback
                // built on the target is registered on the main executor and unregistered right
                // away, and the branch returns without calling setWindow. A null telephony service
                // makes getClass() throw a NullPointerException, which like any RuntimeException
                // falls back to reporting 5.
                if (DeviceVersion.sdkInt >= 31 && eventType == 5) {
                    try {
                        Object telephonyManagerObject = context.getSystemService(Context.TELEPHONY_SERVICE);
                        ((TelephonyManager) telephonyManagerObject).getClass();
                        TelephonyWindowCallback telephonyWindowCallback =
                                new TelephonyWindowCallback((WindowController) this.target, 0);
                        ((TelephonyManager) telephonyManagerObject).registerTelephonyCallback(
                                context.getMainExecutor(), telephonyWindowCallback);
                        ((TelephonyManager) telephonyManagerObject).unregisterTelephonyCallback(telephonyWindowCallback);
                        return;
                    } catch (RuntimeException runtimeException) {
                        WindowController.setWindow(5, (WindowController) this.target);
                    }
                } else {
                    // Every other code, including 5 below SDK 31, goes straight to setWindow.
                    WindowController.setWindow(eventType, (WindowController) this.target);
                }
                return;
            }
            case 2: {
                com.google.firebase.crashlytics.internal.model.a_2.y(this.target);
                throw null;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // The tracker's type picks the watched action set: 0 for charging, 1 for battery
                // level, anything else for storage. A null or unmatched action leaves the
                // tracker's state unchanged.
                BatteryTracker tracker = (BatteryTracker) (ConstraintTracker) this.target;
                switch (tracker.type) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        androidx.work.w_2 logger = androidx.work.w_2.a();
                        int tag = ChargingTag.TAG;
                        logger.getClass();
                        // Power-connected and charging set true; power-disconnected and
                        // discharging set false.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        androidx.work.w_2 logger = androidx.work.w_2.a();
                        int tag = BatteryNotLowTag.TAG;
                        intent.getAction();
                        logger.getClass();
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                case "android.intent.action.BATTERY_LOW":
                                    tracker.setState(Boolean.FALSE);
                                    break;
                                case "android.intent.action.BATTERY_OKAY":
                                    tracker.setState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        androidx.work.w_2 logger = androidx.work.w_2.a();
                        int tag = StorageNotLowTag.TAG;
                        intent.getAction();
                        logger.getClass();
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    tracker.setState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    tracker.setState(Boolean.FALSE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                return;
            }
            case 4: {
                com.google.firebase.crashlytics.internal.model.a_2.y(this.target);
                throw null;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Only the access-token-changed action is handled; old and new tokens come from
                // parcelable extras and are null when absent.
                if (kotlin.jvm.internal.Intrinsics.areEqual("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED", intent.getAction())) {
                    com.facebook.l_2.access$getTAG$cp();
                    com.facebook.E_2 e = com.facebook.E_2.a;
                    ((com.facebook.l_2) this.target).onCurrentAccessTokenChanged((com.facebook.b_2) intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN"), (com.facebook.b_2) intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN"));
                }
                return;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Restarts CustomTabMainActivity with the refresh action, forwarding the incoming
                // URL extra, which is null if missing.
                Intent ourIntent = new Intent((CustomTabMainActivity) this.target, CustomTabMainActivity.class);
                int c = CustomTabMainActivity.c;
                ourIntent.setAction("CustomTabMainActivity.action_refresh");
                ourIntent.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                ourIntent.addFlags(603979776);
                ((CustomTabMainActivity) this.target).startActivity(ourIntent);
                return;
            }
            case 8: {
                com.google.firebase.crashlytics.internal.model.a_2.y(this.target);
                throw null;
            }
            case 9: {
                // A sticky broadcast replayed at registration is skipped, so only events arriving
                // afterwards are parsed and dispatched.
                if (!this.isInitialStickyBroadcast()) {
                    EventDispatcher.dispatch((EventDispatcher) this.target, EventParser.parseEvent(context, intent));
                }
                return;
            }
            case 10: {
                // Same network-type mapping as kind 1, but it reads SdkInfo.sdkInt and reports to
                // a PanelWindowController, passing the controller first to setWindow.
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to a network type code.
                int eventType = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            eventType = 1;
                        } else {
                            switch (networkInfo.getType()) {
                                case 1:
                                    eventType = 2;
                                    break;
                                case 4:
                                case 5:
                                case 0:
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            eventType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            eventType = 4;
                                            break;
                                        case 13:
                                            eventType = 5;
                                            break;
                                        case 18:
                                            eventType = 2;
                                            break;
                                        case 20:
                                            if (SdkInfo.sdkInt >= 29) {
                                                eventType = 9;
                                                break;
                                            }
                                            eventType = 0;
                                            break;
                                        default:
                                            eventType = 6;
                                            break;
                                    }
                                    break;
                                case 6:
                                    eventType = 5;
                                    break;
                                case 9:
                                    eventType = 7;
                                    break;
                                default:
                                    eventType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                }
                // As in kind 1, code 5 on SDK 31 and later is left to a TelephonyWindowCallback,
                // built here with 1 instead of 0, and a RuntimeException falls back to reporting
                // 5.
                if (SdkInfo.sdkInt >= 31 && eventType == 5) {
                    try {
                        Object telephonyManagerObject = context.getSystemService(Context.TELEPHONY_SERVICE);
                        ((TelephonyManager) telephonyManagerObject).getClass();
                        TelephonyWindowCallback telephonyWindowCallback =
                                new TelephonyWindowCallback((PanelWindowController) this.target, 1);
                        ((TelephonyManager) telephonyManagerObject).registerTelephonyCallback(
                                context.getMainExecutor(), telephonyWindowCallback);
                        ((TelephonyManager) telephonyManagerObject).unregisterTelephonyCallback(telephonyWindowCallback);
                        return;
                    } catch (RuntimeException runtimeException) {
                        PanelWindowController.setWindow((PanelWindowController) this.target, 5);
                    }
                } else {
                    PanelWindowController.setWindow((PanelWindowController) this.target, eventType);
                }
                return;
            }
            case 11: {
                // Each entry of the event_args bundle is copied into the JSON properties; a value
                // JSONObject rejects is skipped, and a missing bundle gives empty properties.
                JSONObject jsonObject = new JSONObject();
                Bundle bundle = intent.getBundleExtra("event_args");
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        try {
                            jsonObject.put(key, bundle.get(key));
                        } catch (JSONException ignored) {
                        }
                    }
                }
                MixpanelApi mixpanelApi = (MixpanelApi) this.target;
                String eventName = intent.getStringExtra("event_name");
                if (!mixpanelApi.isOptedOut()) {
                    // The name gets a "$" prefix, so event_name "open" is tracked as "$open" and a
                    // missing name as "$null"; nothing is tracked while opted out.
                    mixpanelApi.track(jsonObject, "$" + eventName, false);
                }
                return;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Unregistering first makes this a one-shot receiver: no later broadcast arrives,
                // even when this one carries no code.
                context.unregisterReceiver(this);
                Bundle extras = intent.getExtras();
                // The code comes from the tc-im-otp extra; without it nothing is reported.
                String otp = extras != null ? extras.getString("tc-im-otp") : null;
                if (otp != null) {
                    OtpData otpData = new OtpData();
                    otpData.put(otp, "otp");
                    VerificationCallback verificationCallback =
                            (VerificationCallback) ((WeakReference) this.target).get();
                    if (verificationCallback != null) {
                        // If the callback has been collected, the code is silently dropped.
                        verificationCallback.onRequestSuccess(10, otpData);
                    }
                }
                return;
            }
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Only SMS-retriever broadcasts continue past this check.
                if (!kotlin.jvm.internal.Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
                    return;
                }
                new Bundle().putString("level_up", "otpreceive");
                Bundle extras = intent.getExtras();
                // Missing extras or a missing status throw a NullPointerException here rather than
                // being ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNull(extras);
                Object extra = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                kotlin.jvm.internal.Intrinsics.checkNotNull(extra);
                // Status code 0 is success in Play services status codes; any other status ends
                // the branch without action.
                if (((Status) extra).getStatusCode() == 0) {
                    String message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    if (message != null) {
                        VerifyOtpActivity verifyOtpActivity = (VerifyOtpActivity) this.target;
                        int stableFlag = VerifyOtpActivity.stableFlag;
                        verifyOtpActivity.getClass();
                        // Trims characters up to a space from both ends of the message.
                        int start = 0;
                        int end = message.length() - 1;
                        boolean startingWhitespace = false;
                        // Scans from the front past characters of code 32 or below, then from the
                        // back the same way, leaving start and end on the first and last kept
                        // characters. Example: "  4821 is your code\n" gives start 2 and end 18,
                        // the final 'e'.
                        while (start <= end) {
                            int character = message.charAt(!startingWhitespace ? start : end);
                            boolean checkerFlag;
                            if (kotlin.jvm.internal.Intrinsics.compare(character, 32) <= 0) {
                                checkerFlag = true;
                            } else {
                                checkerFlag = false;
                            }
                            if (!startingWhitespace) {
                                if (checkerFlag) {
                                    start++;
                                } else {
                                    startingWhitespace = true;
                                }
                            } else if (checkerFlag) {
                                end--;
                            } else {
                                break;
                            }
                        }
                        CharSequence otp =
                                com.google.firebase.crashlytics.internal.model.a_2.f(end, 1, message, start);
                        Pattern nativePattern = Pattern.compile(" ");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
                        CharSequence str = otp;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "input");
                        StringUtils.requireNonNegativeLimit(0);
                        // Splits on each single space by hand: every match closes the piece before
                        // it, and the text after the last match is added at the end; with no space
                        // the whole trimmed text is one piece. Example: "4821 is your code" yields
                        // 4821, is, your, code; two adjacent spaces would yield an empty piece.
                        Matcher matcher = nativePattern.matcher(str);
                        List parts;
                        int startIndex;
                        if (!matcher.find()) {
                            parts = ArrayUtils.listOf(str.toString());
                        } else {
                            ArrayList strings = new ArrayList(10);
                            startIndex = 0;
                            do {
                                strings.add(str.subSequence(startIndex, matcher.start()).toString());
                                startIndex = matcher.end();
                            } while (matcher.find());
                            strings.add(str.subSequence(startIndex, str.length()).toString());
                            parts = strings;
                        }
                        String[] toArray = (String[]) ((Collection) parts).toArray(new String[]{});
                        CouponScreenBinding screenBinding = verifyOtpActivity.binding;
                        if (screenBinding != null) {
                            ((EditText) screenBinding.inputView).setText(toArray[0]);
                            verifyOtpActivity.requestOtp(toArray[0]);
                            return;
                        }
                        // Reached only when the activity's binding was never set, which throws.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Default branch for every kind not listed above: refreshes the auth menu in the
                // fragment's lifecycle scope, but only when the token manager already holds a
                // temporary token.
                FileViewFragment fileViewFragment = (FileViewFragment) this.target;
                TokenManager tokenManager = fileViewFragment.cloudRepository;
                if (tokenManager != null) {
                    if (tokenManager.getTempToken() != null) {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope((FileViewFragment) this.target), null, null, new RefreshAuthMenuCoroutine((FileViewFragment) this.target, null), 3);
                    }
                } else {
                    // An unset cloudRepository throws an uninitialized-property exception instead
                    // of being skipped.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tempTokenManager");
                    throw null;
                }
                return;
            }
        }
    }
}
