package app.ads.loader

/**
 * Each call builds a new AdLoader2, so callers never share one loader's job.
 */
internal object ServiceFactory : () -> Any {
    override fun invoke(): Any = AdLoader2()
}
