package params

/** The extra parameters of an ad event. BannerLoadCoroutine's adapter request event carries none. */
object EventParams {
    @JvmStatic
    fun defaults(): Map<String, Any?> = emptyMap()
}
