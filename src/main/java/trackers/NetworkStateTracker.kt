/*
 * Tracks network state through ConnectivityManager. The current state is read on demand, and one
 * callback is registered in startListening and removed in stopListening to report changes.
 * IllegalArgumentException and SecurityException from either call are caught, so they never reach
 * the caller.
 */
package trackers

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import network.RegisterCallbackApi
import network.UnregisterCallbackApi
import v2.a_2

class NetworkStateTracker(context: Context, taskExecutor: a_2) : BaseNetworkTracker(context, taskExecutor) {
    private val connectivityManager: ConnectivityManager
	private val networkCallback: NetworkCallbackImpl
    init {
		connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
		// The same callback instance must be passed to both register and unregister, so it is
		// created once here.
		networkCallback = NetworkCallbackImpl(this, 0)
	}
	override fun getCurrentState(): NetworkState {
		return connectivityManager.forConnectivityManager()
	}
	override fun startListening() {
		try {
			Logger.get()
			RegisterCallbackApi.register(connectivityManager, networkCallback)
		} catch (e: IllegalArgumentException) {
			Logger.get()
		} catch (e: SecurityException) {
			Logger.get()
		}
	}
	override fun stopListening() {
		try {
			Logger.get()
			UnregisterCallbackApi.unregister(connectivityManager, networkCallback)
		} catch (e: IllegalArgumentException) {
			Logger.get()
		} catch (e: SecurityException) {
			Logger.get()
		}
	}
}
