/*
 * Supplies a new cached thread pool, one fresh executor per invocation.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CachedThreadPoolFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService = Executors.newCachedThreadPool()
}
