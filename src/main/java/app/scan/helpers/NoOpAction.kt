package app.scan.helpers

/**
 * Callback that does nothing.
 */
val NoOpAction: () -> Unit = {}
