/*
 * Builds every subclass's bottom-sheet dialog with the module's BottomSheetDialogTheme style and
 * attaches a BottomSheetShowListener before returning it. onCreateDialog is final, so subclasses
 * cannot substitute another dialog.
 */
package mironor.scanner.docs.core.ui.bottomSheet

import bottomsheet.BottomSheetShowListener
import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mironor.scanner.docs.core.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val onShowListener = BottomSheetShowListener(this, 0)
        dialog.setOnShowListener(onShowListener)
        return dialog
    }
}
