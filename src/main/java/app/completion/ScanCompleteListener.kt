package app.completion

/**
 * The host of the scan-complete screen (DocumentActivity): ScanCompleteFragment keeps its context
 * as listener only when the context implements this, and the completion actions cast it to the
 * document screen; they call no member of it.
 */
interface ScanCompleteListener
