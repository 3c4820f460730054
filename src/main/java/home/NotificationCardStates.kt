package home

import app.home2.OperationState
import app.home2.OperationStatus

/**
 * The two cloud-storage cards of the home screen's notification pager ("almost full" and "not
 * enough storage"). Each is one shared state that HomeActivity fills in before showing it. The
 * card adapter (CardListAdapter) binds an OperationState's fields as: progressPercent the icon,
 * progressMessage the title, errorCode the action icon, errorMessage the subtitle, pageCount the
 * progress, retryCount the progress colour, maxRetries the track (background) colour and
 * retryLabel the action text; the FAILED status shows the action and a determinate bar.
 */
abstract class StorageCardState : OperationState(OperationStatus.FAILED, false, 510) {
    var iconRes: Int?
        get() = progressPercent
        set(value) { progressPercent = value }
    var title: String?
        get() = progressMessage
        set(value) { progressMessage = value }
    var actionIconRes: Int?
        get() = errorCode
        set(value) { errorCode = value }
    var subtitle: String?
        get() = errorMessage
        set(value) { errorMessage = value }
    var progress: Int?
        get() = pageCount
        set(value) { pageCount = value }
    var progressColorRes: Int?
        get() = retryCount
        set(value) { retryCount = value }
    var progressTrackColorRes: Int?
        get() = maxRetries
        set(value) { maxRetries = value }
    var actionText: String?
        get() = retryLabel
        set(value) { retryLabel = value }
}

/** The "Cloud Storage Almost Full" card. */
object TotalUploadedOperationState : StorageCardState()

/** The "Not enough storage" card. */
object FreeUserTypeOperationState : StorageCardState()
