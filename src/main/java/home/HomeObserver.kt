package home

import androidx.lifecycle.Observer
import app.home2.HomeCallback
import mironor.scanner.docs.pdf.ui.home.HomeActivity

/**
 * The observer that HomeActivity registers on its LiveData: each value goes to the home screen's
 * handler for [caseId] (HomeCallback), which casts it to what that case expects.
 */
class HomeObserver(private val activity: HomeActivity, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        HomeCallback(activity, caseId).invoke(value)
    }
}
