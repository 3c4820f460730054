/*
 * Android screen for filling in a template's fields. It reads the template type and index from the
 * intent, loads them through FillTemplateViewModel, and hands the view model's LiveData and the
 * button clicks to helper observer and listener objects. Choosing a field stores its id in
 * recordId, and handleFieldEdit then acts on that field's type: image fields open a picker whose
 * result is cropped with UCrop, logo fields get setLogo on an IO coroutine, and other fields are
 * highlighted in the list. The cropped image comes back in onActivityResult and is applied to
 * whatever recordId holds at that moment, so recordId must stay unchanged between picking and
 * cropping.
 */
package mironor.scanner.docs.creations.ui.cards.filltemplate

import app.config.AnalyticsTracker as AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.di.AuthDataSource as AuthRepository
import mironor.scanner.docs.core.ui.BaseActivity
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import imagepicker.ImagePicker
import imagepicker.ImagePickerCallback
import imagepicker.ImagePickerHolder
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import mironor.scanner.docs.creations.R
import mironor.scanner.docs.creations.di.CreationsComponentProvider
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity
import kotlinx.android.synthetic.main.activity_fill_template.*
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import templates.FieldTemplateHolder
import utils.ActivityUtils

class FillTemplateActivity : BaseActivity(), FieldsAdapter.FieldsAdapterListener, TemplateFieldSelector.TemplateFieldSelectListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsUtils: AnalyticsUtils
    @Inject
    lateinit var authRepository: AuthRepository
    lateinit var viewModel: FillTemplateViewModel
    var fieldTemplateHolder: FieldTemplateHolder? = null
    private var templateType: String? = null
    private var tempIndex = 0
    /**
     * A value of -1 means no field is selected, and handleFieldEdit does nothing in that case.
     * Selection, submission and the crop result all read this same value.
     */
    private var recordId = -1L
    /**
     * aspectX and aspectY are copied from the chosen image field before the picker opens. The
     * picker callback reads them later when it starts the crop.
     */
    private var aspectX = 0
    private var aspectY = 0

    /**
     * This callback is kept in a field because ImagePickerHolder holds it only through a
     * WeakReference. An object with no other strong reference could be collected before an image
     * is picked.
     */
    private val imagePickerCallback = object : ImagePickerCallback {
        override fun onImagePicked(uri: Uri) {
            val options = UCrop.Options()
            options.setToolbarTitle("")
            options.setToolbarColor(resources.getColor(R.color.brandColor))
            options.setToolbarCropDrawable(R.drawable.ic_baseline_check_24)
            options.setToolbarCancelDrawable(R.drawable.ic_close)
            options.setToolbarWidgetColor(resources.getColor(R.color.color_FFFFFE))
            options.setHideBottomControls(true)
            // The crop output is a new file in cacheDir named after the current milliseconds, so
            // each crop gets its own name. Starting UCrop from the activity delivers the result to
            // onActivityResult with UCrop.REQUEST_CROP.
            UCrop.of(
                uri,
                Uri.fromFile(File(cacheDir!!.absolutePath + "/" + System.currentTimeMillis()))
            )
                .withOptions(options)
                .withAspectRatio(aspectX.toFloat(), aspectY.toFloat())
                .start(this@FillTemplateActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fill_template)

        // FLAG_SECURE blocks screenshots and hides the window's content in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        (application as CreationsComponentProvider).creationsComponent().inject(this)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FillTemplateViewModel::class.java)

        templateType = intent.extras?.getString("TEMPLATE_TYPE")
        // getLong falls back to -1 when the key is missing, but the !! throws if the intent has no
        // extras at all. Likewise templateType!! below throws if TEMPLATE_TYPE was not supplied.
        recordId = intent.extras?.getLong("FIELD_EDIT", -1L)!!
        tempIndex = intent.getIntExtra("TEMP_INDEX", 0)
        viewModel.loadTemplate(templateType!!, tempIndex)

        ibBack.setOnClickListener(ActionClickListener(this, 0))

        analyticsUtils.logEvent("select_item", "creationsTemplateFill")

        btnPreview.setOnClickListener(ActionClickListener(this, 1))

        btnSaveCard.setOnClickListener(ActionClickListener(this, 2))

        // View.setOnScrollChangeListener exists only from API 23, so the scroll listener is
        // installed only there. On those versions the preview button is hidden as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            btnPreview.visibility = View.GONE
            nsv.setOnScrollChangeListener(ScrollChangeListener(this))
        }

        // Turning off nested scrolling lets the list move together with the outer scroll view.
        rvDetails.isNestedScrollingEnabled = false

        plun.bind(authRepository)

        initDataBinding()
    }

    private fun initDataBinding() {

        viewModel.loading.observe(this, LiveDataObserver(this,0))
        viewModel.fields.observe(this, LiveDataObserver(this,1))
        viewModel.preview.observe(this, LiveDataObserver(this,2))
        viewModel.templateTitle.observe(this, LiveDataObserver(this,3))
        viewModel.showPreview.observe(this, LiveDataObserver(this,4))
        viewModel.showSave.observe(this, LiveDataObserver(this,5))
        viewModel.ready.observe(this, LiveDataObserver(this,6))

    }

    override fun onFieldSelected(id: Long) {
        recordId = id
        handleFieldEdit()
    }

    override fun onSubmitField(key: String) {
        viewModel.submitField(key, recordId)
        viewModel.loading.postValue(false)
    }

    override fun onTemplateFieldSelected(id: Long) {
        recordId = id
        handleFieldEdit()
    }

    /**
     * The index i counts only the fields that do not match. For example, with field ids [5, 8, 9]
     * and recordId 9 on a text field, i is incremented twice, so selectedIndex becomes 2. If no id
     * matches, nothing happens.
     */
    private fun handleFieldEdit() {
        if (recordId > -1) {
            // Position of the matching field; only advanced past non-matching fields
            var i = 0
            viewModel.fields.value?.forEach { a ->
                if (recordId == a.id) {
                    if (a.type == "image") {
                        aspectX = a.aspectX
                        aspectY = a.aspectY
                        ImagePicker.getInstance()
                        val intent = Intent(this, SignatureScanActivity::class.java)
                        ImagePickerHolder.callbackRef = WeakReference(imagePickerCallback)
                        intent.putExtra("PICK_SINGLE_IMAGE", true)
                        startActivity(intent)
                    } else if (a.type == "logo") {
                        this.lifecycleScope.launch(
                            Dispatchers.IO
                        ) {
                            viewModel.setLogo(recordId)
                        }
                    } else {
                        // The outer view scrolls to the list's position before the matching row is
                        // marked. notifyDataSetChanged then redraws every row so the old highlight
                        // is cleared.
                        nsv.scrollTo(rvDetails.x.toInt(), rvDetails.y.toInt())
                        (rvDetails.adapter as FieldsAdapter).selectedIndex = i
                        (rvDetails.adapter as FieldsAdapter).notifyDataSetChanged()
                    }
                } else {
                    i++
                }
            }
        }
    }

    override fun onUploadStarted() {
        viewModel.loading.postValue(true)
    }

    override fun onUploadFailed() {
        // The snackbar is declared before it is assigned so that the dismiss lambda can capture
        // the variable and refer to the snackbar created next.
        var snackbar: Snackbar? = null
        snackbar = ActivityUtils.showSnackbar(
            this,
            getString(R.string.upload_failed_please_try_again),
            getString(R.string.ok),
            { snackbar?.dismiss() },
            activity_fill_template_xml
        )
        snackbar.show()
        viewModel.loading.postValue(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop that returns data is handled, and cancelled crops are ignored.
        // The safe call skips the update when UCrop.getOutput returns null.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            UCrop.getOutput(data)?.let { viewModel.updateImage(recordId, it) }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
