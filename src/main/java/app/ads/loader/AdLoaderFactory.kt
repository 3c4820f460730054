package app.ads.loader

internal object AdLoaderFactory : () -> Any {
    /**
     * Each call builds a new DorvadorAdLoader, so callers never share one loader's job.
     */
    override fun invoke(): Any = DorvadorAdLoader()
}
