/*
 * A zero-argument lambda with two behaviours chosen by caseId, and both return Unit. Case 0
 * enqueues one WorkRequest as named unique work with the KEEP policy, running the enqueue on the
 * calling thread. Any other case records an ad impression: it starts a backfill and then reports
 * an AD_IMPRESSION event for the given configuration and ad type.
 */
package app.work3

import app.ads.AdManager
import app.ads.AdLoadContext as AdRequest2
import app.ads.AnalyticsEvent
import app.ads.MediationAdConfiguration
import java.util.Collections as ArrayUtils
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.WorkRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkContinuationImpl as ContinuationChain
import androidx.work.impl.WorkManagerImpl as ClickCallback
import com.dorvador.sdk.mediation.AdType
import kotlin.jvm.internal.Lambda

class WorkEnqueueAction : Lambda<Any>, () -> Any {

    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val caseId: Int

    /**
     * super(0) declares arity 0, which matches the no-argument invoke.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) : super(0) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override operator fun invoke(): Any {
        return when (this.caseId) {
            0 -> {
                // Expected inputs: first is the WorkRequest, second is the WorkManagerImpl, and
                // third is the unique work name. With KEEP, the new request is dropped if
                // unfinished work already exists under that name.
                val requests = ArrayUtils.singletonList(this.first as WorkRequest)
                val continuation = ContinuationChain(
                    this.second as ClickCallback,
                    this.third as String,
                    ExistingWorkPolicy.KEEP,
                    requests,
                    null
                )
                // run() is called directly rather than handed to an executor, so the enqueue
                // blocks the caller until it finishes.
                EnqueueRunnable(continuation).run()
                Unit
            }
            else -> {
                // Expected inputs: first is the AdManager, second is an optional load context,
                // third is the configuration, and fourth is the AdType. The backfill is triggered
                // before the impression is reported.
                val loader = this.first as AdManager
                AdManager.triggerBackfillOnImpression(loader, this.second as AdRequest2?)
                loader.reportAdError(
                    this.third as MediationAdConfiguration,
                    AnalyticsEvent.AD_IMPRESSION,
                    this.fourth as AdType,
                    null
                )
                Unit
            }
        }
    }
}
