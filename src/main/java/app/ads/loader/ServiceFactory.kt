package app.ads.loader

/**
 * Each call builds a new DorvadorAdLoader, so callers never share one loader's job.
 */
internal object ServiceFactory : () -> Any {
    override fun invoke(): Any = DorvadorAdLoader()
}
