/*
 * Provides shared setup for app screens. onCreate takes the blocker-ad state and the preference
 * store from the application component, applies the saved language, and observes the ad manager's
 * state to show an image dialog or mark the blocker as shown. That state object is shared between
 * the observer and disableBlockerAd. The toolbar helpers need inflateActionbar to have run,
 * because the title, subtitle and image setters look up views inside the custom action bar view it
 * installs.
 */
package mironor.scanner.docs.core.ui

import ads.BlockerAdManager
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import ads.blocker.BlockerAdState as BaseBlockerAdHostScreen
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.core.R
import kotlinx.coroutines.launch
import mironor.scanner.docs.pdf.MironorApp
import app.events.LoadingEvent
import app.config.PrefsStore
import kotlinx.coroutines.Dispatchers
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; its manager, its blockerShown flag and its fcmAdClipped value are
     * shared by the state observer and disableBlockerAd, so it must not be read before onCreate.
     */
    lateinit var baseBlockerAdHostScreen: BaseBlockerAdHostScreen

    /**
     * Null until inflateActionbar finds a view with the id toolbar; while it is null, the show and
     * hide animations do nothing.
     */
    private var toolbar: Toolbar? = null

    /**
     * Assigned in onCreate before loadLocale and the state observer read it.
     */
    lateinit var sharedPreferences: PrefsStore

    /**
     * Sets up the toolbar first, so the title views it installs exist when the title is written.
     */
    public fun inflateActionbar(title: String?, subText: String? = null, color: Int? = null) {
        inflateActionbar(color)
        setActionbarTitle(title, subText)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    public fun hideKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token, so with no focused view the token passed is null.
        imm.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, 0)
    }

    public fun showKeyboard() {
        (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            // Does nothing when no view has focus.
            currentFocus?.also { showSoftInput(it, InputMethodManager.SHOW_FORCED) }
        }
    }

    fun setActionbarImage(src: String, onClick: () -> Unit) {
        // Returns without loading when the action bar or its custom view has no image view, so
        // inflateActionbar must run first.
        val imgView = supportActionBar?.customView?.findViewById<ImageView>(R.id.ivActionBarImage) ?: return
        Glide.with(this).load(src).into(imgView);
        imgView.setOnClickListener {
            onClick()
        }
    }

    public fun hideActionBar() {
        // Slides the toolbar up by its own height over 150 ms; showActionBar moves it back to zero
        // offset.
        toolbar?.animate()?.translationY(-toolbar!!.height.toFloat())
            ?.setDuration(150);

    }

    public fun showActionBar() {
        toolbar?.animate()?.translationY(0F)?.setDuration(150);
    }


    public fun inflateActionbar(bgColor: Int? = null) {
        // If the layout has no view with this id, nothing is installed, and the later title and
        // image setters find no views.
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            if (bgColor != null) {
                toolbar!!.setBackgroundColor(bgColor)
            }
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false);
            supportActionBar?.setDisplayShowCustomEnabled(true);
            // The custom title layout takes the place of the default title, which is turned off
            // just above.
            supportActionBar?.setCustomView(R.layout.view_actionbar_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true);
        }
    }

    fun disableBlockerAd() {
        (baseBlockerAdHostScreen.manager as BlockerAdManager).stateLiveData.removeObservers(this);
        baseBlockerAdHostScreen.blockerShown = true
    }

    fun setActionbarTitle(title: String?, subText: String? = null) {

        supportActionBar?.customView?.findViewById<TextView>(R.id.tvActionbarTitle)?.text = title
        val tvsubText = supportActionBar?.customView?.findViewById<TextView>(R.id.tvActionBarSubtext)
        // Hidden first, so a call without subtext clears any subtext left from an earlier call; an
        // empty string still shows the line.
        tvsubText?.visibility = View.GONE
        if (subText != null) {
            tvsubText?.visibility = View.VISIBLE
            tvsubText?.text = subText
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application as MironorApp
        // Dependencies are taken from the application's component.
        val component = MironorApp.appComponent
        baseBlockerAdHostScreen = component.createSettings()
        sharedPreferences = component.prefsStoreProvider.get() as PrefsStore

        // Launched on the immediate main dispatcher, so when onCreate runs on the main thread the
        // locale is applied without waiting for a later dispatch; it needs sharedPreferences,
        // which is assigned above.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            loadLocale()
        }
        (baseBlockerAdHostScreen.manager as BlockerAdManager).stateLiveData.observe(this) {
            // A true event clears blockerShown and, if fcmAdClipped is false and the fcmAd
            // preference reads true, opens a non-cancellable image dialog; a null content matches
            // neither branch.
            if ((it as LoadingEvent).content() == true) {
                baseBlockerAdHostScreen.blockerShown = false
                // toBoolean gives true only for the text true in any letter case, so a missing
                // key, which falls back to false, keeps the dialog off.
                if(!baseBlockerAdHostScreen.fcmAdClipped.value &&  sharedPreferences.getString(PrefsStore.Key.fcmAd, "false").toBoolean()) {
                    var dailog = CustomAlert(this@BaseActivity).create("" , "" , R.layout.dialog_photo).show(isCancellable = false)
                    var imgView = dailog.findViewById<ImageView>(R.id.imageView)
                    var imageUrl = sharedPreferences.getString(PrefsStore.Key.fcmImageukey, "")
                    glideWithTarget<Bitmap>(imageUrl) { b, o ->
                        imgView?.setImageBitmap(b)
                        // Set only after the image arrives, so later true events do not reopen the
                        // dialog once an image has loaded.
                        baseBlockerAdHostScreen.fcmAdClipped.value = true
                    }
                    dailog.findViewById<View>(R.id.ivCloseDialog)?.setOnClickListener{dailog.dismiss()}
                }
            }
            else if (it.content() ==false) {
                // A false event marks the blocker as shown and clears fcmAdClipped, which lets the
                // next true event show the dialog again.
                baseBlockerAdHostScreen.blockerShown =true
                baseBlockerAdHostScreen.fcmAdClipped.value=false
            }


        }
    }

    // Applies the language saved in the preferences, falling back to the device language.
    private fun loadLocale() {
        val defaultLanguage = Locale.getDefault().language
        // Read under a key taken from string resources; for example, a stored fr yields Locale fr,
        // while a missing entry keeps the device language.
        val language = sharedPreferences.getString(getString(R.string.app_lang_key), defaultLanguage)
        val context = baseContext
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        configuration.setLocale(locale)
        // Updates the base context's resources, so strings loaded after this use the chosen
        // language.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Copies the system night flag into AppCompat's default night mode; any other night value
        // leaves the mode unchanged.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            }

            Configuration.UI_MODE_NIGHT_NO -> {

                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            }


        }

    }





    companion object {
        // Read by app.dependency.ActionClickListener (type 1).
        const val DEFAULT_MODE: Int = 0
    }
}
