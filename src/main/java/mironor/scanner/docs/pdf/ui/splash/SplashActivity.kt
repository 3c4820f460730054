/*
 * Runs the app's launch screen. It installs the system splash, binds its layout, takes its
 * dependencies from AppComponentProvider, makes sure the periodic WorkManager jobs exist, starts a
 * remote config fetch and seeds four page and save preferences. Before any ViewModel output is
 * observed, the user may have to pass a device credential check or the app's own password screen,
 * and both answers come back through onActivityResult. observeViewModel attaches the four LiveData
 * handlers only once no lock is pending. Request code 224 and newVersionNameResult go to
 * handleDeepLink, which falls back to launchStartupTask when no link applies.
 */
package mironor.scanner.docs.pdf.ui.splash

import app.document.actions.LambdaObserver
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import lambdas.SharedCallbacks
import androidx.viewbinding.ViewBindings
import ads.blocker.BlockerAdController
import app.config.RemoteConfigFailureListener
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.config.PrefsStore
import app.config.RemoteConfigHelper
import app.config.SwitchAction
import kotlinx.coroutines.launch
import app.databinding.SplashBinding
import db.WorkScheduler
import adapters2.AppComponentProvider
import kotlinx.coroutines.Dispatchers
import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.settings.apppassword.EnterPasswordActivity
import mironor.scanner.docs.referral.ui.ReferralMainActivity
import kotlin.jvm.internal.Ref
import com.google.android.gms.tasks.OnSuccessListener
import androidx.core.app.TaskStackBuilder
import androidx.preference.PreferenceManager as PrefsProvider
import androidx.lifecycle.lifecycleScope
import app.folders2.handleIntent
import app.folders2.SplashEmptyAction
import app.folders2.SplashResultHandler
import app.folders2.StartupViewModel
import androidx.core.view.WindowCompat
import androidx.work.WorkManager

class SplashActivity : BaseActivity() {

    companion object {
        const val initialCode = 0
    }

    /**
     * Assigned in onCreate only after every required view is found; reading any of these lateinit
     * fields earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashBinding
    lateinit var viewModel: StartupViewModel
    lateinit var appConfig: BlockerAdController
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var workScheduler: WorkScheduler


    /**
     * Runs on every focus change, so the status bar colour is reset each time, not just once at
     * creation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        window.statusBarColor = resources.getColor(R.color.activity_light_bg)

        // The system can clear immersive flags while the window is unfocused, so they are applied
        // again each time focus returns.
        if (hasFocus) {
            // From API 30 only the status bar icons are switched to dark-on-light; the bars stay
            // visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
            } else {
                val decor = window.decorView
                // Below API 30, sticky immersive mode hides both the status and navigation bars
                // and lets the layout extend beneath them.
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12+ and older versions are handled inside installSplashScreen.
        val splashScreen = installSplashScreen()

        // Comes after installSplashScreen, which has to run before super.onCreate for the splash
        // theme handoff.
        super.onCreate(savedInstanceState)

        // The condition returns false on every check, so the system splash is removed at the first
        // drawn frame instead of being held during startup work.
        splashScreen.setKeepOnScreenCondition(
            SplashScreen.KeepOnScreenCondition { false }
        )
        val view = layoutInflater.inflate(R.layout.splash, null, false)

        val id = R.id.buttonLayout
        // A missing buttonLayout throws at once, with its resource name in the message.
        val buttonLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val action1Button = ViewBindings.findChildViewById<TextView>(view, R.id.action1)
        // Both action views must exist; if either is missing, control skips the whole setup and
        // ends in the throw after these blocks.
        if (action1Button != null) {
            val action2Button = ViewBindings.findChildViewById<TextView>(view, R.id.action2)
            if (action2Button != null) {
                binding = SplashBinding(view as RelativeLayout, buttonLayout)
                setContentView(binding.getRoot())

                val adsComponent = AppComponentProvider.get()
                baseBlockerAdHostScreen = adsComponent.createSettings()

                sharedPreferences = adsComponent.prefsStoreProvider.get() as PrefsStore
                viewModelFactory = adsComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
                appConfig = adsComponent.appConfigProvider.get() as BlockerAdController
                workScheduler = adsComponent.createDatabaseHelper()
                disableBlockerAd()

                val viewModelProvider = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
                val modelClass = StartupViewModel::class
                val canonicalName = modelClass.qualifiedName
                if (canonicalName != null) {
                    // This key matches the default key ViewModelProvider uses for a class, so any
                    // plain get(StartupViewModel) elsewhere returns this same instance.
                    viewModel = viewModelProvider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName,
                        modelClass.java
                    )

                    // Watch the periodic workers once they were scheduled, otherwise schedule them now
                    val applicationContext = applicationContext
                    // The flag is read from the scheduler's own default preferences, so scheduling
                    // happens on the first launch that finds it unset.
                    if (PrefsProvider.getDefaultSharedPreferences(workScheduler.preferences.context)
                            .getBoolean("SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED", false)
                    ) {
                        val tags = listOf(
                            "PERIODIC_WORKERS_TAG_OCR_RESTORE",
                            "PERIODIC_WORKERS_TAG_UPLOAD",
                            "PERIODIC_WORKERS_TAG_OCR_SAVE_INDEX",
                            "PERIODIC_WORKERS_TAG_OCR_UPLOAD"
                        )
                        // One BooleanRef goes to all four callbacks, so the observers of the
                        // different tags share a single flag.
                        val ref = Ref.BooleanRef()
                        for (tag in tags) {
                            val workInfos = WorkManager.getInstance(applicationContext).getWorkInfosByTagLiveData(tag)
                            // Each observer is tied to this activity's lifecycle and is removed
                            // when it is destroyed.
                            workInfos.observe(this, LambdaObserver(23, SharedCallbacks(27, workScheduler, ref) as (Any?) -> Unit))
                        }
                    } else {
                        workScheduler.schedulePeriodicWork()
                    }

                    val remoteConfig = RemoteConfigHelper.remoteConfig
                    val onSuccessAction = SplashEmptyAction.noOpAction
                    val onFailureAction = SplashEmptyAction.altNoOpAction
                    // fetchAndActivate is asynchronous; onCreate never waits for it, so the lock
                    // check and everything below run before the fetch completes.
                    val task = remoteConfig.value
                        .fetchAndActivate()
                    val switch = SwitchAction(onSuccessAction, 0)
                    task.addOnSuccessListener( OnSuccessListener { switch(it) })
                    task.addOnFailureListener( RemoteConfigFailureListener(onFailureAction, 2))

                    // The phone lock takes precedence: the app password is consulted only when the
                    // phone lock setting is off.
                    var isPhoneLockEnabled =
                        PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context)
                            .getBoolean(getString(R.string.phone_lock_key), false)
                    val isLocalPassLockEnabled =
                        PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context)
                            .getBoolean(getString(R.string.app_lock_key), false)

                    if (isPhoneLockEnabled) {
                        val mKeyguardManagerNew = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
                        // completed is true only when the credential screen was launched; an
                        // insecure keyguard or any exception gives false, and the ViewModel is
                        // then observed at once with no lock shown.
                        val completed: Boolean = try {
                            val intent = mKeyguardManagerNew.createConfirmDeviceCredentialIntent(
                                getString(mironor.scanner.docs.core.R.string.unlock),
                                getString(mironor.scanner.docs.core.R.string.confirm_pattern)
                            )
                            if (mKeyguardManagerNew.isKeyguardSecure) {
                                startActivityForResult(intent, 221)
                                true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            false
                        }
                        if (!completed) {
                            observeViewModel()
                        }
                    } else if (isLocalPassLockEnabled) {
                        // The answer arrives under request code 223, where only RESULT_OK lets
                        // startup continue.
                        startActivityForResult(Intent(this, EnterPasswordActivity::class.java), 223)
                    } else {
                        observeViewModel()
                    }

                    // Each of these four settings defaults to true only when absent, so a value
                    // the user set to false is kept.
                    if (!PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).contains(getString(R.string.page_border_key))) {
                        sharedPreferences.putBoolean(getString(R.string.page_border_key), true)
                    }

                    if (!PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).contains(getString(R.string.page_number_key))) {
                        sharedPreferences.putBoolean(getString(R.string.page_number_key), true)
                    }

                    if (!PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).contains(getString(R.string.save_images_key))) {
                        sharedPreferences.putBoolean(getString(R.string.save_images_key), true)
                    }

                    if (!PrefsProvider.getDefaultSharedPreferences(sharedPreferences.context).contains(getString(R.string.save_pdf_key))) {
                        sharedPreferences.putBoolean(getString(R.string.save_pdf_key), true)
                    }

                    return
                } else {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
            }
        }
        // Reached only when a required action view is missing. For example, action1 found and
        // action2 missing names R.id.action2; if action1 is missing, it is named whether or not
        // action2 exists.
        val resId = if (action1Button == null) R.id.action1 else R.id.action2
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(resId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two lock codes behave alike: RESULT_OK moves on to observing the ViewModel, and any
        // other result, including cancel, closes the activity.
        when (requestCode) {
            221 -> {
                if (resultCode == Activity.RESULT_OK) {
                    observeViewModel()
                } else {
                    finish()
                }
            }
            223 -> {
                if (resultCode == Activity.RESULT_OK) {
                    observeViewModel()
                } else {
                    finish()
                }
            }
            224 -> {
                // The activity finishes only when both tests fail: the result is not 9001 and no
                // permaTokenAuth entry is stored. Otherwise a deep link is tried first, then the
                // startup task.
                if (resultCode != 9001 && !sharedPreferences.contains("permaTokenAuth")) {
                    finish()
                }
                else {
                    if (!handleDeepLink())
                        launchStartupTask()
                }

            }
        }
    }


    fun handleDeepLink(): Boolean {
        // The source prefix check is case-sensitive. All three conditions must hold before the
        // deeplink extra is opened as an ACTION_VIEW URI.
        if (intent.hasExtra("source") && 
            intent.getStringExtra("source")!!.startsWith("push_notification", false) && 
            intent.hasExtra("deeplink")
        ) {
            val viewIntent = Intent("android.intent.action.VIEW")
            viewIntent.data = Uri.parse(this.intent.getStringExtra("deeplink"))
            startActivity(viewIntent)
            finish()
            return true
        }

        // Returns false, leaving this activity open, when there is no data URI or no activity
        // query parameter; callers then run launchStartupTask.
        val data = intent.data ?: return false
        val activity = data.getQueryParameter("activity") ?: return false

        // An unrecognised activity value launches nothing but still finishes and returns true, so
        // the startup task does not run.
        when (activity) {
            "mironor_coins" -> {
                val referralIntent = Intent(this, ReferralMainActivity::class.java)
                val stackBuilder = TaskStackBuilder.create(this)
                // HomeActivity goes under the target in the back stack, so pressing Back from the
                // target returns to Home instead of leaving the app.
                stackBuilder.addNextIntent(Intent(this, HomeActivity::class.java))
                stackBuilder.addNextIntent(referralIntent)
                stackBuilder.startActivities()
            }
            "creations" -> {
                val creationsIntent = Intent(this, CreationsMainScreenActivity::class.java)
                val stackBuilder = TaskStackBuilder.create(this)
                stackBuilder.addNextIntent(Intent(this, HomeActivity::class.java))
                stackBuilder.addNextIntent(creationsIntent)
                stackBuilder.startActivities()
            }
        }

        finish()
        return true
    }

    /** After the app-update dialog (its button or its dismissal): the startup goes on. */
    fun newVersionNameResult() {
        // launchStartupTask runs only when handleDeepLink has neither opened a link nor finished
        // the activity.
        if (!handleDeepLink()) launchStartupTask()
    }

    private fun observeViewModel() {
        // Each stream gets a SplashResultHandler with its own index, 0 to 3. The observers follow
        // this activity's lifecycle, so values are delivered only while it is started.
        viewModel.bannerLiveData.observe(this, LambdaObserver(22, SplashResultHandler(this, 0)))

        viewModel.loadingLiveData.observe(this, LambdaObserver(22, SplashResultHandler(this, 1)))

        viewModel.otpLiveData.observe(this, LambdaObserver(22, SplashResultHandler(this, 2)))

        viewModel.profileLiveData.observe(this, LambdaObserver(22, SplashResultHandler(this, 3)))
    }

    fun launchStartupTask() {
        // setValue needs the main thread, so the flag is set here before work moves off it; an
        // observer added by observeViewModel receives true.
        viewModel.otpLiveData.value = true
        val ref = Ref.ObjectRef<Any?>()
        val scope = lifecycleScope
        // handleIntent runs on the IO dispatcher inside lifecycleScope, so it is cancelled if the
        // activity is destroyed before it completes.
        scope.launch(Dispatchers.IO) { handleIntent() }
    }
}
