/*
 * Keeps the static AWS identity and credentials providers shared by every instance and both
 * sign-in paths, plus per-instance S3 client and transfer fields. On construction it rebuilds the
 * providers when a long-lived token is stored, so a returning user has credentials without signing
 * in again.
 */
package app.auth;

import android.app.Application;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import mironor.scanner.docs.auth.R;

import app.config.PrefsStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;

public final class AwsUtil {
    public final Application mironorApp;
    public final PrefsStore sharedPrefs;

    /**
     * Neither field is assigned here; both start out null.
     */
    public TransferUtility transferUtility;
    public AmazonS3Client s3Client;
    /**
     * Static, so whichever sign-in path or constructor wrote last decides the provider every
     * caller sees.
     */
    public static CognitoCachingCredentialsProvider credentialsProvider;
    public static SmsIdentityProvider identityProvider;

    public AwsUtil(Application application, PrefsStore sharedPrefs) {
        Intrinsics.checkNotNullParameter(application, "mironorApp");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");

        this.mironorApp = application;
        this.sharedPrefs = sharedPrefs;

        // restore the credentials provider when a long-lived token is stored
        if (PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).contains("permaTokenAuth")) {
            identityProvider = new SmsIdentityProvider(application.getString(R.string.bucket_loc), Regions.AP_SOUTH_1, sharedPrefs);
            credentialsProvider = new CognitoCachingCredentialsProvider(application, identityProvider, Regions.AP_SOUTH_1);
        }
    }

}
