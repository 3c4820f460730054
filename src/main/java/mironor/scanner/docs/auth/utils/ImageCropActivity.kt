/*
 * Shows the image from the intent's data URI in a CropImageView with guidelines on, and fixes the
 * crop aspect ratio only when both ratio extras are supplied. Taps on six views go to one
 * ImageCropClickListener class, and each instance is built with its own index.
 */
package mironor.scanner.docs.auth.utils

import android.net.Uri
import android.os.Bundle

import app.binding.MultiStateBinding

import com.canhub.cropper.CropImageView

import mironor.scanner.docs.core.ui.BaseActivity

import app.auth.ImageCropClickListener

class ImageCropActivity : BaseActivity() {

    lateinit var binding: MultiStateBinding;

    companion object {
        const val DEFAULT_CROP_STATE: Int = 0;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiStateBinding.inflate(layoutInflater);
        setContentView(binding.asConstraintLayout())

        // -1 marks a missing extra; both extras must be present for a fixed ratio.
        val outHeight: Int = getIntent().getIntExtra("crop_ratio_height", -1)
        val outWidth: Int = getIntent().getIntExtra("crop_ratio_width", -1)
        val sourceImageUri: Uri? = getIntent().getData()
        // secondaryView must be a CropImageView in the inflated layout, or this cast throws.
        with(binding.secondaryView as CropImageView) {
            setImageUriAsync(sourceImageUri);
            guidelines = CropImageView.Guidelines.ON;
            // For example, width 4 and height 3 lock the frame at 4:3. If either extra is missing,
            // the ratio is set to 1:1 but left unfixed, so the user can resize freely.
            if (outHeight != -1 && outWidth != -1) {
                setAspectRatio(outWidth, outHeight)
                setFixedAspectRatio(true)
            } else {
                setAspectRatio(1, 1)
                setFixedAspectRatio(false)
            }
        }
        // DEFAULT_CROP_STATE is 0, so indices run from 0 for statusView to 5 for primaryView.
        binding.statusView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 0
            )
        )
        binding.messageView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 1
            )
        )
        binding.actionView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 2
            )
        )
        binding.itemsView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 3
            )
        )
        binding.iconView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 4
            )
        )
        binding.primaryView.setOnClickListener(
            ImageCropClickListener(
                this@ImageCropActivity,
                DEFAULT_CROP_STATE + 5
            )
        )
    }
}
