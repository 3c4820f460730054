package home

import app.home2.OperationState
import app.home2.OperationStatus

/**
 * The two cloud-storage cards of the home screen's notification pager ("almost full" and "not
 * enough storage"). Each is one shared state that HomeActivity fills in before showing it. The
 * card adapter (CardListAdapter) binds an OperationState's fields as: iconResId the icon,
 * progressMessage the title, actionIconResId the action icon, errorMessage the subtitle, progressPercent the
 * progress, progressColorResId the progress colour, backgroundColorResId the track (background) colour and
 * retryLabel the action text; the FAILED status shows the action and a determinate bar.
 */
abstract class StorageCardState : OperationState(OperationStatus.FAILED, false, 510) {
    var iconRes: Int?
        get() = iconResId
        set(value) { iconResId = value }
    var title: String?
        get() = progressMessage
        set(value) { progressMessage = value }
    var actionIconRes: Int?
        get() = actionIconResId
        set(value) { actionIconResId = value }
    var subtitle: String?
        get() = errorMessage
        set(value) { errorMessage = value }
    var progress: Int?
        get() = progressPercent
        set(value) { progressPercent = value }
    var progressColorRes: Int?
        get() = progressColorResId
        set(value) { progressColorResId = value }
    var progressTrackColorRes: Int?
        get() = backgroundColorResId
        set(value) { backgroundColorResId = value }
    var actionText: String?
        get() = retryLabel
        set(value) { retryLabel = value }
}

/** The "Cloud Storage Almost Full" card. */
object TotalUploadedOperationState : StorageCardState()

/** The "Not enough storage" card. */
object FreeUserTypeOperationState : StorageCardState()
