package app.ui.lambdas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.PrefsStore

/**
 * The app-lock password screens' model. CreatePasswordActivity sets the password (typed twice),
 * EnterPasswordActivity checks one typed against it; each answer is posted to [resultLiveData]
 * (true: saved / matched).
 */
class PasswordViewModel(val sharedPrefs: PrefsStore) : ViewModel() {

    val resultLiveData = MutableLiveData<Boolean>()

    /** Saves [password] when it is not empty and [confirmation] is the same text. */
    fun setPassword(password: String, confirmation: String) {
        val saved = password.isNotEmpty() && password == confirmation
        if (saved) sharedPrefs.putString2(KEY_PASSWORD, password)
        resultLiveData.value = saved
    }

    /** Checks [password] against the saved one. */
    fun setPassword(password: String) {
        val saved = sharedPrefs.getString2(KEY_PASSWORD, null)
        resultLiveData.value = saved != null && saved == password
    }

    companion object {
        const val KEY_PASSWORD = "appPassword"
    }
}
