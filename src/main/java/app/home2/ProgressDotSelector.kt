package app.home2

import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * Selects the notification pager's progress dot [index] on the home screen (posted by
 * HomeActivityListener as each dot is configured). This is the home screen's own case (kind 14) of
 * app.camera.DispatchTask, R8's merge of it with CameraX, AppLovin, InMobi and Material runnables,
 * which the program's start no longer reaches.
 */
class ProgressDotSelector(
    private val activity: HomeActivity,
    private val index: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val dots = activity.binding.tlProgressDots
        dots.selectTab(dots.getTabAt(index), true)
    }
}
