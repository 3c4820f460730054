package mironor.scanner.docs.core.utils

/**
 * The state of a piece of work handed to a callback: the PDF tools report a finished import as
 * Success carrying its result.
 */
sealed class FlowState<out T> {
    data class Success<out T>(val data: T) : FlowState<T>()
}
