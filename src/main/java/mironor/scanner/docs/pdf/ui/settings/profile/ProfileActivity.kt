/*
 * Runs the profile screen. It fills in the user name, cloud storage usage, referral balance,
 * auto-backup switch and menu rows from shared preferences, and it builds the nested element-group
 * rows for profile and logo images. Click handlers and LiveData observers are helper objects that
 * each take this activity and an integer index. The image flow goes from showImageSourceDialog to
 * onImageTypeSelected, which sets loading, and then to onImageSelected or onPickCancelled, which
 * clear it; the upload itself runs in a view-model IO coroutine. onCreate must resolve its
 * dependencies and the view model before initLayout uses them, and a deep link can open the
 * cancel-subscription dialog.
 */
package mironor.scanner.docs.pdf.ui.settings.profile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.ImageType
import com.bumptech.glide.Glide
import app.webview.ActionClickListener
import app.config.AnalyticsTracker
import app.config.formatFileSize
import app.databinding.ProfileBinding
import db.WorkScheduler
import app.editor.dialogs.TwoOptionBottomSheet
import mironor.scanner.docs.auth.data.entities.ElementGroup
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import backup.AutoBackupListener
import permissions.PermissionUtils
import androidx.preference.PreferenceManager as PrefsProvider
import profile.ImageSourceOption
import app.profile2.ImageUploadListener
import app.profile2.PermissionToastAction
import app.profile2.ProfileImageClickListener
import app.profile2.ProfileMenuClickListener
import app.profile2.ProfileStateObserver
import app.profile2.ProfileViewModel
import app.di.PlanRepository
import ads.UploadImageType
import widgets.SnackbarUtils
import java.util.Locale
import javax.inject.Inject

// PlanRepository.cancelSubscription(): ProfileSubscription.kt beside this class.
class ProfileActivity : ProfileLogoUploadBaseActivity(), ImageUploadListener {
    /**
     * Taken from the "edit_field_type" query parameter of the launch URI; it stays null when the
     * intent carries no data URI.
     */
    @JvmField var editFieldType: String? = null
    /**
     * Becomes null when there is no data URI, so callers compare it with `== true` to treat null
     * as false.
     */
    private var shouldCloseProfile: Boolean? = false
    lateinit var viewModel: ProfileViewModel
    /**
     * Assigned only in showImageSourceDialog, so any other use has to check isInitialized first.
     */
    private lateinit var twoOptionsBottomSheet: TwoOptionBottomSheet
    lateinit var binding: ProfileBinding
    @Inject
    lateinit var mironorWorkScheduler: WorkScheduler
    /**
     * Looked up in onCreate before initLayout runs, because initLayout sets its visibility and
     * click listener.
     */
    lateinit var tvWalletBalnce: TextView
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsUtils: AnalyticsTracker
    @Inject
    lateinit var sharedPreferencesHelper: PlanRepository

    /**
     * Builds a new provider on every access, but each one uses this activity's store, so repeated
     * get calls for the same class return the same view model.
     */
    private val viewModelProvider  : ViewModelProvider
        get() {
            return ViewModelProvider(
                this.viewModelStore, viewModelFactory, this.defaultViewModelCreationExtras
            )
        }

    override fun showLoading(show: Boolean) {
    }

    /**
     * Clears the loading flag that onImageTypeSelected set, so the progress state does not stay on
     * after a cancelled pick.
     */
    override fun onPickCancelled() {
        showSnackbar(getString(R.string.upload_failed_please_try_again))
        viewModel.loading.value = false
    }

    /**
     * The update and refresh run in a coroutine on the view model's scope, and launch returns at
     * once. The sheet dismissal, the result, the loading reset and the toast therefore happen
     * before the upload finishes, and a failure in the coroutine does not change them.
     */
    override fun onImageSelected(key: String, imageType: ImageType) {
        if (imageType == ImageType.LOGO) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateLogo(key)
                viewModel.refreshProfile()
            }
        }else{
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateProfilePhoto(key)
                viewModel.refreshProfile()
            }
        }
        if (::twoOptionsBottomSheet.isInitialized) twoOptionsBottomSheet.dismiss()
        setResult(RESULT_OK)
        viewModel.loading.value = false

        Toast.makeText(
            this, if (imageType == ImageType.LOGO
            ) getString(R.string.your_logo_updated)
            else getString(R.string.label_profile_photo_updated
            ), Toast.LENGTH_SHORT).show()

        // Only a deep link with should_close_profile=true closes the screen after an upload. A
        // null or false value keeps it open.
        if (shouldCloseProfile == true) finish()

    }

    /**
     * Paired with onPickCancelled and onImageSelected, which both set the flag back to false.
     */
    override fun onImageTypeSelected(imageType: ImageType) {
        viewModel.loading.value = true
    }

    /**
     * Any type other than PROFILE gets the logo title. Options 0 and 1 carry the camera and
     * gallery labels shown below.
     */
    fun showImageSourceDialog(imageType: ImageType) {
        val title = if (imageType == ImageType.PROFILE) getString(R.string.update_your_profile)
        else getString(R.string.label_add_logo)
        val option1Action = ImageSourceOption(this, imageType, 0)
        val option2Action = ImageSourceOption(this, imageType, 1)
        val option1Text = getString(R.string.camera)
        val option2Text = getString(R.string.label_upload_from_gallery)

        // Stored in the field so that onImageSelected can dismiss the same sheet after a
        // successful pick.
        twoOptionsBottomSheet = TwoOptionBottomSheet(
            this,
            option1Action,
            option2Action,
            title,
            option1Text,
            option2Text,
            1
        )
        twoOptionsBottomSheet.initialize()
        twoOptionsBottomSheet.show()
    }

    @SuppressLint("SetTextI18n")
    private fun initLayout() {

        // The key's presence is checked in the default preferences, but the value is read through
        // the inherited sharedPreferences helper.
        PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).let {
            if (it.contains("userName")) {
                val userName = sharedPreferences.getString("userName")
                binding.tvUserName.text = userName
            }
        }


        // The storage line is written only when the total is positive. A missing or non-positive
        // current value shows as "0", so a total with no current key displays "0/" plus the
        // formatted total and " used".
        PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).let { prefsProvider ->
            // Handle cloudSizeTotal
            if (prefsProvider.contains("cloudSizeTotal") &&
                sharedPreferences.getLong("cloudSizeTotal") > 0) {
                val cloudTotal = formatFileSize(
                    sharedPreferences.getLong("cloudSizeTotal")
                )
                val cloudCurrent = prefsProvider.run {
                    takeIf { contains("cloudSizeCurrent") && sharedPreferences.getLong("cloudSizeCurrent") > 0 }
                        ?.let { formatFileSize(sharedPreferences.getLong("cloudSizeCurrent")) }
                        ?: "0"
                }
                binding.tvStorageUsed.text = "$cloudCurrent/$cloudTotal used"
            }
        }
        // signedOut gets a second observer (index 2) at the end of this method, so every change
        // reaches both.
        viewModel.signedOut.observe(this, Observer(ProfileStateObserver(this, 3)))

        if(PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).getBoolean("showReferral", false)){
            tvWalletBalnce.visibility = View.VISIBLE
        }else{
            tvWalletBalnce.visibility = View.GONE
        }

        tvWalletBalnce.setOnClickListener(ProfileMenuClickListener(this, 0))

        binding.setAddressButton.setOnClickListener(ProfileMenuClickListener(this, 1))

        binding.tnc.setOnClickListener(ProfileMenuClickListener(this, 2))



        // The stored state is applied before the listener is attached, so setting the initial
        // value does not fire the listener.
        binding.cloudAutoBackupSwitch.isChecked =
            PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).getBoolean("cloudAutoBackup", false)
        binding.cloudAutoBackupSwitch.setOnCheckedChangeListener(AutoBackupListener(this, 2))
        binding.rateUs.setOnClickListener(ProfileMenuClickListener(this, 3))


        binding.sharePrompt.setOnClickListener(ProfileMenuClickListener(this, 4))

        binding.cloudSyncBtn.setOnClickListener(ProfileMenuClickListener(this, 5))

        viewModel.loading.observe(this, Observer(ProfileStateObserver(this, 0)))

        viewModel.userProfile.observe(this, Observer(ProfileStateObserver(this, 1)))

        viewModel.signedOut.observe(this, Observer(ProfileStateObserver(this, 2)))
    }

    /**
     * Called after storage permissions are granted. It queues a restore through the scheduler,
     * logs the event and closes the screen.
     */
    fun cancelAndFinish() {
        mironorWorkScheduler.scheduleRestore()

        analyticsUtils.trackEvent("select_content", "restoreData", null, "profile")
        finish()
    }



    /**
     * Adds one group card to binding.container before filling it. Each nested group whose name
     * matches an element's text is added by a recursive call, so it lands after the current card
     * in the same container, not inside it.
     */
    fun addElementGroupView(elementGroup: ElementGroup) {

        // The Ref holders are shared with the click listeners built at the end. The listeners
        // therefore see the values from the last element in the loop, not from each element.
        val sourceType = Ref.ObjectRef<ImageType?>()

        val groupView =
            layoutInflater.inflate(R.layout.item_element_group, binding.container, false)

        // The `!!` throws if item_element_group lacks the view id.
        val groupTitleView = groupView.findViewById<TextView>(R.id.tv_group_title)!!
        groupTitleView.text = elementGroup.groupName

        val parentBtn = groupView.findViewById<Button>(R.id.btn_browse_txt)!!
        parentBtn.tag = elementGroup
        val layout = groupView.findViewById<LinearLayout>(R.id.ll_container)!!
        layout.tag = elementGroup

        binding.container.addView(groupView)

        val size = elementGroup.elements.size
        var count = 0

        val isSingleImageType = Ref.BooleanRef()
        // Its final value depends on element order. A blank-URL image sets it to true, a non-image
        // sets it to false, and an image with a URL leaves it as it was. For [blank image, text]
        // it ends false and the button keeps its default look.
        var imagePresent = false
        for (elementX in elementGroup.elements) {
            if (elementX.name == UploadImageType.PROFILE.type) {
                sourceType.element = ImageType.PROFILE
            }else{
                sourceType.element = ImageType.LOGO
            }
            count++
            val elementView = layoutInflater.inflate(R.layout.item_element, layout, false)
            val tvLabel = elementView.findViewById<TextView>(R.id.tv_label)!!

            val divider = elementView.findViewById<View>(R.id.line)!!
            val imageView = elementView.findViewById<ImageView>(R.id.iv_image)!!
            if (elementX.type == UploadImageType.IMAGE.type) {
                tvLabel.hint = elementX.text
                isSingleImageType.element = true

                if (elementX.url.isNullOrBlank()) {
                    imageView.visibility = View.GONE
                    imagePresent = true
                }else {
                    Glide.with(this).load(elementX.url).into(imageView)
                    tvLabel.visibility = View.GONE
                }
            } else {
                imageView.visibility = View.GONE

                isSingleImageType.element = false
                tvLabel.text = elementX.text
                tvLabel.hint = elementX.displayText
                imagePresent = false
            }

            // Hides the divider only under the last element; the row stays INVISIBLE rather than
            // GONE, so its space is kept.
            if (count == size) {
                divider.visibility = View.INVISIBLE
            }

            layout.addView(elementView)

            val subElements = elementX.subElements
            if (subElements != null) {
                for (group in subElements) {
                    // Both sides are uppercased and then compared exactly, which matches
                    // case-insensitively. A null text matches only a group whose name is also
                    // null.
                    if (elementX.text?.uppercase(Locale.getDefault())
                            .equals(group.name?.uppercase(Locale.getDefault()), ignoreCase = false)
                    ) {
                        addElementGroupView(group)
                    }
                }
            }
        }

        if (imagePresent) {
            parentBtn.text = getString(R.string.upload)
            parentBtn.background = getDrawable(R.drawable.bg_grey_chip)
        }

        // Index 0 is for the button and index 1 for the whole container. Both receive the same
        // shared holders.
        parentBtn.setOnClickListener(ProfileImageClickListener(isSingleImageType, this, sourceType, 0))

        layout.setOnClickListener(ProfileImageClickListener(isSingleImageType, this, sourceType, 1))
    }

    fun showSnackbar(msg: String) {
        // The holder is created empty so the action listener can be built before the snackbar
        // exists. It is filled right after creation so the listener can reach the snackbar when
        // the action is clicked.
        val snackbarRef = Ref.ObjectRef<Any?>()
        val mSnackBar = SnackbarUtils.makeActionSnackbar(this, msg, getString(R.string.ok), ActionClickListener(14, snackbarRef), binding.rootLayout)
        snackbarRef.element = mSnackBar

        mSnackBar.show()
    }

    /**
     * Order matters here. The binding must exist before setContentView, the dependencies before
     * the view model, and the URI fields, action bar and wallet view before initLayout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(this.getLayoutInflater())
        setContentView(binding.root)

        // The @Inject fields are filled here by hand from the app component, before any of them is
        // used.
        MironorApp.appComponent.let {
            mironorWorkScheduler = it.createDatabaseHelper()
            viewModelFactory = it.viewModelFactoryProvider.get() as ViewModelProvider.Factory
            analyticsUtils = it.createAnalyticsTracker()
            sharedPreferencesHelper = it.planRepositoryProvider.get()
        }

        viewModel = viewModelProvider.get(ProfileViewModel::class.java)

        val intent = intent

        val uri = intent.data

        editFieldType = uri?.getQueryParameter("edit_field_type")
        shouldCloseProfile = uri?.getBooleanQueryParameter("should_close_profile", false)


        inflateActionbar(this.getString(R.string.profile))
        tvWalletBalnce = findViewById<TextView>(R.id.tv_coin_value)!!
        this.initLayout()
        // Only a VIEW intent whose URI has action_profile=cancel opens the confirmation dialog,
        // after the layout is ready.
        if (getIntent().getData() != null && getIntent().getAction() == "android.intent.action.VIEW") {
            if (getIntent().getData()!!.getQueryParameter("action_profile") == "cancel") {
                confirmCancelSubscription()
            }
        }
    }

    private fun confirmCancelSubscription() {
        // The cancellation runs on the IO dispatcher in lifecycleScope, so it is cancelled if the
        // activity is destroyed first. The negative button passes null and just dismisses the
        // dialog.
        AlertDialog.Builder(this)
            .setMessage("Do you want to cancel your subscription?")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) {
                    sharedPreferencesHelper.cancelSubscription()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Returns true for every item, so no menu selection is handled further. Only the home button
     * triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The flag drops to false if any result is not granted. An empty results array also counts
        // as a denial because of the isNotEmpty check. For example, [GRANTED, DENIED] shows a
        // dialog instead of restoring.
        if (requestCode == 10000) {
            var permissionGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false
                }
            }
            if (grantResults.isNotEmpty() && permissionGranted) {
                cancelAndFinish()
            } else if (PermissionUtils.isTiramisuOrAbove()) {
                PermissionUtils.showPermissionDialog(this, this.getString(R.string.permission_title), this.getString(R.string.allow_permissions_notification_images), PermissionToastAction(this, 0))
            } else {
                PermissionUtils.showPermissionDialog(this, getString(R.string.permission_title), getString(R.string.allow_permissions_files), PermissionToastAction(this, 1))
            }
        }
    }

    /**
     * The source is passed as the "SOURCE" extra even when it is null.
     */
    fun openUpgradePage(source: String?) {
        val intent = Intent(this, PlansActivity::class.java)
        intent.putExtra("SOURCE", source)
        startActivity(intent)
    }


    companion object {

        const val DEFAULT_INT = 0
    }
}
