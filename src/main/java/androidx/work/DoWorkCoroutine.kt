package androidx.work

/** Runs the work and completes the worker's future with its result or failure. */
internal suspend fun CoroutineWorker.runDoWork() {
    // Any Throwable, cancellation included, goes to future.j instead of propagating.
    try {
        val result = doWork()
        future.i(result)
    } catch (throwable: Throwable) {
        future.j(throwable)
    }
}
