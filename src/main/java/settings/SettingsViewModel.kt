package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by SettingsActivity and SettingsFragment (activity scope): the activity posts whether it
 * was opened for the language or the watermark setting, and the fragment reacts to each.
 */
class SettingsViewModel : ViewModel() {
    val languageClicked = MutableLiveData<Boolean>()
    val watermarkClicked = MutableLiveData<Boolean>()
}
