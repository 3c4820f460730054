/*
 * Groups the app's dialogs, popup menus, size labels and share intents in one object whose only
 * state is the shared nameFilter. The dialog builders inflate a layout and wire each button to a
 * listener object that receives the dialog and the caller's callbacks, so every follow-up happens
 * in those listeners. The text dialogs request the keyboard through focusAndShowKeyboard before
 * showing. The share menus label their PDF and JPG items with pagesSize, and the share methods
 * turn file paths into URIs with getFileUri and launch a system chooser with one or many streams.
 */
package ads

import app.chat.ui.ActionClickListener
import app.panel.AlertDialogBuilder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dispatch2.DispatchLambda
import app.ads.ClickRouter
import databinding.RenameDialogBinding
import app.ads.loader.ViewClickDispatcher
import mironor.scanner.docs.pdf.R
import app.ui.view.ShowKeyboardRunnable
import kotlin.jvm.internal.Ref
import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry
import options.StorageOptionClickListener
import app.startup.StorageMode
import app.config.AnalyticsTracker
import app.config.FocusKeyboardListener
import app.config.copyFile
import app.config.getFileUri
import app.config.sanitizeFileName
import app.pdf.tools.ChoiceClickListener
import com.ixlatro.androidSDK.utility.DialogClickListener
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener
import java.io.File
import java.text.DecimalFormat

object ShareDialogs {

    /**
     * The password dialog for a protected PDF (the PDF tools menu's import): OK hands the entered
     * password to onPassword, a failure runs onError (as PdfActivity's password dialog).
     */
    @JvmStatic
    fun show(activity: androidx.appcompat.app.AppCompatActivity, onPassword: (String) -> Unit, onError: () -> Unit) {
        app.pdftools.PdfToolHelpers.showPasswordDialog(activity, onPassword, onError)
    }

    /**
     * Shows a full-width dialog from the message_archive layout. OK gets
     * DialogCallbackClickListener with onUpdateClick, the dialog and code 0, and Cancel gets
     * ClickRouter with code 24 and the analytics tracker, so neither outcome is handled in this
     * method.
     */
    fun showAnalyticsDialog(activity: Activity, onUpdateClick: () -> Any?, analyticsUtils: AnalyticsTracker) {

        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.message_archive)
        // The transparent window background lets the layout draw its own shape instead of the
        // default dialog frame, and setLayout widens the window to the screen width while the
        // height follows the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Back or an outside touch closes the dialog without running either button listener.
        dialog.setCancelable(true)

        // requireViewById throws IllegalArgumentException when the id is not in the layout, so a
        // missing button fails here rather than later.
        val okayButton = dialog.requireViewById<Button>(R.id.button_okay)
        okayButton.setOnClickListener(DialogCallbackClickListener(onUpdateClick, dialog, 0))

        // Handle click event for "Cancel" button
        val cancelButton = dialog.requireViewById<Button>(R.id.button_cancel)
        cancelButton.setOnClickListener(ClickRouter(24, analyticsUtils, dialog))


        dialog.show()
    }

    /**
     * Builds a dialog with two masked text fields from RenameDialogBinding, each limited by
     * nameFilter and each with its own visibility toggle; addBtn and yesBtn pass the dialog and
     * onUpdateClick to their listeners.
     */
    @JvmStatic
    fun showRenameDialog(activity: Activity, onUpdateClick: (String, String) -> Unit) {

        val inflater = LayoutInflater.from(activity)
        val binding = RenameDialogBinding.inflate(inflater)
        val renameDialog = AlertDialogBuilder(activity).create()
        renameDialog.setView(binding.root)

        val inputFilters = arrayOf<InputFilter>(nameFilter)
        binding.renameName.filters = inputFilters
        binding.phoneEdt.filters = arrayOf<InputFilter>(nameFilter)

        // Set default input types
        binding.phoneEdt.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or
                InputType.TYPE_CLASS_TEXT

        // TYPE_CLASS_TEXT is needed for the password variation to apply; together they mask what
        // is typed.
        binding.renameName.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or
                InputType.TYPE_CLASS_TEXT

        // Track visibility state for both fields
        val isPasswordVisible1 = Ref.BooleanRef().apply { element = true }
        // Each field's flag lives in its own mutable box, shared only with its toggle listener
        // (index 0 for toggle1, 1 for toggle2), so the state survives between clicks.
        val isPasswordVisible2 = Ref.BooleanRef().apply { element = true }

        binding.toggle1.setOnClickListener(PasswordToggleListener(isPasswordVisible1, binding, activity, 0))

        binding.toggle2.setOnClickListener(PasswordToggleListener(isPasswordVisible2, binding, activity, 1))
        binding.addBtn.setOnClickListener(ClickRouter(22, renameDialog, onUpdateClick))

        binding.yesBtn.setOnClickListener(
            ActionClickListener(
                binding,
                activity,
                onUpdateClick,
                renameDialog,
                1
            )
        )




        // Called before show, while the field has no window focus, so focusAndShowKeyboard takes
        // its window-focus-listener branch.
        focusAndShowKeyboard(binding.phoneEdt)
        renameDialog.show()
    }

    /**
     * OK passes onAction and the dialog to ClickRouter with code 23; Cancel passes only the dialog
     * to ViewClickDispatcher with code 29.
     */
    fun showInfoDialog(
        activity: FragmentActivity,
        onAction: DispatchLambda

    ) {
        val builder = AlertDialogBuilder(activity)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.sync_info_dialog, null)
        val okButton = view.requireViewById<TextView>(R.id.textViewOk2)
        val cancelButton = view.requireViewById<TextView>(R.id.textViewCancel2)
        builder.setView(view)
        val alertDialog = builder.create()
        // The window gets the same transparent, full-width setup as showAnalyticsDialog, applied
        // to the created but not yet shown dialog.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        okButton.setOnClickListener(ClickRouter(23, onAction,alertDialog))
        cancelButton.setOnClickListener(ViewClickDispatcher(alertDialog, 29))
        alertDialog.show()
    }


    fun showAddPasswordDialog(activity: Activity, onInputs: (Int, List<String>) -> Unit) {
        // Asks for the password to lock a PDF with: Set password hands the callback action 0 and
        // the entered password (AddPasswordFlowInputs puts it on the document); Cancel closes.
        val inputField = EditText(activity)
        inputField.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The entered text is passed without any check, so an empty field hands the callback an
        // empty string; the null Cancel listener only dismisses. This dialog uses the stock
        // AlertDialog.Builder, not AlertDialogBuilder.
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.set_password))
            .setView(inputField)
            .setPositiveButton(activity.getString(R.string.set_password)) { _, _ ->
                onInputs(0, listOf(inputField.text.toString()))
            }
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()
    }

    /**
     * Save hands the field, onClear and onUpdateSuccess to HintDialogClickListener with code 0,
     * and Cancel uses DialogClickListener with code 2. builder.show() both creates and shows the
     * dialog, after the keyboard request has been queued.
     */
    @JvmStatic
    fun showHintInputDialog(
        activity: Activity,
        onUpdateSuccess: (String) -> Any?,
        onClear: () -> Unit
    ) {
        val builder = AlertDialogBuilder(activity)
        builder.setTitle(activity.getString(R.string.hint))
        builder.setMessage(activity.getString(R.string.hint_message))

        // Create custom view for the dialog
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_input, null)
        val inputField = dialogView.requireViewById<EditText>(R.id.input_field)
        inputField.hint = activity.getString(R.string.hint_hint1)

        builder.setView(dialogView)

        // Set positive button action
        builder.setPositiveButton(
            activity.getString(R.string.save),
            HintDialogClickListener(inputField, onClear, onUpdateSuccess, 0)
        )


        // Set negative button action
        builder.setNegativeButton(
            activity.getString(R.string.cancel),
            com.ixlatro.androidSDK.utility.DialogClickListener(2)
        )


        // Focus and show keyboard
        focusAndShowKeyboard(inputField)

        // Show the dialog
        builder.show()
    }



    fun showEditTextDialog(
        text: String,
        activity: FragmentActivity,
        onUpdateClick: (String, String) -> Unit,
        lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
        title: String,
        onClear: () -> Unit
    ) {
        val odcSetName = AlertDialogBuilder(activity)
        odcSetName.setTitle(title)
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_input, null)
        val editText = dialogView.requireViewById<EditText>(R.id.input_field)


        // Filters are set before setText because TextView applies them to set text as well: a
        // 60-character name is prefilled as its first 50 characters, and typing stops at 50.
        val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        editText.filters = inputFilters

        editText.setText(text)


        odcSetName.setView(dialogView)
        odcSetName.setPositiveButton(
            activity.getString(R.string.ok),
            RenameDialogClickListener(editText, onClear, lifecycleScope, onUpdateClick)
        )

        odcSetName.setNegativeButton(
            activity.getString(R.string.cancel),
            com.ixlatro.androidSDK.utility.DialogClickListener(6)
        )

        focusAndShowKeyboard(editText)
        odcSetName.show()
    }

    /**
     * The document menu's rename (DocumentMenuClickListener): the same dialog, prefilled with the
     * old name under the hint as title. OK with a blank name runs onSameName; otherwise onPositive
     * gets the entered name (RenameDialogClickListener hands it the suspend callback).
     */
    @JvmName("showDocumentRenameDialog")
    @Suppress("UNCHECKED_CAST")
    fun showEditTextDialog(
        oldName: String,
        fragmentContext: FragmentActivity,
        onPositive: suspend (String) -> Unit,
        scope: androidx.lifecycle.LifecycleCoroutineScope,
        hint: String,
        onSameName: () -> Any?
    ) {
        // The trailing lambda adapts onSameName's () -> Any? to the () -> Unit onClear parameter
        // by discarding its result.
        showEditTextDialog(oldName, fragmentContext, onPositive as (String, String) -> Unit, scope, hint) { onSameName() }
    }

    /**
     * The document screen's delete of an uploaded document (DocumentActivity.shareDocumentLink):
     * the same storage choice dialog (device, cloud, or both), the choice going to onChoice.
     */
    fun showSharedLinkOptions(activity: Activity, onChoice: (StorageMode) -> Any?) {
        // The wrapper likewise drops onChoice's result to fit the (StorageMode) -> Unit parameter.
        showSurveyDialog(activity) { onChoice(it) }
    }

    /**
     * Builds a dialog over open_dialog where three option rows write into one shared StorageMode
     * box; the Open button's ChoiceClickListener (code 13) receives that box, openDrive and the
     * dialog.
     */
    fun showSurveyDialog(
        activity: Activity,
        openDrive: (StorageMode) -> Unit

    ) {
        val dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.open_dialog)
        dialog.setCancelable(true)

        // Starts as LOCAL, so LOCAL is what the box holds if the user taps Open before any option
        // row.
        val selectedStorage = Ref.ObjectRef<StorageMode>().apply { element = StorageMode.LOCAL }

        dialog.requireViewById<View>(R.id.radio_button_local)
            .setOnClickListener(com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(dialog, 7))

        dialog.requireViewById<View>(R.id.radio_button_local)
            .setOnClickListener(com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(dialog, 8))

        dialog.requireViewById<View>(R.id.radio_button_cloud)
            .setOnClickListener(com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyDialogActionListener(dialog, 9))


        dialog.requireViewById<View>(R.id.layout_local)
            .setOnClickListener(StorageOptionClickListener(3, selectedStorage))

        dialog.requireViewById<View>(R.id.layout_drive)
            .setOnClickListener(StorageOptionClickListener(4, selectedStorage))

        dialog.requireViewById<View>(R.id.layout_dropbox)
            .setOnClickListener(StorageOptionClickListener(5, selectedStorage))

        dialog.requireViewById<View>(R.id.button_open)
            .setOnClickListener(
                ChoiceClickListener(
                    13,

                    openDrive,
                    selectedStorage,
                    dialog
                )
            )

        dialog.show()
    }


    /**
     * Appends the combined size of pages to the PDF and JPG item titles with no separator, so a
     * title T becomes "T(1.5 MB)", or stays T when the total is 0. The link item shows only when
     * isSecure is true.
     */
    @JvmStatic
    fun showPagesMenu(
        context: Context,
        anchorView: View,
        pages: ArrayList<FileEntry>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
        onSharelinkClick: () -> Unit,
        isSecure: Boolean
    ) {
        val popupMenu = PopupMenu(context, anchorView)
        popupMenu.menuInflater.inflate(R.menu.share_menu, popupMenu.menu)

        val getPdfTitle = popupMenu.menu.findItem(R.id.menu_go_pdf)
        val newPdfTitle = "${getPdfTitle.title}" + pagesSize(pages)
        getPdfTitle.setTitle(newPdfTitle)


        val getJpgTitle = popupMenu.menu.findItem(R.id.menu_go_jpg)
        val newJpgTitle = "${getJpgTitle.title}" + pagesSize(pages)
        getJpgTitle.setTitle(newJpgTitle)


        val getSafLinkTitle = popupMenu.menu.findItem(R.id.get_saf_link)


        getSafLinkTitle.isVisible = isSecure

        // Uses mode 0 with all three callbacks; showPagesPopupMenu uses mode 1 and no link
        // callback.
        popupMenu.setOnMenuItemClickListener(
            ShareMenuClickListener(
                onSharePdfClick,
                onShareJpgClick,
                onSharelinkClick,
                0
            )
        )

        popupMenu.show()
    }

    @JvmStatic
    fun showDocumentsMenu(
        context: Context,
        anchorView: View,
        documents: ArrayList<CachedFolder>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
        onSharelinkClick: () -> Unit,
        isSecure: Boolean
    ) {
        // Flattens every document's entries in order, so the labels show the total across all
        // given documents.
        val pages = ArrayList<FileEntry>()
        documents.forEach { pages.addAll(it.entries) }

        showPagesMenu(
            context = context,
            anchorView = anchorView,
            pages = pages,
            onSharePdfClick = onSharePdfClick,
            onShareJpgClick = onShareJpgClick,
            onSharelinkClick = onSharelinkClick,
            isSecure = isSecure
        )
    }


    fun showDocumentsPopupMenu(
        context: Context,
        anchorView: View,
        documents: ArrayList<CachedFolder>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
    ) {
        val pages = ArrayList<FileEntry>()
        documents.forEach { pages.addAll(it.entries) }

        showPagesPopupMenu(
            context = context,
            anchorView = anchorView,
            pages = pages,
            onSharePdfClick = onSharePdfClick,
            onShareJpgClick = onShareJpgClick
        )
    }


    fun showPagesPopupMenu(
        context: Context,
        anchorView: View,
        pages: ArrayList<FileEntry>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
    ) {
        val popupMenu = PopupMenu(context, anchorView)
        popupMenu.menuInflater.inflate(R.menu.share_menu2, popupMenu.menu)

        val getPdfTitle = popupMenu.menu.findItem(R.id.menu_go_pdf)
        val newPdfTitle = "${getPdfTitle.title}" + pagesSize(pages)
        getPdfTitle.setTitle(newPdfTitle)


        val getJpgTitle = popupMenu.menu.findItem(R.id.menu_go_jpg)
        val newJpgTitle = "${getJpgTitle.title}" + pagesSize(pages)
        getJpgTitle.setTitle(newJpgTitle)


        val getLinkTitle = popupMenu.menu.findItem(R.id.menu_go_link)


        // The link item in share_menu2 is always hidden here, matching the null link callback
        // passed below.
        getLinkTitle.isVisible = false

        popupMenu.setOnMenuItemClickListener(
            ShareMenuClickListener(
                onSharePdfClick,
                onShareJpgClick,
                null,
                1
            )
        )

        popupMenu.show()
    }


    /**
     * showPagesPopupMenu in the static form that the document and image screens call, the object
     * passed first.
     */
    @JvmStatic
    fun showPagesPopupMenu(
        dialogs: ShareDialogs,
        context: Context,
        anchorView: View,
        pages: ArrayList<FileEntry>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
    ) = dialogs.showPagesPopupMenu(context, anchorView, pages, onSharePdfClick, onShareJpgClick)

    /** The page screen's save menu (PageClickListener): the same popup, PDF or JPG. */
    @JvmStatic
    fun showSaveMenu(
        dialogs: ShareDialogs,
        context: Context,
        anchorView: View,
        pages: ArrayList<FileEntry>,
        onSharePdfClick: () -> Unit,
        onShareJpgClick: () -> Unit,
    ) = dialogs.showPagesPopupMenu(context, anchorView, pages, onSharePdfClick, onShareJpgClick)

    /** The share-link sheet's delete confirmation (ShareLinkActionListener): showAnalyticsDialog. */
    @JvmStatic
    fun showConfirmationDialog(activity: Activity, onUpdateClick: () -> Any?, analyticsUtils: AnalyticsTracker) =
        showAnalyticsDialog(activity, onUpdateClick, analyticsUtils)

    @JvmField
    val nameFilter = NoWhitespaceInputFilter()

    /**
     * Focus is requested first so the later checks see its result. With the window already
     * focused, the keyboard step is posted to run after the current message; without it, a
     * window-focus listener defers that step until the window gains focus. If the window is
     * focused but requestFocus failed, nothing is shown.
     */
    fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        if (editText.hasWindowFocus()) {
            if (editText.isFocused) {
                editText.post(ShowKeyboardRunnable(2, editText))
            }
        } else {
            editText.viewTreeObserver.addOnWindowFocusChangeListener(
                FocusKeyboardListener(
                    1,
                    editText
                )
            )
        }
    }

    /**
     * Sums the byte sizes and formats them in 1024-based units with at most two decimals, rounding
     * half-even in the default locale. For example, 512000 bytes gives "(500 KB)" and 1572864
     * gives "(1.5 MB)", while an empty list or a total of 0 or less gives an empty string.
     */
    fun pagesSize(pages: ArrayList<FileEntry>): String {
        var totalSize: Long = 0
        for (page in pages) {
            totalSize += page.size
        }
        var sizeText = ""
        if (totalSize > 0) {
            val sizeInMB = totalSize / (1024.0 * 1024.0)
            val df = DecimalFormat("#.##")
            // 1048575 bytes is just under 1 MB and so shows as KB: 1023.999 rounds to "(1024 KB)".
            sizeText = if (sizeInMB < 1) {
                "(" + df.format(totalSize / 1024.0) + " KB)"
            } else {
                "(" + df.format(sizeInMB) + " MB)"
            }
        }
        return sizeText
    }

    /**
     * Same rules as pagesSize, but with no space before the unit, for example "(500KB)".
     */
    // The document screen's name for documentSize.
    fun getDocumentSize(document: CachedFolder): String = documentSize(document)

    // The scan-complete screen's name for documentSize.
    fun formatDocumentSize(document: CachedFolder): String = documentSize(document)

    /**
     * Totals one document's entries only, for example 2048 bytes gives "(2KB)".
     */
    fun documentSize(document: CachedFolder): String {
        var totalSize: Long = 0
        for (page in document.entries) {
            totalSize += page.size
        }
        var sizeText = ""
        if (totalSize > 0) {
            val sizeInMB = totalSize / (1024.0 * 1024.0)
            val df = DecimalFormat("#.##")
            sizeText = if (sizeInMB < 1) {
                "(" + df.format(totalSize / 1024.0) + "KB)"
            } else {
                "(" + df.format(sizeInMB) + "MB)"
            }
        }
        return sizeText
    }

    // Computes the total size of multiple documents
    fun documentsSize(documents: ArrayList<CachedFolder>): String {
        // Goes through pagesSize, so this label keeps the space before the unit, unlike
        // documentSize.
        val pagesList = ArrayList<FileEntry>()
        for (doc in documents) {
            pagesList.addAll(doc.entries)
        }

        return pagesSize(pagesList)
    }

    fun createShakeAnimation(): TranslateAnimation {
        // The offset is 10 times a sine running 7 full cycles, so over 500 ms the view swings
        // between -10 and +10 pixels about every 71 ms and ends back at its start.
        return TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(7f)
        }
    }

    // Shares multiple pages as JPG images
    fun sharePages(pages: ArrayList<FileEntry>, context: Context) {
        // Copies every page image into the mironor_cache folder under the app cache and shares the
        // copies, so the shared names come from the folder name, not the original files.
        val fileUris = ArrayList<Uri>()
        val cacheDir = File(context.cacheDir, "mironor_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }

        var subSetNumber = 1
        // Numbering restarts at 1 whenever the folder id differs from the previous page's, and the
        // -1 start forces that reset on the first page. Pages from folders A, A, B become A-1.jpg,
        // A-2.jpg and B-1.jpg after sanitizing.
        var previousPageSetId: Long? = -1L
        for (page in pages) {
            if (previousPageSetId != page.folder.id) {
                subSetNumber = 1
                previousPageSetId = page.folder.id
            }
            // Pages without a path are skipped and do not advance the number; a null displayName
            // throws at the !!.
            page.path?.let { imagePath ->
                val imageFile = File(imagePath)
                val outputPath =
                    "${cacheDir.absolutePath}/${page.folder.displayName!!.sanitizeFileName()}-$subSetNumber" +
                            ".jpg"
                val outputFile = File(outputPath)
                copyFile(imageFile, outputFile)
                fileUris.add(getFileUri(context, outputFile.absolutePath))
                subSetNumber++
            }

        }

        val shareIntent = Intent()

        // Exactly one URI uses ACTION_SEND with a single stream; zero or several use
        // ACTION_SEND_MULTIPLE with the list, so an empty selection still opens the chooser.
        if (fileUris.size == 1) {
            // Single file case
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUris[0])
        } else {
            // Multiple files case
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUris)
        }

        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_title))
        // A null chooser title lets the system use its default title.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

    // Shares multiple documents as JPG images
    fun shareDocuments(documents: ArrayList<CachedFolder>, context: Context) {
        val pages = ArrayList<FileEntry>()
        for (doc in documents) {
            pages.addAll(doc.entries)
        }
        sharePages(pages, context)
    }


    // Shares PDF files by their paths
    fun sharePdfFiles(fileName: ArrayList<String>, contentDescription: String?, context: Context) {

        // Every share carries the app_link1 text as its body; the subject is contentDescription,
        // or the share_title string when that is null.
        val shareIntent = Intent()
        val emailBody = context.getString(R.string.app_link1)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
        val emailSubjectString = contentDescription ?: context.getString(R.string.share_title)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubjectString)

        val pdfUris = ArrayList<Uri>()
        for (pdfPath in fileName) {
            val filePath = getFileUri(context, pdfPath)
            pdfUris.add(filePath)
        }

        // Uses the same one-versus-many split as sharePages, but the list goes in through
        // putParcelableArrayListExtra.
        if (pdfUris.size == 1) {
            // Single PDF file case
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUris[0])
        } else {
            // Multiple PDF files case
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pdfUris)
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_pdf_title)))
    }
}
