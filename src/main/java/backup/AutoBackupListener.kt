package backup

import android.widget.CompoundButton
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * Saves the auto-backup switch of a screen as the "cloudAutoBackup" preference, which CloudUtils
 * reads before queuing backup work. [kind] tells the screens that use it apart (1: sign-in, 2: profile).
 */
class AutoBackupListener(private val activity: BaseActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.sharedPreferences.putBoolean2("cloudAutoBackup", isChecked)
    }
}
