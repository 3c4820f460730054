/*
 * Toggles a rename-dialog password field between masked and visible text on each click, and swaps
 * its end icon to match. The passed-in BooleanRef holds the state: true means the field is masked
 * and the next click reveals it. A `$redo` of 0 targets the password field, and any other value
 * targets the confirm field.
 */
package ads

import android.app.Activity
import android.text.InputType
import android.view.View
import mironor.scanner.docs.pdf.R
import databinding.RenameDialogBinding as ActivityPasswordBinding
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

/**
 * The flag lives in a Ref, so the caller and the listener keep reading and writing the same value
 * between clicks.
 */
class PasswordToggleListener(
    val tracker: Ref.BooleanRef, val binding: ActivityPasswordBinding, val activity: Activity,
    val `$redo`: Int
) : View.OnClickListener {
    private fun activity(view: View?) {
        with(activity) {
            if (tracker.element) {
                // The flag is cleared here, so the next click takes the else branch and masks the
                // text again.
                tracker.element = false
                // Adding the visible-password variation to the text class shows the characters in
                // plain form.
                binding.passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.ic_show_password
                    ),
                    null
                )
            } else {
                tracker.element = true
                binding.passwordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.passwordEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.ic_hide_password), null)
            }
            // Moves the cursor after the last character once the input type has changed.
            binding.passwordEditText.setSelection(binding.passwordEditText.text.toString().length)
        }
    }

    /**
     * Applies the same toggle as the password branch, using the same shared flag, to the confirm
     * field.
     */
    private fun arrangement(view: View?) {
        with(activity) {
            if (tracker.element) {
                tracker.element = false
                binding.confirmPasswordEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.ic_show_password),
                    null
                )
            } else {
                tracker.element = true
                binding.confirmPasswordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.ic_hide_password),
                    null
                )
            }
            binding.confirmPasswordEditText.setSelection(binding.confirmPasswordEditText.text.toString().length)
        }
    }

    override fun onClick(v: View?) {
        when (`$redo`) {
            0 -> activity(v)

            else -> arrangement(v)
        }
    }
}
