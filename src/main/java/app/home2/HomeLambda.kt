/*
 * Acts as a function object whose kind picks the work: kind 0 stores an ID string in preferences
 * and Crashlytics, while any other kind starts a search in the view model's scope.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class HomeLambda(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val androidId = value as String?
            viewModel.preferences.putString("FIREBASE_PSEUDO_ID", androidId)
            if (androidId != null) {
                Firebase.crashlytics.setUserId(androidId)
            }
            Unit
        }
        else -> {
            // Any non-zero kind needs a non-null String, or the cast throws.
            val text = value as String
            viewModel.searchRepository.search(text, viewModel.viewModelScope)
        }
    }
}
