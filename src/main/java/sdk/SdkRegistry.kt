package sdk

/**
 * The ad SDKs' registry. [create] makes a new one on each call (app.ads.DefaultInstanceProvider
 * hands out a fresh registry every time; nothing is cached).
 */
class SdkRegistry {
    companion object {
        @JvmStatic
        fun create(): SdkRegistry = SdkRegistry()
    }
}
