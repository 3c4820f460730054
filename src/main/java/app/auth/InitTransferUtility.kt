/*
 * Lazily builds a TransferUtility and caches it in the shared AwsUtil holder. On the first call it
 * gives the shared credentials provider the stored email or mobile login and refreshes it. If no
 * S3 client exists yet, it creates one from the S3TransferUtility region in the AWS configuration.
 * It then builds the utility and points the client at the backend URL with path-style access.
 * Later calls return the cached instance.
 */
package app.auth

import android.content.Context
import androidx.preference.PreferenceManager as PrefsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException
import com.amazonaws.services.s3.AmazonS3Client
import java.net.UnknownHostException
import java.util.HashMap
import org.json.JSONException

class InitTransferUtility(private val holder: AwsUtil, private val context: Context) {
    fun getTransferUtility(): TransferUtility {
        if (holder.transferUtility == null) {
            val loginsMap = HashMap<String, String>()
            val sharedPreferences = PrefsProvider.getDefaultSharedPreferences(holder.sharedPrefs.application)
            // Email takes precedence when both email and mobile are stored; with neither, no
            // logins are set.
            val emailOrMobile = when {
                sharedPreferences.contains("userEmail") -> "userEmail"
                sharedPreferences.contains("userMobile") -> "userMobile"
                else -> null
            }
            var logins = false
            // Cognito logins are only set and refreshed for a signed-in user
            emailOrMobile?.let {
                logins = true
                loginsMap["mironor.app"] = sharedPreferences.getString(it, "")!!
                AwsUtil.credentialsProvider?.setLogins(loginsMap)
                // An authorization or unknown-host failure during refresh only clears the logins
                // flag, and the utility is still built.
                try {
                    AwsUtil.credentialsProvider?.refresh()
                } catch (n: NotAuthorizedException) {
                    logins = false
                } catch (uhe: UnknownHostException){
                    logins = false
                }
            }
            val builder = TransferUtility.builder()
                .context(context)
            val provider = AwsUtil.credentialsProvider
            // A JSON error here is only printed, leaving holder.s3Client as it was.
            if (holder.s3Client == null) {
                try {
                    val awsConfig = AWSConfiguration(context)
                    val s3Config = awsConfig.optJsonObject("S3TransferUtility")
                    val region = RegionUtils.getRegion(s3Config.getString("Region"))
                    holder.s3Client = AmazonS3Client(provider, region)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            builder.s3Client(holder.s3Client)
            builder.awsConfiguration(AWSConfiguration(context))
            holder.transferUtility = builder.build()
            // The endpoint and path-style options are applied after build, to the same client
            // object that was given to the builder.
            holder.s3Client.apply { setEndpoint(app.di.providers.NetworkClientProvider.backendUrl()); setS3ClientOptions(com.amazonaws.services.s3.S3ClientOptions.builder().setPathStyleAccess(true).build()) }
        }
        return holder.transferUtility
            ?: throw UninitializedPropertyAccessException("lateinit property sTransferUtility has not been initialized")
    }
}
