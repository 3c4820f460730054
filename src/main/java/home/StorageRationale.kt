package home

/**
 * The follow-up of the "storage permission required" dialog that HomeActivity shows when storage
 * permissions are denied. It captures nothing (no activity), so declining the dialog only closes it.
 */
object StorageRationale : () -> Unit {
    override fun invoke() {
    }
}
