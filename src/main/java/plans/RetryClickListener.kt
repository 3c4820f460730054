package plans

import app.scan2.ScanViewModel

/**
 * What runs when a background card check succeeds (kind 8: the filter screen's view model, whose
 * loading indicator is turned off).
 */
class RetryClickListener(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (target as ScanViewModel).loading.postValue(false)
    }
}
