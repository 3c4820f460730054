/*
 * Shows a dialog in a transparent window that confirms a successful upgrade and is closed by its
 * submit button.
 */
package mironor.scanner.docs.referral.ui.wallet

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import app.referral.binding.SuccessUpgradeBinding

class SuccessDialog : DialogFragment() {

    private var binding: SuccessUpgradeBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding is already set by onCreateView, which runs before onActivityCreated, so
        // these safe calls reach the inflated views.
        binding?.ivSuccess?.let { successImageView ->
            Glide.with(requireContext()).load(null as String?).into(successImageView)
        }

        // Dismissing is the button's only action; the dialog reports nothing back to its caller.
        binding?.buttonSubmit?.setOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent window so that only the layout's own background shows
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00_00_00_00))
        binding = SuccessUpgradeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    companion object {
        const val my_state: Int = 0x00_00_00_00
    }
}
