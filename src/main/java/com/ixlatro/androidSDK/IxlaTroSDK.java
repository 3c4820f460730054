package com.ixlatro.androidSDK;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey SDK's entry point: starts the one SdkManager of the process and keeps the trigger
 * lists and the last response check that the manager saves. The SDK's own manager (common.SdkManagerImpl,
 * a copy of the SDK's internal class) needs its survey service and dialogs, which can't be had here:
 * the manager is the stand-in under stubs/.
 */
public final class IxlaTroSDK {
    private static SdkManager sdkManager;
    private static List<String> activeTriggers = new ArrayList<>();
    private static List<String> allTriggers = new ArrayList<>();
    private static boolean validResponse;

    private IxlaTroSDK() {}

    /** Builds the manager on first use, with the application context. */
    public static synchronized SdkManager getSdkManager(Context context) {
        if (sdkManager == null) {
            sdkManager = new SdkManagerStandIn();
        }
        return sdkManager;
    }

    public static void init(Context context, String accessId, boolean loggingEnabled) {
        getSdkManager(context).initializeIxlaTroSDK(context, accessId, loggingEnabled);
    }

    public static List<String> getActiveTriggersList() {
        return activeTriggers;
    }

    public static void saveActiveTriggers(List<String> triggers) {
        activeTriggers = triggers;
    }

    public static List<String> getAllTriggersList() {
        return allTriggers;
    }

    public static void saveAllTriggers(List<String> triggers) {
        allTriggers = triggers;
    }

    public static void saveValidResponse(boolean valid) {
        validResponse = valid;
    }
}
