/*
 * Hosts the editor for filling a card template: onCreate inflates the layout, resolves every
 * required child view into a HomeBinding, and registers the activity-result launchers before
 * injection runs. Element gestures and edits arrive through the listener callbacks and are mostly
 * forwarded to viewModel. Image elements open a two-option sheet, and the camera option captures
 * into a MediaStore URI. A successful capture is cropped in ImageCropActivity, whose result
 * reaches viewModel.onImageCropped. The extra-text editor swaps which view is shown, restores any
 * existing text and fills a horizontal font list. analyticsUtils and viewModel are lateinit and
 * nothing in this class assigns them, so reading them before they are set throws.
 */
package mironor.scanner.docs.creations.ui.cards.filltemplate.card

import views.ViewLookup
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import app.auth.CardImageLaunchers
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.auth.CardActivityHolder
import app.auth.CardLauncherCallback
import app.auth.ImageType
import app.auth.PermissionRequestAction
import app.cards.listeners.CardEditListener
import app.config.AnalyticsTracker
import app.config.dpToPx
import app.config.FocusKeyboardListener
import app.editor.dialogs.EditorActionListener
import app.editor.dialogs.TwoOptionBottomSheet
import app.editor.dialogs.ElementType as ViewType
import app.pdf.tools.Alignment
import app.pdf.tools.OptionType
import app.pdf.tools.TextEditAdapter
import app.pdf.tools.TextEditCommunicator
import binding2.HomeBinding
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import handlers.CardEditHandler
import mironor.scanner.docs.auth.utils.ImageCropActivity
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity
import mironor.scanner.docs.core.common.NetworkErrorScreen
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.data.entities.ExtraText
import mironor.scanner.docs.creations.data.entities.Template
import mironor.scanner.docs.creations.data.entities.View
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier
import utils.JsonUtils as KeyboardUtils
import permission.PermissionUtils

class CardActivity : ProfileLogoUploadBaseActivity(), EditorActionListener,CardEditListener,
    TextEditCommunicator, CardActivityHolder, CardEditHandler {

    lateinit var analyticsUtils: AnalyticsTracker
    /**
     * Assigned once in onCreate from the looked-up views; every method that touches binding needs
     * onCreate to have run first.
     */
    lateinit var binding: HomeBinding
    /**
     * Only showAddImageDialog creates this sheet, and each call replaces the previous one; the
     * other methods check isInitialized before touching it.
     */
    private lateinit var twoOptionsBottomSheet: TwoOptionBottomSheet

    /** The two-option sheet as the image launchers (CardLauncherCallback) read it; null before it is built. */
    val bottomSheet: TwoOptionBottomSheet?
        get() = if (::twoOptionsBottomSheet.isInitialized) twoOptionsBottomSheet else null

    /**
     * Holds the MediaStore URI the camera writes into; openCamera clears it first, so a failed
     * insert leaves it null and the capture callback then skips cropping.
     */
    private var imageUri: Uri? = null

    var imageCount = 0

    private lateinit var activityLaunchers: CardImageLaunchers
    lateinit var viewModel: CardViewModel
    lateinit var openCropLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so calling it
     * from an initializer satisfies that rule, as do the registrations in onCreate.
     */
    init {
        // Registered during construction; the launcher itself is not kept
        registerForActivityResult(GetContent()) { }
    }

    /**
     * TakePicture writes the full-size photo to the given URI and reports true on success; only
     * then, and only with a stored URI, does the flow continue to cropping.
     */
    private val cropLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        TakePicture(),
        ActivityResultCallback { isSuccess: Boolean ->
            if (isSuccess && imageUri != null) {
                openImageCrop(imageUri!!)
            }
        }
    )

    init {
        PermissionUtils.registerPermissions(this, { }, { })
    }

    private lateinit var extraTextUtilityAdapter: TextEditAdapter
    var textExtraCount: Int = 0;

/**
 * A LOGO type uploads the key as the logo, and every other ImageType uploads it as the profile
 * image; the key is passed on unchanged.
 */
override fun onImageSelected(key: String, imageType: ImageType) {
        if (imageType == ImageType.LOGO) {
            viewModel.uploadLogo(key)
        } else {
            viewModel.uploadProfile(key)
        }

    }

    /** The text options' alignment row (AlignmentClickListener): the extra text is aligned to the start, the center or the end. */
    fun onAlignmentChanged(alignment: app.pdf.tools.Alignment) {
        // The when covers every Alignment value, so adding a new value stops compilation here
        // until it is handled; START and END keep the text vertically centred.
        binding.etExtraText.gravity = when (alignment) {
            app.pdf.tools.Alignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            app.pdf.tools.Alignment.CENTER -> Gravity.CENTER
            app.pdf.tools.Alignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * The toast comes first, then the sheet is closed if it exists, and only then does the view
     * model run addTemplate.
     */
    override fun onPickCancelled() {
        Toast.makeText(this, "Some error occurred", Toast.LENGTH_SHORT).show()
        if (::twoOptionsBottomSheet.isInitialized) {
            twoOptionsBottomSheet.dismiss()
        }
        viewModel.addTemplate()
    }

    /**
     * The sheet is dismissed before the view model creates the file, so the dialog is gone before
     * the next step starts.
     */
    override fun onImageTypeSelected(imageType: ImageType) {
        if (::twoOptionsBottomSheet.isInitialized) {
            twoOptionsBottomSheet.dismiss()
        }
        viewModel.createSystemFileWithExtension(imageType)
    }

    /**
     * While loading, the sheet's buttons are disabled so a second choice cannot start; if no sheet
     * has been built yet, the call does nothing.
     */
    override fun showLoading(isLoading: Boolean) {
        if (::twoOptionsBottomSheet.isInitialized) {
            when (isLoading) {
                true -> {
                    twoOptionsBottomSheet.disableButtons()
                }

                false -> {
                    twoOptionsBottomSheet.enableButtons()
                }
            }
        }
    }



    /**
     * Order matters here: the views are resolved, the content is set and the launchers are
     * registered before injection, and viewModel is only read by callbacks that fire later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // A null parent with attachToRoot false returns the layout's own root view, which
        // setContentView later attaches.
        val inflatedView = layoutInflater.inflate(R.layout.activity_card, null, false)

        // Looks up a required child view and fails with the id's resource name when it is missing
        fun <T : android.view.View> requireView(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewLookup.findChildView(id, inflatedView) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
                )
        }

        val ivDownload: ImageView = requireView(R.id.IvDownload)
        val ivShare: ImageView = requireView(R.id.IvShare)
        val ivWhatsapp: ImageView = requireView(R.id.IvWhatsapp)
        val btnCancelExtraTextEdit: Button = requireView(R.id.btn_cancel_extra_text_edit)
        val btnPosterEdit: Button = requireView(R.id.btn_poster_edit)
        val btnSaveExtraTextEdit: Button = requireView(R.id.btn_save_extra_text_edit)
        val clExtraTextEdit: ConstraintLayout = requireView(R.id.cl_extra_text_edit)
        val errorScreen: NetworkErrorScreen = requireView(R.id.error_screen)
        val etExtraText: EditText = requireView(R.id.et_extra_text)
        val ibBack: ImageButton = requireView(R.id.ibBack)
        val ivAlignment: ImageView = requireView(R.id.iv_alignment)
        val ivBottomBanner: ImageView = requireView(R.id.iv_bottom_banner)
        val ivColorPallet: ImageView = requireView(R.id.iv_color_pallet)
        val ivFont: ImageView = requireView(R.id.iv_font)
        val ivFontSize: ImageView = requireView(R.id.iv_font_size)
        val llBottom: CardView = requireView(R.id.llBottom)
        val llChangeAlignment: LinearLayout = requireView(R.id.ll_change_alignment)
        val llChangeColor: LinearLayout = requireView(R.id.ll_change_color)
        val llChangeFont: LinearLayout = requireView(R.id.ll_change_font)
        val llChangeFontSize: LinearLayout = requireView(R.id.ll_change_font_size)
        // These lookups keep no result; they only make onCreate throw if the view is missing from
        // the layout.
        requireView<LinearLayout>(R.id.ll_edit_extra_text_button)
        val llTop: LinearLayout = requireView(R.id.llTop)
        val loaderPoster: RelativeLayout = requireView(R.id.loader_poster)
        val pbLoading: ProgressBar = requireView(R.id.pbLoading)
        val plun: PostersLimitUpgradeNotifier = requireView(R.id.plun)
        requireView<RelativeLayout>(R.id.rlActionBar)
        requireView<RelativeLayout>(R.id.rl_frames)
        // The inflated root is cast directly, so a layout whose root is not a RelativeLayout
        // throws ClassCastException here.
        val root = inflatedView as RelativeLayout
        val rlmid: RelativeLayout = requireView(R.id.rlmid)
        val rvEditExtraText: RecyclerView = requireView(R.id.rv_edit_extra_text)
        val rvFrames: RecyclerView = requireView(R.id.rv_frames)
        val tvAbName: TextView = requireView(R.id.tvAbName)
        val tvAlignment: TextView = requireView(R.id.tv_alignment)
        val tvColor: TextView = requireView(R.id.tv_color)
        val tvFont: TextView = requireView(R.id.tv_font)
        val tvFontSize: TextView = requireView(R.id.tv_font_size)
        val tvFrames: TextView = requireView(R.id.tv_frames)
        val vpTemplates: ViewPager = requireView(R.id.vpTemplates)

        // The arguments are positional, so their order must match HomeBinding's constructor; root
        // appears both first and again after plun.
        binding = HomeBinding(
            root, ivDownload, ivShare, ivWhatsapp,
            btnCancelExtraTextEdit, btnPosterEdit, btnSaveExtraTextEdit, clExtraTextEdit,
            errorScreen, etExtraText, ibBack, ivAlignment, ivBottomBanner,
            ivColorPallet, ivFont, ivFontSize, llBottom, llChangeAlignment,
            llChangeColor, llChangeFont, llChangeFontSize, llTop,
            loaderPoster, pbLoading, plun, root,
            rlmid, rvEditExtraText, rvFrames, tvAbName, tvAlignment,
            tvColor, tvFont, tvFontSize, tvFrames, vpTemplates
        )
        setContentView(root)
        // FLAG_SECURE stops screenshots and screen recording and blanks the window in the
        // recent-apps view.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The helper gets this activity as both activity and screen; each result launcher wraps a
        // CardLauncherCallback, and the crop, background-removal and re-capture callbacks are told
        // apart by the integers 1, 2 and 3.
        activityLaunchers = CardImageLaunchers().also { launcher->
            launcher.activity = this
            launcher.screen = this
            launcher.pickImageLauncher = registerForActivityResult(
                GetContent(),
                CardLauncherCallback(launcher,this)
            )
            launcher.openCropLauncher = registerForActivityResult(
                StartActivityForResult(),
                CardLauncherCallback(this,launcher, 1)
            )
            launcher.openBgRemovalLauncher = registerForActivityResult(
                StartActivityForResult(),
                CardLauncherCallback(this,launcher, 2)
            )
            launcher.recropLauncher =
                registerForActivityResult(
                    TakePicture(),
                    CardLauncherCallback(this, launcher, 3)
                )
            // Permission grants and denials go to separate PermissionRequestAction instances built
            // with 0 and 2.
            launcher.permissionLauncher = PermissionUtils.registerPermissions(
                launcher.activity as BaseActivity,
                PermissionRequestAction(launcher, 0),
                PermissionRequestAction(launcher, 2)
            )
        }
        // The crop result is handed on whole, as resultCode plus data, the same way
        // onActivityResult handles request code 2011.
        openCropLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            viewModel.onImageCropped(result.resultCode, result.data)
        }
        (application as CreationsComponentProvider).provideCreationsComponent().inject(this)
    }



    /**
     * GONE removes content from the layout; setupExtraTextEditor reverses this but hides card with
     * INVISIBLE, so the card keeps its space.
     */
    fun showLoadingState() {
        binding.content.visibility = android.view.View.GONE
        binding.card.visibility = android.view.View.VISIBLE
    }


    fun setupExtraTextEditor(extraTextUid: Long?, existingText: ExtraText?) {


// Set width of the extra text field dynamically
        binding.etExtraText.layoutParams.width =
            ((binding.pager.measuredWidth.toDouble() - dpToPx(this, 60f)) * 8 / 10.0).toInt()

        binding.content.visibility = android.view.View.VISIBLE
        binding.card.visibility = android.view.View.INVISIBLE

        // One colour tints the banner, icon and close icon and colours the title, subtitle and
        // counter text.
        val colorOn: Int = getResources().getColor(R.color.color_text_discount_codes_label)
        val colorStateListOn = ColorStateList.valueOf(colorOn)

        binding.banner.imageTintList = colorStateListOn
        binding.subtitleText.setTextColor(colorOn)
        binding.icon.imageTintList = colorStateListOn
        binding.titleText.setTextColor(colorOn)
        binding.closeIcon.imageTintList = colorStateListOn
        binding.counterText.setTextColor(colorOn)

        extraTextUtilityAdapter = TextEditAdapter(this, this)

        // Restoring existing text puts the caret at its end, applies the stored size in pixels and
        // parses the stored colour string, which Color.parseColor rejects with
        // IllegalArgumentException unless it is a form such as #RRGGBB or #AARRGGBB.
        existingText?.let {
            binding.etExtraText.setText(it.text)
            binding.etExtraText.setSelection(it.text.length)
            binding.etExtraText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.fontSize)
            binding.etExtraText.setTextColor(Color.parseColor(it.textColor))
        }
        // With no uid the field is cleared even when existingText was given, so a new element
        // always starts empty.
        if (extraTextUid == null) binding.etExtraText.setText("")

        // Focus the field and show the keyboard once the window has focus
        val editText = binding.etExtraText
        editText.requestFocus()
        // The soft keyboard only opens for a window that has focus; otherwise a listener waits for
        // the focus change and shows it then.
        if (editText.hasWindowFocus()) {
            KeyboardUtils.showKeyboard(editText)
        } else {
            editText.viewTreeObserver.addOnWindowFocusChangeListener(FocusKeyboardListener(0, editText))
        }
        binding.list.adapter = extraTextUtilityAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.list.layoutManager = layoutManager
        // Ten font family names feed the adapter, which shows one item per font in a horizontal
        // list.
        val fonts = arrayOf(
            "Merriweather", "Playfair Display", "Roboto", "Lato", "Oswald",
            "Pacifico", "Dancing Script", "Source Code Pro", "Great Vibes", "Bungee"
        ).asList()
        extraTextUtilityAdapter.optionType = OptionType.FONT
        extraTextUtilityAdapter.fonts = ArrayList(fonts)
        // itemCount is copied from fonts after fonts has been assigned, so both describe the same
        // ten entries before notifyDataSetChanged redraws the whole list.
        extraTextUtilityAdapter.itemCount = extraTextUtilityAdapter.fonts.size
        extraTextUtilityAdapter.notifyDataSetChanged()

//        Highlight the font option
        val color: Int = getResources().getColor(R.color.brandColorThemeSafe)
        val colorStateList = ColorStateList.valueOf(color)
        // Tinting the thumbnail and message text with the brand colour marks the font option as
        // the selected tab.
        binding.thumbnail.imageTintList = colorStateList
        binding.messageText.setTextColor(color)

        // Setting a click listener makes each view clickable, so taps on these views are consumed
        // there.
        binding.emptyState.setOnClickListener {

        }
        binding.bottomBar.setOnClickListener {

        }
        binding.topBar.setOnClickListener {

        }
        binding.loadingState.setOnClickListener {

        }

        binding.negativeButton.setOnClickListener {

        }

        binding.positiveButton.setOnClickListener {

        }



    }

    /**
     * Reopens the editor for the changed element, passing its uid so the text is kept instead of
     * cleared.
     */
    override fun onExtraTextChanged(view: View, text: ExtraText) {
        setupExtraTextEditor(view.uid, text)
    }


    fun showAddImageDialog(viewType: String) {

        viewType.also {
            // Any view type other than LOGO is treated as PROFILE, both for imageType and for the
            // sheet title.
            if (viewType == ViewType.LOGO.type) {
                imageType = ImageType.LOGO
            } else {
                imageType = ImageType.PROFILE
            }
        }

        // Show the bottom dialog
        twoOptionsBottomSheet =
                TwoOptionBottomSheet(
                    this,
                    {
                        openCamera()
                    },
                    {
                    },
                    if (viewType == ViewType.LOGO.type) this.getString(R.string.label_add_logo) else "Add Profile Photo",
                    getString(R.string.camera),
                    getString(R.string.label_upload_from_gallery),
                    0
                )


        // initialize is called before show on each new sheet.
        twoOptionsBottomSheet.initialize()
        twoOptionsBottomSheet.show()
        analyticsUtils.apply {
        }
    }

    /**
     * Unlike onAlignmentChanged, START sets only CENTER_VERTICAL and leaves the horizontal gravity
     * unset, while CENTER and END set both axes.
     */
    fun applyAlignment(alignment: Alignment) {
        when (alignment) {
            Alignment.CENTER -> binding.etExtraText.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            Alignment.START -> binding.etExtraText.setGravity(Gravity.CENTER_VERTICAL)
            Alignment.END -> binding.etExtraText.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        }
    }

    /**
     * The dialog is non-cancelable, so neither back nor an outside touch closes it; both buttons
     * only dismiss it.
     */
    fun showPosterChangesDialog(listOfFields : List<View>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_dialog_poster_changes)
        if (dialog.window != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Dialog.requireViewById throws if the id is absent from the dialog layout and needs API
        // level 28 or higher.
        val btnSave = dialog.requireViewById<Button>(R.id.btn_save)
        btnSave.setOnClickListener {
            dialog.dismiss()
        }
        val btnNo = dialog.requireViewById<TextView>(R.id.btn_no)
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }



    /**
     * The image travels as the intent data together with both crop-ratio extras set to 0; the
     * result returns through openCropLauncher.
     */
    fun openImageCrop(imageUri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java).apply {
            putExtra("crop_ratio_height", 0)
            putExtra("crop_ratio_width", 0)
            data = imageUri
        }
        openCropLauncher.launch(intent);
    }

    /**
     * The capture intent is used for the resolveActivity check; the capture itself goes through
     * cropLauncher with the same MediaStore URI.
     */
    fun openCamera() {
        imageUri = null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            val values = ContentValues()
             // insert creates an empty row and returns its URI, or null on failure, in which case
             // nothing is launched.
             imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            imageUri?.let {
                cropLauncher.launch(it)
            }
        }
    }

    /**
     * imageCount drops only for IMAGE_TEMP elements; every deleted element is still passed to
     * viewModel.deleteView.
     */
    override fun onDelete(view: View) {
        if(view.type == ViewType.IMAGE_TEMP.type){
            imageCount--
        }
        viewModel.deleteView(view)
    }

    /**
     * Moving an element reports it to the view model as the active one.
     */
    override fun onMove(view: View) {
        viewModel.sendActiveIndex(view)
    }

    /**
     * A rotation is passed on as a general update of the element.
     */
    override fun onRotate(view: View) {
        viewModel.updateView(view)
    }

    override fun onEdit(view: View) {

        if (view.type == ViewType.PROFILE.type) {
            analyticsUtils.apply {
            }
        } else if (view.type == ViewType.LOGO.type) {
            analyticsUtils.apply {
            }
        } else if (view.type == ViewType.IMAGE_TEMP.type) {
            analyticsUtils.apply {
            }
        }
    }

    /**
     * These request codes come from startActivityForResult callers rather than the registered
     * launchers; 201 goes to the pick handler and 2011 to the crop handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201) {
            viewModel.onImagePicked(resultCode, data)
        }
        if (requestCode == 2011) {
            viewModel.onImageCropped(resultCode, data)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is passed as a callback, so the default back behaviour runs only if
        // the view model invokes it.
        viewModel.onBackPressed { super.onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar home item goes through onBackPressed, so the view model decides there as
        // well; true is returned for every item, marking each as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }



companion object {
    const val DEFAULT_INDEX = 0

}

override fun onTemplateApplied(
    view: View,
    template: Template
) {
        val viewUid: Long = view.uid
        // Elements of any type other than IMAGE_TEMP open the add-image sheet, which picks LOGO or
        // PROFILE from view.type.
        if (view.type == ViewType.IMAGE_TEMP.type) {

        }else{
            showAddImageDialog(view.type)
        }

}

}
