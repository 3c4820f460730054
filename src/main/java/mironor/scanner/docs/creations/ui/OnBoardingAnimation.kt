/*
 * Hosts an onboarding animation layout as a dialog fragment with a transparent window background,
 * and keeps the application context captured when attached.
 */
package mironor.scanner.docs.creations.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import mironor.scanner.docs.creations.R

class OnBoardingAnimation : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var appContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context is kept instead of the passed context, so the field does not
        // hold on to the hosting activity.
        this.appContext = context.applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background before inflating, so only the layout's own drawing shows
        // around the content; the safe calls skip this when the fragment has no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.layout_on_boarding_animation, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        throw NullPointerException()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        throw NullPointerException()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        throw NullPointerException()
    }
}
