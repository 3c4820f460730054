/*
 * Handles the button click of a text-entry dialog for a movable text view, in one of two modes set
 * by the public constructor used. The constructor taking the input first selects confirm mode, and
 * the one taking the editor first selects dismiss mode. Both modes hide the soft keyboard for the
 * input field and dismiss the dialog.
 */
package app.signature

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity

class TextInputDialogListener
private constructor(
    private val kind: Int,
    private val input: EditText,
    private val editor: MovableEditText,
    private val dialog: AlertDialog
) : View.OnClickListener {

    constructor(
        input: EditText,
        editor: MovableEditText,
        dialog: AlertDialog
    ) : this(
        kind = 1,
        input = input,
        editor = editor,
        dialog = dialog
    )

    constructor(
        editor: MovableEditText,
        input: EditText,
        dialog: AlertDialog
    ) : this(
        kind = 0,
        input = input,
        editor = editor,
        dialog = dialog
    )

    override fun onClick(view: View) {

        if (kind != 0) {

            // An empty entry shows a toast and returns early, so the dialog stays open and the
            // keyboard stays shown.
            if (input.text.toString().isEmpty()) {

                Toast.makeText(

                    editor.requireContext(),

                    "Please enter something to proceed.",

                    Toast.LENGTH_SHORT

                ).show()

                return
            }

            val imm =
                editor.activity
                    ?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

            imm.hideSoftInputFromWindow(
                input.windowToken,
                0
            )

            val editText =
                editor.binding!!.sbvEditText

            // The entered text goes both to the visible edit field and to the editor's text
            // property, so both hold the same value.
            editText.setText(
                input.text.toString()
            )

            editor.text =
                input.text.toString()

            dialog.dismiss()

        } else {

            val imm =
                editor.activity
                    ?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

            imm.hideSoftInputFromWindow(
                input.windowToken,
                0
            )

            dialog.dismiss()

            val activity =
                editor.activity

            // Only a PdfDrawToolActivity host refreshes its fragment views, resets the selected
            // tool and shows the tool menu; with any other host the dialog simply closes.
            if (activity is PdfDrawToolActivity) {

                with(activity) {

                    refreshFragmentViews()

                    resetSelectedTool()

                    showToolMenu()
                }
            }
        }
    }
}
