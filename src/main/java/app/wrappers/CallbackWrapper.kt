package app.wrappers

/**
 * An action handed on as a callback ([kind] 6, the page screen's retake once its card check
 * passes): calling it runs the action.
 */
class CallbackWrapper(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
