/*
 * Reads the plan from the profile repository on the caller's dispatcher, then runs
 * LaunchCameraCoroutine with the list and that plan on the main thread, using the Main scope as
 * its receiver.
 */
package fileview.actions

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFileViewCoroutine(private val list: ArrayList<Any?>, private val fragment: FileViewFragment) {

	suspend operator fun invoke() {
		val data = fragment.profileRepository.observePlan()

		withContext(Dispatchers.Main) {
			(LaunchCameraCoroutine(fragment, list, data, null) as suspend CoroutineScope.() -> Any?).invoke(this)
		}
	}
}
