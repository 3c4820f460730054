package app.ads.loader

internal object AdLoaderFactory : () -> Any {
    /**
     * Each call builds a new AdLoader2, so callers never share one loader's job.
     */
    override fun invoke(): Any = AdLoader2()
}
