/*
 * Supplies device, app and install details, plus header and user request maps, for the networking
 * layer. Device details are gathered once into a DeviceCachedInfo object: the constructor starts a
 * background thread to build it, and every getter goes through the same synchronized lazy
 * accessor. A getter called before that thread finishes either waits on the lock or builds the
 * object itself, and only one instance is ever kept. The install identifier is a random UUID
 * persisted in shared preferences, so it survives restarts until the app's data is cleared.
 */
package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.HashMap;
import java.util.UUID;

public class DeviceInfo {
    private static final String OS_NAME = "Android";
    private DeviceCachedInfo cachedInfo;
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
        // Builds the cached device info in the background.
        new Thread(() -> getDeviceCachedInfo()).start();
    }

    /**
     * Creates the cache lazily under this object's lock; since cachedInfo is read and written only
     * here, the lock also makes the new object visible to every calling thread.
     */
    private synchronized DeviceCachedInfo getDeviceCachedInfo() {
        if (this.cachedInfo == null) {
            this.cachedInfo = new DeviceCachedInfo();
        }
        return this.cachedInfo;
    }

    public String fetchAccessIdFromManifest() {
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be filled
            // in.
            BaseBundle metaData = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData;
            if (metaData != null && metaData.containsKey("blitz_api_key")) {
                return metaData.getString("blitz_api_key");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty string is returned both when the key is absent and when the package lookup
        // fails, so callers cannot tell the two cases apart.
        return "";
    }

    public HashMap<String, String> getCreateUserHashMap(String userID, String appKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_key", appKey);
        map.put("user_id", userID);
        return map;
    }

    public String getDeviceId() {
        return getDeviceCachedInfo().deviceId;
    }

    public HashMap<String, String> getHeaderMap(String authToken) {
        HashMap<String, String> map = new HashMap<>();
        map.put("auth-token", authToken);
        // The SDK version sent in this header is a fixed literal, not read from build
        // configuration.
        map.put("sdk-version", "1.6.9");
        return map;
    }

    public String getManufacturer() {
        return getDeviceCachedInfo().manufacturer;
    }

    public String getModel() {
        return getDeviceCachedInfo().model;
    }

    public String getOsName() {
        return getDeviceCachedInfo().osName;
    }

    public String getOsVersion() {
        return getDeviceCachedInfo().osVersion;
    }

    public String getVersionName() {
        return getDeviceCachedInfo().versionName;
    }

    public class DeviceCachedInfo {
        private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
        /**
         * Fields initialize in declaration order when the object is built, each through the inner
         * private method of the same name, so all device and storage reads happen in one pass.
         */
        private final String versionName = getVersionName();
        private final String osName = getOsName();
        private final String osVersion = getOsVersion();
        private final String manufacturer = getManufacturer();
        private final String model = getModel();
        private final String deviceId = getUniqueID();

        private String getManufacturer() {
            return Build.MANUFACTURER;
        }

        private String getModel() {
            // Removes every occurrence of the manufacturer text without trimming, so a model "MFR
            // X1" with manufacturer "MFR" becomes " X1", keeping the leading space; the match is
            // case-sensitive.
            return Build.MODEL.replace(getManufacturer(), "");
        }

        private String getOsName() {
            return DeviceInfo.OS_NAME;
        }

        private String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        private String getUniqueID() {
            // Mode 0 is Context.MODE_PRIVATE; the preferences file and the key inside it share the
            // same name.
            SharedPreferences settings = DeviceInfo.this.context.getSharedPreferences(PREF_UNIQUE_ID, 0);
            String uniqueID = settings.getString(PREF_UNIQUE_ID, (String) null);
            if (uniqueID != null) {
                return uniqueID;
            }
            String uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(PREF_UNIQUE_ID, uuid);
            // apply writes to disk asynchronously, but the in-memory value is visible at once, so
            // a later read in this process gets the same ID.
            editor.apply();
            return uuid;
        }

        private String getVersionName() {
            try {
                return DeviceInfo.this.context.getPackageManager().getPackageInfo(DeviceInfo.this.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Returns null rather than throwing, so the outer getVersionName can yield null.
                Logger.d("Unable to get app version");
                return null;
            }
        }
    }
}
