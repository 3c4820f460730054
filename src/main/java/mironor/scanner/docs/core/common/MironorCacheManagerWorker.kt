/*
 * A WorkManager coroutine worker that prunes the app's cache subfolder. It removes each direct
 * child, along with everything beneath it, when its modification time is more than an hour old. It
 * returns success whether or not anything was deleted.
 */
package mironor.scanner.docs.core.common

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import java.util.Date

/**
 * Deletes top-level entries of cacheDir/mironor_cache that are older than the retention window.
 */
class MironorCacheManagerWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    private val context: Context = appContext

    override suspend fun doWork(): Result {
        if (context.cacheDir.isDirectory) {
            val files = File(context.cacheDir, "mironor_cache")
            // listFiles returns null when mironor_cache is absent or not a directory, so the loop
            // then does nothing.
            for (file in files.listFiles() ?: emptyArray()) {
                val lastModificationTime = file.lastModified()
                // lastModified gives 0 when the time cannot be read, so such entries are kept.
                if (lastModificationTime > 0) {
                    val lastModificationTs = Date(lastModificationTime)
                    val currentTs = Date(System.currentTimeMillis())
                    val diff = currentTs.time - lastModificationTs.time
                    // one hour in milliseconds
                    val retentionMs = 3_600_000L
                    // For example, an entry touched 90 minutes ago has a diff of 5,400,000 ms and
                    // is deleted, while one at exactly 60 minutes is kept.
                    if (diff > retentionMs) {
                        deleteRecursively(file)
                    }
                }
            }
        }
        return Result.success()
    }

    companion object {
        /**
         * Deletes children before their directory, because File.delete only removes empty
         * directories; results of delete are not checked.
         */
        fun deleteRecursively(fileOrDirectory: File) {
            if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles() ?: emptyArray()) deleteRecursively(
                child
            )
            fileOrDirectory.delete()
        }
    }
}
