package startup

import android.content.Context
import app.ads.MediationConfiguration
import app.bidding.VungleAdapter
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import listeners.InitializationCallback

/**
 * Listens for the Liftoff SDK's start on behalf of VungleAdapter: on success the adapter takes the
 * configured app id (so bidding can run) and the mediation layer hears that the network is ready;
 * on failure it hears the SDK's message.
 */
class InitCallback : InitializationListener {
    var context: Context? = null
    var configuration: MediationConfiguration? = null
    var adapter: VungleAdapter? = null
    var loadCallback: InitializationCallback? = null

    override fun onSuccess() {
        adapter?.appId = configuration?.configId
        loadCallback?.onInitialized()
    }

    override fun onError(vungleError: VungleError) {
        loadCallback?.onInitFailure(vungleError.errorMessage ?: "")
    }
}
