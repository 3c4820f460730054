/*
 * Runs one of two deferred actions chosen by variant. Variants 0 and 1 switch HD scanning on for a
 * scan activity and display index as its trial counter. Any other variant treats target as a
 * callable and returns its index-th value parameter. ScanScreenCallback builds this with the trial
 * count as index, so the premium dialog can redisplay that count.
 */
package app.scan.helpers

import kotlin.reflect.KCallable as CallableInfo
import kotlin.reflect.KParameter
import app.docs.callbacks.PdfManager
import app.permissions.ScanMode as PremiumFeature
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlin.jvm.internal.Lambda

class HdScanCountAction(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                showHdCount()
                return Unit
            }
            1 -> {
                showHdCount()
                return Unit
            }
            else -> {
                val descriptor = target as CallableInfo<*>
                // Instance and extension receivers are filtered out first, so index counts only
                // ordinary value parameters; an index past them throws IndexOutOfBoundsException.
                return descriptor.parameters.filter { it.kind == KParameter.Kind.VALUE }[index]
            }
        }
    }

    fun showHdCount() {
        when (variant) {
            0 -> {
                val activity = target as ScanActivity
                activity.setHdScanToggle(true)
                // Visibility 0 is View.VISIBLE. The counter shows the stored index, the shared
                // scan mode becomes HDSCAN, and the HdScanStatus request flag is then written back
                // to false.
                activity.binding.hdCount.setVisibility(0)
                activity.binding.hdCount.setText(index.toString())
                PdfManager.scanMode = PremiumFeature.HDSCAN
                activity.sharedPrefs.putBoolean("HdScanStatus", false)
            }
            else -> {
                val activity = target as ScanActivity
                activity.setHdScanToggle(true)
                activity.binding.hdCount.setVisibility(0)
                activity.binding.hdCount.setText(index.toString())
                PdfManager.scanMode = PremiumFeature.HDSCAN
                activity.sharedPrefs.putBoolean("HdScanStatus", false)
            }
        }
    }
}
