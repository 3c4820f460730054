package androidx.work

/** Completes [jobFuture] with this worker's foreground info. */
internal suspend fun CoroutineWorker.setForegroundInfo(jobFuture: q_2) {
    // Suspends on getForegroundInfo before anything reaches jobFuture.
    jobFuture.a.i(getForegroundInfo())
}
