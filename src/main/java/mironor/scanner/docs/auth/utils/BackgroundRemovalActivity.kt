/*
 * Shows a cropped image loaded from a file path passed in the intent and starts background removal
 * on the IO dispatcher. Taps on five views go to one shared click listener class, which tells them
 * apart by index. The coroutine and listener receive the activity itself and work through its
 * public JvmField bitmaps and binding. showBackgroundRemoved animates the top panel into place and
 * swaps the empty-state panel for the bottom panel. Going back returns the same path to the
 * caller, and onDestroy closes the segmenter.
 */
package mironor.scanner.docs.auth.utils

import androidx.constraintlayout.widget.ConstraintSet

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.binding.CropScreenBinding
import app.auth.BackgroundRemovalClickListener
import app.auth.SaveBitmapToCacheCoroutine
import app.auth.StartBgRemovalCoroutine
import app.component.AppComponent
import app.config.PrefsStore
import app.di.AuthComponentProvider
import java.io.Closeable

import app.auth.BackgroundRemover

import mironor.scanner.docs.core.ui.BaseActivity
import mironor.scanner.docs.pdf.MironorApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundRemovalActivity : BaseActivity() {

    lateinit var binding: CropScreenBinding;

    /**
     * Decoded from croppedImagePath in onCreate; BitmapFactory gives null when the file cannot be
     * decoded, which leaves rightImage empty.
     */
    @JvmField var originalBitmap: Bitmap? = null
    @JvmField var cutoutBitmap: Bitmap? = null
    @JvmField var displayedBitmap: Bitmap? = null
    @JvmField var croppedImagePath: String? = null;

    lateinit var bgRemover: BackgroundRemover;
    /**
     * Given a 150 ms duration in onCreate and used to animate the layout change in
     * showBackgroundRemoved.
     */
    @JvmField val boundsTransition = ChangeBounds()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropScreenBinding.inflate(layoutInflater);
        setContentView(binding.getRoot())
        // The application object must implement AuthComponentProvider or this cast throws.
        val authComponentProvider: AuthComponentProvider =
            getApplication() as AuthComponentProvider
        // Dependencies are taken from the app component
        val appComponent = MironorApp.appComponent
        baseBlockerAdHostScreen = appComponent.createSettings()
        sharedPreferences = appComponent.prefsStoreProvider.get() as PrefsStore
        bgRemover = appComponent.createBgRemover()
        boundsTransition.setDuration(150)
        croppedImagePath = intent.getStringExtra("cropped_image_path")
        originalBitmap = BitmapFactory.decodeFile(croppedImagePath)
        binding.rightImage.setImageBitmap(originalBitmap)

        // Runs in lifecycleScope on IO, so the work does not block the main thread and is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = StartBgRemovalCoroutine(this@BackgroundRemovalActivity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )

        // INITIAL_STATE is 0, so the five views get indices 0 to 4: bottomCard 0, topCard 1,
        // secondaryButton 2, primaryButton 3, previewImage 4.
        binding.bottomCard.setOnClickListener(
            BackgroundRemovalClickListener(
                this@BackgroundRemovalActivity, INITIAL_STATE + 0
            )
        )

        binding.topCard.setOnClickListener(
            BackgroundRemovalClickListener(
                this@BackgroundRemovalActivity, INITIAL_STATE + 1
            )
        )
        binding.secondaryButton.setOnClickListener(
            BackgroundRemovalClickListener(
                this@BackgroundRemovalActivity, INITIAL_STATE + 2
            )
        )
        binding.primaryButton.setOnClickListener(
            BackgroundRemovalClickListener(
                this@BackgroundRemovalActivity, INITIAL_STATE + 3
            )
        )
        binding.previewImage.setOnClickListener(
            BackgroundRemovalClickListener(
                this@BackgroundRemovalActivity, INITIAL_STATE + 4
            )
        )
    }


    fun showBackgroundRemoved() {
        val constraintLayout = binding.contentContainer
        val constraints = ConstraintSet()
        constraints.clone(constraintLayout as androidx.constraintlayout.widget.ConstraintLayout)

        constraints.centerHorizontally(binding.topPanel.id, binding.titleText.id)
        // 6 = start side, 7 = end side
        constraints.connect(binding.topPanel.id, 6, binding.titleText.id, 6)
        constraints.connect(binding.topPanel.id, 7, binding.titleText.id, 7)
        // Transitions are started before applyTo so the constraint change is captured and animated
        // rather than jumping into place.
        TransitionManager.beginDelayedTransition(constraintLayout, boundsTransition)
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraints.applyTo(constraintLayout)

        displayedBitmap = originalBitmap

        binding.emptyStatePanel.visibility = View.GONE
        binding.bottomPanel.visibility = View.VISIBLE
        binding.leftImage.setImageBitmap(originalBitmap)

    }

    /**
     * setResult comes before super.onBackPressed, which finishes the activity, so the recrop path
     * reaches the launching activity.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("recrop", croppedImagePath)
        }
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }
    /**
     * A null segmenter is skipped; a non-null one that does not implement Closeable makes the cast
     * throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        (bgRemover.segmenter as Closeable?)?.close()
    }


    companion object {
        const val INITIAL_STATE = 0;

        /**
         * withContext moves to IO from whatever dispatcher the caller is on, and returns the
         * String that the SaveBitmapToCacheCoroutine block yields for targetActivity and bitmap.
         */
        @JvmStatic
        suspend fun removeBackground(
            activity: BackgroundRemovalActivity,
            targetActivity: BackgroundRemovalActivity,
            bitmap: Bitmap
        ): String {
            return withContext(Dispatchers.IO, SaveBitmapToCacheCoroutine(targetActivity, bitmap, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)
        }
    }
}
