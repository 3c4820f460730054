/*
 * Requests a set of runtime permissions for one of two scanning screens, stores which denials
 * count as permanent, and sends the outcome back to that screen. requestPermissions starts the
 * system request under code 2023. The host passes the reply to onRequestPermissionsResult, which
 * updates a per-permission flag and then either shows a denial dialog through showDenialDialogs or
 * calls handleResult. openAppSettings opens the system settings page under the same code, and
 * onSettingsResult clears the flags of permissions granted there before calling handleResult. The
 * shared state is the private preferences file SHARED_PREFS_RUNTIME_PERMISSION, which holds one
 * boolean per permission name, where true marks a permanent denial.
 */
package app.permissions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.app.ActivityCompat as ActivityUtils
import app.callbacks.CallbackTask
import androidx.core.content.ContextCompat as ContextUtils
import kotlinx.coroutines.launch
import app.network.bridge.PermissionDialogClickListener
import app.scan.helpers.ActivityBinding
import app.scan.helpers.ProcessPathListCoroutine
import app.scan.helpers.ScanActionLambda
import androidx.lifecycle.lifecycleScope
import androidx.camera.lifecycle.ProcessCameraProvider
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity
import kotlinx.coroutines.Dispatchers
import permissions.PermissionCallback
import permissions.PermissionUtils
import app.util2.AppHelpers

/**
 * The callback is exposed as a PermissionCallback, but handleResult and showDenialDialogs cast it
 * back to ActivityBinding. Its index picks the screen: 0 casts the bound activity to ScanActivity,
 * and any other value casts it to SignatureScanActivity.
 */
class PermissionRequester(
    val activity: Activity?,
    @JvmField val permissions: Set<String>,
    callback: ActivityBinding?
) {

    /**
     * This host is used only where activity is null. Every lookup through it goes through
     * requireActivity or requireContext.
     */
    val fragment: Fragment? = null

    val callback: PermissionCallback? = callback

    /**
     * When true, onRequestPermissionsResult does not call showDenialDialogs and goes straight to
     * handleResult.
     */
    var skipRationale = false

    /**
     * Prefers activity over fragment. If both are null, no request is made and no result callback
     * will come. The code 2023 is the value that onRequestPermissionsResult and onSettingsResult
     * check for.
     */
    fun requestPermissions(permissionsToRequest: Set<String>) {
        if (activity != null) {
            ActivityUtils.requestPermissions(activity, permissionsToRequest.toTypedArray(), 2023)
        } else if (fragment != null) {
            fragment.requestPermissions(permissionsToRequest.toTypedArray(), 2023)
        }
    }

    /**
     * Builds a new set holding only the members that match filterType. GRANTED and UN_GRANTED ask
     * checkSelfPermission. TEMPORARY_DENIED relies on shouldShowRequestPermissionRationale, which
     * is true after a plain denial. PERMANENT_DENIED reads the stored flag, which defaults to
     * false. For example, a permission that was never requested returns false for both rationale
     * and flag, so it appears only in the UN_GRANTED result.
     */
    fun filterPermissions(
        permissionsToFilter: Set<String>,
        filterType: PermissionState
    ): HashSet<String> {
        val filteredPermissions = HashSet<String>()
        for (permission in permissionsToFilter) {
            when (filterType) {
                PermissionState.GRANTED -> {
                    if (isPermissionGranted(permission)) {
                        filteredPermissions.add(permission)
                    }
                }

                PermissionState.UN_GRANTED -> {
                    if (!isPermissionGranted(permission)) {
                        filteredPermissions.add(permission)
                    }
                }

                PermissionState.TEMPORARY_DENIED -> {
                    val shouldShowRationale =
                        if (activity != null) ActivityUtils.shouldShowRequestPermissionRationale(activity, permission) else ActivityUtils.shouldShowRequestPermissionRationale(
                            fragment!!.requireActivity(),
                            permission
                        )
                    if (shouldShowRationale) {
                        filteredPermissions.add(permission)
                    }
                }

                PermissionState.PERMANENT_DENIED -> {
                    // Opens the same preferences file used by onSettingsResult and
                    // onRequestPermissionsResult. The key is the permission string itself.
                    val sharedPrefs =
                        (fragment?.requireContext() ?: activity!!).getSharedPreferences(
                            "SHARED_PREFS_RUNTIME_PERMISSION", Context.MODE_PRIVATE
                        )
                    if (sharedPrefs.getBoolean(permission, false)) {
                        filteredPermissions.add(permission)
                    }
                }

                else -> {}
            }
        }
        return filteredPermissions
    }

    /**
     * Compares checkSelfPermission with PERMISSION_GRANTED, using the activity when present and
     * otherwise the fragment's activity.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return if (activity != null) {
            ContextUtils.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextUtils.checkSelfPermission(
                fragment!!.requireActivity(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Decides from the current grant state of the whole permissions field, not from the latest
     * grantResults. This means the same method works after either a dialog reply or a return from
     * settings. If even one permission is ungranted, the screen is finished. Otherwise the camera
     * provider is started.
     */
    fun handleResult() {
        if (callback != null) {
            filterPermissions(permissions, PermissionState.GRANTED)
            val unGrantedPermissions = filterPermissions(permissions, PermissionState.UN_GRANTED)
            val activityBinding = callback as ActivityBinding
            when (activityBinding.index) {
                0 -> {
                    if (unGrantedPermissions.isEmpty()) {
                        val activity = activityBinding.activity as ScanActivity
                        // Imported image paths arrive as the IMPORTED_IMAGES string list extra.
                        // They are processed on Dispatchers.IO inside lifecycleScope, so the work
                        // is cancelled when the activity is destroyed. The import button is
                        // disabled first.
                        if (activity.intent.hasExtra("IMPORTED_IMAGES")) {
                            val importedImages =
                                activity.intent.getStringArrayListExtra("IMPORTED_IMAGES")?.toTypedArray()
                            if (importedImages != null) {
                                activity.binding.importButton.isEnabled = false
                                activity.binding.progressLayout.progressText.text = "Importing in progres"
                                activity.lifecycleScope.launch(
                                    Dispatchers.IO
                                ) { ProcessPathListCoroutine(activity, importedImages).run() }
                            }
                        }
                        // ProcessCameraProvider.getInstance returns a future. The CallbackTask
                        // listener runs on the main executor once the future completes. The
                        // integer passed to it is 25 for this screen and 26 for the signature
                        // screen.
                        val instanceFuture = ProcessCameraProvider.getInstance(activity)
                        instanceFuture.addListener(
                            CallbackTask(25, instanceFuture, activity),
                            ContextUtils.getMainExecutor(activity)
                        )
                    } else {
                        (activityBinding.activity as ScanActivity).finish()
                    }

                }

                else -> {
                    if (unGrantedPermissions.isEmpty()) {
                        val activity = activityBinding.activity as SignatureScanActivity
                        val instanceFuture = ProcessCameraProvider.getInstance(activity)
                        instanceFuture.addListener(
                            CallbackTask(26, instanceFuture, activity),
                            ContextUtils.getMainExecutor(activity)
                        )
                    } else {
                        (activityBinding.activity as SignatureScanActivity).finish()
                    }
                }
            }
        }
    }

    /**
     * Handles the return from openAppSettings. Clearing the flag for each permission now granted
     * means a later denial is judged afresh. No dialog is shown here, so a permission still
     * missing leads handleResult to finish the screen.
     */
    fun onSettingsResult(requestCode: Int) {
        if (requestCode == 2023) {
            val grantedPermissions = filterPermissions(permissions, PermissionState.GRANTED)
            for (permission in grantedPermissions) {
                val sharedPrefs =
                    (fragment?.requireContext() ?: activity!!).getSharedPreferences(
                        "SHARED_PREFS_RUNTIME_PERMISSION", Context.MODE_PRIVATE
                    )
                sharedPrefs.edit().putBoolean(permission, false).apply()
            }
            handleResult()
        }
    }

    /**
     * grantResults and the permissions parameter, which shadows the field, are paired by index. A
     * granted entry resets its flag to false. For example, a first denial usually still allows a
     * rationale, so no flag is written and the permission counts as temporary. A denial for which
     * the system no longer offers a rationale sets the flag to true.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2023) {
            var showDenialDialog = false
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    val sharedPrefs =
                        (fragment?.requireContext() ?: activity!!).getSharedPreferences(
                            "SHARED_PREFS_RUNTIME_PERMISSION", Context.MODE_PRIVATE
                        )
                    sharedPrefs.edit().putBoolean(permissions[i], false).apply()
                } else {
                    val shouldShowRationale =
                        if (activity != null) ActivityUtils.shouldShowRequestPermissionRationale(activity, permissions[i]) else ActivityUtils.shouldShowRequestPermissionRationale(
                            fragment!!.requireActivity(),
                            permissions[i]
                        )
                    // A denial without rationale is remembered as permanent
                    if (!shouldShowRationale) {
                        val sharedPrefs =
                            (fragment?.requireContext() ?: activity!!).getSharedPreferences(
                                "SHARED_PREFS_RUNTIME_PERMISSION", Context.MODE_PRIVATE
                            )
                        sharedPrefs.edit().putBoolean(permissions[i], true).apply()
                    }
                }
            }
            // If showDenialDialogs reports that a dialog was shown, handleResult is not called
            // here. The decision is then left to the dialog's buttons.
            if (!skipRationale) {
                showDenialDialog = showDenialDialogs()
            }
            if (skipRationale || !showDenialDialog) {
                handleResult()
            }
        }
    }

    /**
     * Targets this app's own details page through a package URI. It is started for result with
     * 2023 so the host can route the return to onSettingsResult. If activity is null, the package
     * name comes from the fragment's activity.
     */
    fun openAppSettings() {
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        settingsIntent.data =
            Uri.fromParts("package", activity?.packageName ?: fragment?.requireActivity()?.packageName, null)
        if (activity != null) {
            activity.startActivityForResult(settingsIntent, 2023)
        } else if (fragment != null) {
            fragment.startActivityForResult(settingsIntent, 2023)
        }
    }

    /**
     * Shows at most one dialog per call and returns whether it did. Permanent denials among the
     * ungranted permissions are checked first and get a dialog pointing to settings. Only if none
     * are found, or callback is null, are temporary denials checked, and those get a dialog
     * offering to ask again. For example, with the camera flagged permanent and storage only
     * temporarily denied, only the settings dialog appears.
     */
    fun showDenialDialogs(): Boolean {
        var dialogShown = false
        val unGrantedPermissions = filterPermissions(permissions, PermissionState.UN_GRANTED)
        val permanentlyDeniedPermissions =
            filterPermissions(unGrantedPermissions, PermissionState.PERMANENT_DENIED)
        if (permanentlyDeniedPermissions.isNotEmpty()) {
            if (callback != null) {
                val activityBinding = callback as ActivityBinding
                dialogShown = when (activityBinding.index) {
                    0 -> {
                        val activity = activityBinding.activity as ScanActivity
                        val title = activity.getString(R.string.allow_permissions)
                        val message = activity.getString(R.string.msg_camera_storage_permission_setting)
                        val positiveButtonText = activity.getString(R.string.settings)
                        val negativeButtonText = activity.getString(R.string.cancel_camelcase)
                        // The main scan screen uses the shared PermissionUtils dialog.
                        // ScanActionLambda gets action 4 for the positive button and 5 for the
                        // negative one, while the temporary-denial dialog below uses 2 and 3.
                        PermissionUtils.showPermissionDialog(
                            activity, title, message,
                            positiveButtonText, negativeButtonText,
                            ScanActionLambda(activity, 4),
                            ScanActionLambda(activity, 5)
                        )
                        true
                    }

                    else -> {
                        val activity = activityBinding.activity as SignatureScanActivity

                        // The signature screen builds its own dialog from layout_custom_dialog.
                        // setCancelable(false) blocks back-press and outside-touch dismissal, so
                        // the two buttons are the only way out.
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_custom_dialog)
                        val mTvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
                        mTvTitle.text = activity.resources.getString(R.string.permission)

                        val inst =
                            activity.resources.getString(R.string.go_setting_msg_one)
                        val inst1 =
                            activity.resources.getString(R.string.go_setting_msg_two)
                        val inst2 =
                            activity.resources.getString(R.string.go_setting_msg_three)
                        val inst3 =
                            activity.resources.getString(R.string.go_setting_msg_four)
                        val inst4 =
                            activity.resources.getString(R.string.go_setting_msg_five)

                        // The message joins five string resources into HTML, wrapping segments in
                        // font colour tags, and Html.fromHtml turns it into styled text.
                        val inst5 = "<font color='#B9B9B9'>$inst</font>\n" +
                                "$inst1<font color='#FFFFFF'>$inst2</font> " +
                                "<font color='#B9B9B9'>$inst3</font> " +
                                "<font color='#FFFFFF'>$inst4</font>"

                        val dialogMsg = dialog.findViewById<TextView>(R.id.tv_dialog_msg)!!
                        dialogMsg.text = Html.fromHtml(inst5)

                        val mTvPositive = dialog.findViewById<TextView>(R.id.tv_positive)!!
                        mTvPositive.text = activity.resources.getString(R.string.setting)

                        val mTvNegative = dialog.findViewById<TextView>(R.id.tv_negative)!!
                        mTvNegative.text = activity.resources.getString(R.string.cancel)

                        // The integer passed to PermissionDialogClickListener tells the buttons
                        // apart: 2 and 3 here, and 0 and 1 in the temporary-denial dialog.
                        mTvPositive.setOnClickListener(
                            PermissionDialogClickListener(
                                activity,
                                dialog,
                                2
                            )
                        )
                        mTvNegative.setOnClickListener(
                            PermissionDialogClickListener(
                                activity,
                                dialog,
                                3
                            )
                        )

                        dialog.show()
                        true
                    }
                }
            }
            if (dialogShown) {
                return true
            }
        }

        // Reuses the ungranted set computed above. A permission that has a stored permanent flag
        // but also still allows a rationale can appear in both groups.
        val temporarilyDeniedPermissions =
            filterPermissions(unGrantedPermissions, PermissionState.TEMPORARY_DENIED)
        if (temporarilyDeniedPermissions.isNotEmpty()) {
            if (callback != null) {
                val activityBinding = callback as ActivityBinding
                dialogShown = when (activityBinding.index) {
                    0 -> {
                        val activity = activityBinding.activity as ScanActivity
                        val title = activity.getString(R.string.allow_permissions)
                        val message = activity.getString(
                            R.string.allow_b_mironor_scanner_app_b_to_access_your_camera_and_files_to_scan_pdf,
                        )
                        val positiveButtonText = activity.getString(R.string.allow)
                        val negativeButtonText = activity.getString(R.string.not_now)
                        PermissionUtils.showPermissionDialog(
                            activity, title, message,
                            positiveButtonText, negativeButtonText,
                            ScanActionLambda(activity, 2),
                            ScanActionLambda(activity, 3)
                        )
                        true
                    }

                    else -> {
                        val activity = activityBinding.activity as SignatureScanActivity

                        val dialog =
                            Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.layout_custom_dialog)

                        val mTvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
                        mTvTitle.text = activity.resources.getString(R.string.permission)

                        val mTvDialogMsg = dialog.findViewById<TextView>(R.id.tv_dialog_msg)!!
                        mTvDialogMsg.text =
                            activity.resources.getString(R.string.scan_permission_requier_msg)

                        val mTvPositive = dialog.findViewById<TextView>(R.id.tv_positive)!!
                        mTvPositive.text = activity.resources.getString(R.string.continue_)

                        val mTvNegative = dialog.findViewById<TextView>(R.id.tv_negative)!!
                        mTvNegative.text = activity.resources.getString(R.string.not_now)

                        mTvPositive.setOnClickListener(
                            PermissionDialogClickListener(
                                activity,
                                dialog,
                                0
                            )
                        )
                        mTvNegative.setOnClickListener(
                            PermissionDialogClickListener(
                                activity,
                                dialog,
                                1
                            )
                        )

                        dialog.show()
                        true
                    }
                }
            }
            if (dialogShown) {
                return true
            }
        }
        // Reached when neither group has members or no callback is set. The caller then goes on to
        // handleResult.
        return false
    }
}
