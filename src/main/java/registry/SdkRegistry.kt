package registry

/**
 * The ad SDKs' registry, one for the process: [getInstance] returns the shared instance
 * (app.ads.DefaultProvider), made on first use.
 */
class SdkRegistry private constructor() {
    companion object {
        private val shared: SdkRegistry by lazy { SdkRegistry() }

        @JvmStatic
        fun getInstance(): SdkRegistry = shared
    }
}
