package app.auth

import app.di.AuthDataSource as AuthRepository
import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The token calls beside this class: TempTokenCoroutine.kt (tempTokenCoroutine), FetchUserProfile.kt
// (fetchUserProfile) and GoogleSignInHandler.kt (handleGoogleSignIn).
class TokenManager(
    val authRepository: AuthRepository,
    @JvmField val sharedPrefs: PrefsStore,
    val analyticsUtils: AnalyticsUtils
) {

    @JvmField
    var tempTokenLoaded = false

    /**
     * Shared by all instances, so a token saved by one manager is seen by every other.
     */
    companion object {
        @JvmField
        var cachedTempToken: String? = null
    }

    /**
     * Reads prefs once per instance; later calls return the cached value, null included.
     */
    fun getTempToken(): String? {
        if (!tempTokenLoaded) {
            cachedTempToken = sharedPrefs.getString("tempTokenAuth", null)
            tempTokenLoaded = true
        }

        return cachedTempToken
    }

    suspend fun fetchTempToken(): Boolean {
        // Runs the exchange on the IO dispatcher; true only for LOGGED_IN.
        return withContext(Dispatchers.IO) { tempTokenCoroutine(this@TokenManager) } == AuthState.LOGGED_IN
    }

    // The temp token under the names the shared-link actions read it by.
    fun getToken(): String? = getTempToken()

    fun currentToken(): String? = getTempToken()

    /** The temp-token exchange's state (the landing screens' sign-in check: TOKEN_EXPIRED asks to sign in again). */
    suspend fun tempTokenGoogleSignInCheck(): AuthState = tempTokenCoroutine(this)

    /** The same, as a property (the folder screen's delete reads it so). */
    val token: String?
        @JvmName("tokenValue") get() = getTempToken()

    fun saveTempToken(token: String?) {
        cachedTempToken = token
        sharedPrefs.putString2("tempTokenAuth", token)
    }
}
