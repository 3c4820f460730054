package app.payment.sheet

import android.text.TextWatcher

/**
 * A payment sheet's watcher of a PaymentsEditView's input (PaymentsEditView.setTextWatcher):
 * SwitchingTextWatcher(SheetLibrary) hands every change of the text on to it.
 */
interface SheetLibrary : TextWatcher
