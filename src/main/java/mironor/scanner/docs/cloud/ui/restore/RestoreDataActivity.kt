/*
 * Shows a screen that offers to restore backed-up data. On creation it takes its dependencies from
 * the application's cloud component. On an IO coroutine it asks the repository whether a backup
 * exists, then either fills in the folder, image and date summary or falls back to navigateToMain.
 * A granted permission result leads to startRestore, which queues RestoreWorker and closes the
 * screen.
 */
package mironor.scanner.docs.cloud.ui.restore

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.lifecycleScope

import clicks.RestoreClickListener

import repository.AppRepository

import app.config.AnalyticsTracker as AnalyticsUtils
import app.config.PrefsStore as PreferenceStore

import mironor.scanner.docs.cloud.R
import mironor.scanner.docs.cloud.service.RestoreWorker

import kotlinx.android.synthetic.main.activity_restore_data.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listeners.SkipClickListener

import base.BaseBlockerActivity

import app.component.NetworkComponent as CloudComponent
import di.CloudComponentProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import permission.DiscreteService
import extensions.toast

class RestoreDataActivity : BaseBlockerActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreate from the cloud component; reading any of these lateinit fields before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var appRepository: AppRepository
    lateinit var preferenceStore: PreferenceStore
    lateinit var analyticsUtils: AnalyticsUtils

    lateinit var remoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restore_data)

        // The cast works only if the Application implements CloudComponentProvider and returns a
        // NetworkComponent; otherwise onCreate fails with ClassCastException. The blocker fields
        // set here are assigned before initBlocker is called.
        val cloudComponent = (application as CloudComponentProvider).provideCloudComponent() as CloudComponent
        baseBlockerAdHostScreen = cloudComponent.appComponent.baseBlockerAdHostScreen()
        sharedPreferences = cloudComponent.appComponent.preferenceStoreProvider.get()
        analyticsUtils = cloudComponent.appComponent.analyticsUtils()
        preferenceStore = cloudComponent.appComponent.preferenceStoreProvider.get()
        appRepository = cloudComponent.appComponent.appRepositoryProvider.get()
        remoteConfig = cloudComponent.appComponent.remoteConfigProvider.get()
        initBlocker()
        pbLoading.visibility = View.GONE
        setUpToolbar()
        // Repository calls run on Dispatchers.IO, and every view update and navigation is posted
        // back through runOnUiThread because views may only be touched on the main thread. The
        // coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val isBackupAvailable = appRepository.isBackupDataAvailable()
                if (isBackupAvailable) {
                    val backupInfo = appRepository.backupInfo()
                    // The label below is built from the values just written to preferenceStore,
                    // e.g. 3 folders and 12 images give "3 Folder | 12 Images".
                    preferenceStore.numberOfFolders = backupInfo.totalFolders
                    preferenceStore.numberOfImages = backupInfo.totalImages
                    runOnUiThread {
                        restore_backup_folder_image_info.text =
                            "${preferenceStore.numberOfFolders} Folder | ${preferenceStore.numberOfImages} Images"
                        // The timestamp's 'T' separator and 'Z' suffix become spaces and the ends
                        // are trimmed, so a value shaped like date'T'time'Z' reaches DateUtils as
                        // "date time" together with the " MMM dd, yyyy" output pattern.
                        restore_backup_date.text =
                            "Last Backup: ${DateUtils.returnConvertedDateFormatTill(backupInfo.dateModified.replace("Z"," ").replace("T"," ").trim()," MMM dd, yyyy")}"
                    }
                } else {
                    runOnUiThread {
                        navigateToMain()
                    }
                }
            }catch (e: Exception){
                runOnUiThread {
                    navigateToMain()
                }
            }
        }
        restore_backup_restore.setOnClickListener(RestoreClickListener(this))
        restore_backup_nvm.setOnClickListener(SkipClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so the menu event counts as consumed even when it is not
        // the home button.
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 10000 is handled here; any other code gets just the superclass
        // handling.
        if (requestCode == 10000) {
            var isAllPermissionGranted = true
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    isAllPermissionGranted = false
                }
            }
            // An empty grantResults leaves isAllPermissionGranted true after the loop, so the
            // isEmpty check is what makes an interrupted request count as denied; e.g. [GRANTED,
            // DENIED] and [] both show the dialog.
            if (grantResults.isEmpty() || !isAllPermissionGranted) {

                // The dialog text depends on whether DiscreteService reports that media
                // permissions are needed; in both cases accepting only shows a toast and no
                // restore is started.
                if (DiscreteService.needsMediaPermissions()) {
                    DiscreteService.showPermissionDialog(
                        this,
                        getString(R.string.permission_title),
                        getString(R.string.allow_permissions_notification_images)
                        ,
                        acceptCallBack = {
                            toast(getString(R.string.toast_permission))
                        }
                    )

                } else {
                    DiscreteService.showPermissionDialog(
                        this,
                        getString(R.string.permission_title),
                        getString(R.string.allow_permissions_files)
                        ,
                        acceptCallBack = {
                            toast(getString(R.string.toast_permission))
                        }
                    )
                }
            } else {
                startRestore()
            }
        }
    }

    /**
     * Queues the background restore with the application context rather than this activity, which
     * finish() is about to close, and logs the select_content event first.
     */
    fun startRestore() {
        RestoreWorker.enqueue(applicationContext)
        analyticsUtils.logEvent(
            "select_content",
            "restoreData",
            "login"
        )
        finish()
    }
}
