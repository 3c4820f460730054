package fileview.actions

import androidx.work.N_2
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFileViewCoroutine(private val list: ArrayList<Any?>, private val fragment: FileViewFragment) {

	suspend operator fun invoke() {
		val data = N_2.x(fragment.getProfileRepository())

		withContext(Dispatchers.Main) {
			// The profile data is fetched on the caller's dispatcher; the camera step runs on
			// Main.
			LaunchCameraCoroutine(fragment, list, data).invoke()
		}
	}
}
