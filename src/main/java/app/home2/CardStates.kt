package app.home2

/**
 * The backup card's waiting states, as HomeCallback and BackupAllDocsAction set them on the one
 * shared IN_PROGRESS_CANCEL_STATE (its fields, as HomeCallback's own branches fill them: the icon,
 * the title, the message, the percentage and the two colours).
 */
object CardStates {
    /** The backup work is queued: nothing uploaded yet. */
    @JvmStatic
    fun asQueued(state: OperationState): OperationState = state.apply {
        status = OperationStatus.STARTING
        progressPercent = 2131231542
        progressMessage = "Uploading Documents"
        errorCode = null
        errorMessage = "Waiting to start"
        pageCount = 0
        retryCount = 2131100182
        maxRetries = 2131100181
    }

    /** The backup work waits for a connection. */
    @JvmStatic
    fun asOffline(state: OperationState): OperationState = state.apply {
        status = OperationStatus.STARTING
        progressPercent = 2131231542
        progressMessage = "Uploading Documents"
        errorCode = null
        errorMessage = "Waiting for internet connection"
        pageCount = 0
        retryCount = 2131100182
        maxRetries = 2131100181
    }

    /** The backup was cancelled by the user (the failed card's look). */
    @JvmStatic
    fun convert(state: OperationState): OperationState = state.apply {
        status = OperationStatus.FAILED
        progressPercent = 2131231541
        progressMessage = "PDF backup cancelled"
        errorCode = null
        errorMessage = null
        pageCount = 0
        retryCount = 2131100179
        maxRetries = 2131100178
    }
}
