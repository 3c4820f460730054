/*
 * Runs one scan-screen action picked by the integer actionId, as a zero-argument function that can
 * be handed around as a callback. invoke covers the ids that return a value, bump a
 * shared-preferences counter or show a tip; every other id goes to runAction, which only has side
 * effects. Each tip gets a new ScanActionLambda with a counter id as onDismiss, so dismissing the
 * tip increments that counter.
 */
package app.scan.helpers

import android.view.Gravity
import app.permissions.PermissionRequester
import app.permissions.TipLevel
import app.permissions.TrackHdScanAction
import app.scan.ScanController
import app.tips.TipBuilder
import java.util.concurrent.atomic.AtomicBoolean
import mironor.scanner.docs.scanner.R
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

class ScanActionLambda(
    private val activity: ScanActivity,
    private val actionId: Int
) : Function0<Any?> {

    /**
     * Ids 0, 1 and 17 return a value the caller can use; all other ids return Unit.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> { // permission requester for the camera
                // From API 33 (TIRAMISU) only the camera permission is requested; older versions
                // also ask to read and write external storage.
                val perms = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    listOf(android.Manifest.permission.CAMERA)
                else listOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                PermissionRequester(activity, perms.toSet(), ActivityBinding(activity, 0))
            }

            1 -> { // ID card side selection dialog
                val dialog = android.app.Dialog(activity)
                dialog.setContentView(R.layout.dialog_id_card_selection)
                dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.setCancelable(true)
                val llCard1 = dialog.findViewById<android.view.View>(R.id.llCard1)!!
                val llCard2 = dialog.findViewById<android.view.View>(R.id.llCard2)!!
                llCard1.setOnClickListener(ScanModeDialogClickListener(activity, dialog, 0))
                llCard2.setOnClickListener(ScanModeDialogClickListener(activity, dialog, 1))
                // The dialog is cancelable, so a back press or an outside tap cancels it, and that
                // replays a click on the scan title view.
                dialog.setOnCancelListener { activity.binding.tvDocScanTitle.performClick() }
                // The dialog is returned without show() being called here; the two cards get
                // ScanModeDialogClickListener with index 0 and 1.
                dialog
            }

            17 -> { // screen width scaled by 4/3
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    val maxBounds = activity.windowManager.getCurrentWindowMetrics().bounds
                    // Multiplying before dividing keeps integer precision: a width of 1080 gives
                    // 4320 / 3 = 1440, while 1081 gives 4324 / 3 = 1441, truncated.
                    maxBounds.width() * 4 / 3
                } else {
                    activity.applicationContext.resources.displayMetrics.widthPixels * 4 / 3
                }
            }

            // Ids 18, 19, 21, 23 and 24 each add one to a named shared-preferences counter; 19, 21
            // and 24 are the onDismiss actions of the tips shown by this class.
            18 -> {
                activity.sharedPrefs.incrementInt("enableTorchTipCount")
                Unit
            }

            19 -> {
                activity.sharedPrefs.incrementInt("hdScanOverTipCount")
                Unit
            }

            // The premium HD-scan nudge is anchored to the HD scan button and stored as
            // TipBuilder.current before show(); dismissing it runs id 19.
            20 -> {
                TipBuilder(
                    TipLevel.WARNING,
                    activity.findViewById(R.id.llHdScanBtn),
                    activity = activity,
                    text = activity.getString(R.string.nudge_buy_premium_to_get_hdscans),
                    drawableRes = R.drawable.ic_diamond,
                    actionId = TrackHdScanAction.TRACK_HD_SCAN,
                    onDismiss = ScanActionLambda(
                        activity,
                        19
                    )
                ).also { TipBuilder.current = it }.show()
                Unit
            }

            21 -> {
                activity.sharedPrefs.incrementInt("idScanTipCount")
                Unit
            }

            22 -> {
                // The ID scan suggestion is placed above the ID scan view (Gravity.TOP), and
                // dismissing it runs id 21.
                TipBuilder(
                    level = TipLevel.SUGGESTION,
                    anchorView = activity.findViewById(R.id.rlIdScan),
                    gravity = Gravity.TOP,
                    activity = activity,
                    text = activity.getString(R.string.tip_use_id_scan),
                    onDismiss = ScanActionLambda(
                        activity,
                        21
                    )
                ).also { TipBuilder.current = it }.show()
                Unit
            }

            23 -> {
                activity.sharedPrefs.incrementInt("showHdScanTipCount")
                Unit
            }

            24 -> {
                activity.sharedPrefs.incrementInt("oneHdScanTipCount")
                Unit
            }

            else -> {
                // remaining actions only have side effects
                runAction()
                Unit
            }
        }
    }

    /**
     * Handles ids 2 to 16; any id matched neither here nor in invoke, including negative ones,
     * shows the one-HD-scan-left warning tip, whose dismissal runs id 24.
     */
    private fun runAction() {
        when (actionId) {
            2 -> activity.permissionManager.run {
                requestPermissions(permissions)
            }

            3 -> activity.permissionManager.run {
                handleResult()
            }

            4 -> activity.permissionManager.run {
                openAppSettings()
            }

            5 -> activity.permissionManager.run {
                handleResult()
            }

            // Ids 6, 7 and 8 clear both the observed pages list and the document's own page list,
            // so the screen and the document both start empty; 6 then shows the loading state,
            // while 7 and 8 relaunch the scanner.
            6 -> activity.run {
                viewModel.pages.value = emptyList()
                viewModel.getDocument().pages.clear()
                showLoadingState()
            }

            7 -> activity.run {
                viewModel.pages.value = emptyList()
                viewModel.getDocument().pages.clear()
                launchScanner()
            }

            8 -> activity.run {
                viewModel.pages.value = emptyList()
                viewModel.getDocument().pages.clear()
                launchScanner()
            }

            9 -> activity.run {
                // With no pages, a toast asks for an image and nothing is launched.
                if (viewModel.getDocument().pages.isEmpty()) {
                    android.widget.Toast.makeText(this, getString(R.string.add_image_to_proceed), android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    // If a save job exists, its running flag is replaced with a false one before
                    // the transform screen opens.
                    viewModel.saveJob?.setRunning(AtomicBoolean(false))
                    pdfLauncher.launch(android.content.Intent(this, mironor.scanner.docs.scanner.ui.transform.TransformActivity::class.java))
                    // The proceed button is disabled after the launch so that repeated taps do not
                    // open the screen again; the logged event carries the page count as a string,
                    // for example "3".
                    binding.proceedButton.isEnabled = false
                    app.docs.callbacks.PdfManager.primaryHandler?.logSelectItemEvent(
                        "scan_proceed",
                        viewModel.getDocument().pages.size.toString()
                    )
                }
            }

            10 -> activity.setHdScanToggle(false)
            // Ids 10 and 12 only switch the HD scan toggle off; 11 and 13 also store false under
            // HdScanStatus in shared preferences.
            11 -> activity.run { setHdScanToggle(false); sharedPrefs.putBoolean("HdScanStatus", false) }
            12 -> activity.setHdScanToggle(false)
            13 -> activity.run { setHdScanToggle(false); sharedPrefs.putBoolean("HdScanStatus", false) }
            14 -> activity.run {
                val intent = android.content.Intent(
                    this,
                    mironor.scanner.docs.scanner.ui.transform.TransformActivity::class.java
                )
                pickImageLauncher.launch(intent)
            }

            15 -> activity.run {
                // In an ID scan the transform screen opens through backsideLauncher with
                // ID_SCAN_BACKSIDE set to true; otherwise idScanLauncher opens it with no extra.
                if (isIdScan) {
                val intent2 = android.content.Intent(
                    this,
                    mironor.scanner.docs.scanner.ui.transform.TransformActivity::class.java
                )
                intent2.putExtra("ID_SCAN_BACKSIDE", true)
                backsideLauncher.launch(intent2)
                } else {
                idScanLauncher.launch(
                    android.content.Intent(
                        this,
                        mironor.scanner.docs.scanner.ui.transform.TransformActivity::class.java
                    )
                )
                }
            }

            16 -> activity.run {
                finish()
                ScanController.currentBuffer
            }

            else -> {
                TipBuilder(
                    TipLevel.WARNING,
                    activity.findViewById(R.id.llHdScanBtn),
                    activity = activity,
                    text = activity.getString(R.string.nudge_one_hd_left),
                    drawableRes = R.drawable.ic_warning,
                    actionId = TrackHdScanAction.TRACK_ONE_HD_LEFT,
                    onDismiss = ScanActionLambda(
                        activity,
                        24
                    )
                ).also { TipBuilder.current = it }.show()
            }
        }
    }
}
