package plan

import app.plan2.PdfLimitRecord
import java.util.concurrent.TimeUnit

/** Usage limits of the plan's tools. */
object LimitUtils {

    /**
     * Starts a new usage cycle for [limit] when its current one is over: a cycle lasts
     * [PdfLimitRecord.cycle] days from [PdfLimitRecord.cycleStart]. The usage then goes back to 0
     * and the cycle starts now. Returns whether the limit was reset; a limit without a cycle
     * (0 or less) never is.
     */
    @JvmStatic
    fun isResetLimit(limit: PdfLimitRecord): Boolean {
        if (limit.cycle <= 0) return false
        val now = System.currentTimeMillis()
        if (now - limit.cycleStart < TimeUnit.DAYS.toMillis(limit.cycle.toLong())) return false
        limit.usage = 0
        limit.cycleStart = now
        return true
    }
}
