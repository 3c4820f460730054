/*
 * Shows a screen that offers to restore documents from the cloud backup and to toggle auto backup.
 * onCreate wires the views to prefs and analyticsUtils. The restore button, or a fully granted
 * result for request code 10000, calls startRestore. startRestore starts CloudRestoreService,
 * opens HomeActivity with a confirmation message and finishes this screen. The cancel button only
 * finishes and logs the choice.
 */
package mironor.scanner.docs.pdf.ui.cloud

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import app.component.AppComponent
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.utils.AnalyticsUtils
import mironor.scanner.docs.pdf.utils.SharedPrefs

import kotlinx.android.synthetic.main.activity_restore_data.*

class RestoreDataActivity : BaseActivity() {

    lateinit var analyticsUtils: AnalyticsUtils
    lateinit var prefs: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restore_data)
        val component = MironorApp.appComponent() as AppComponent
        component.sharedPrefs().also { sharedPrefs = it }
        component.analyticsUtils().also { analyticsUtils = it }
        component.sharedPrefs().also { prefs = it }
        pbLoading.visibility = View.GONE

        restore_backup_restore.setOnClickListener {
            startRestore()
        }

        restore_backup_nvm.setOnClickListener {
            finish()
            analyticsUtils.logEvent("cancel", "restoreData", "login")
        }
        // The listener is attached before isChecked is set to true. If the switch starts off, that
        // assignment fires it and writes true to prefs, so auto backup is turned on at creation.
        switchAutoBackup.setOnCheckedChangeListener { _, isChecked ->
            prefs.setAutoBackupEnabled(isChecked)
        }
        switchAutoBackup.isChecked = true
    }

    fun startRestore() {
        val restoreServiceIntent = Intent(this, CloudRestoreService::class.java)
        // From Android O a service started this way must go foreground, which CloudRestoreService
        // does in onStartCommand.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.startForegroundService(restoreServiceIntent)
        } else {
            applicationContext.startService(restoreServiceIntent)
        }
        // The extra key is the string resource key_show_message, so the reader must look it up
        // through the same resource.
        val intent = Intent(this, HomeActivity::class.java).also {
            it.putExtra(getString(R.string.key_show_message), getString(R.string.docs_restored))
            // Inside also, intent still means the activity's incoming intent, not the val being
            // declared. Its backUpDocId is copied across. Because hasExtra was checked, -1 comes
            // back only if the extra is present but not a long.
            if(intent.hasExtra("backUpDocId")){
                Log.e("SignInActivity", "DocID ${intent.getLongExtra("backUpDocId", -1)}")
                it.putExtra("backUpDocId", intent.getLongExtra("backUpDocId", -1))
            }
        }
        startActivity(intent)
        analyticsUtils.logEvent("select_content", "restoreData", "login")
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10000 -> {
                // success stays true only if every entry is PERMISSION_GRANTED. For example,
                // [GRANTED, DENIED] gives false and a toast. An empty array, sent when the request
                // is interrupted, also fails through the isNotEmpty check.
                var success = true
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        success = false
                    }
                }
                if (grantResults.isNotEmpty() && success){
                    startRestore()
                } else {
                    Toast.makeText(this, R.string.toast_permission, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
