/*
 * Acts as a zero-argument callback tied to one SharedLinksScreen, with the constructor index
 * choosing either a view lookup in the screen's bottom sheet or the delete action. Index 0 returns
 * the back image, and index 1 deletes the link. Indexes 2 to 11 go through findView and all others
 * through findTextView. A lookup may return null when the id is not in the sheet.
 */
package sharedlinks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import mironor.scanner.docs.pdf.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewLookupLambda(private val holder : SharedLinksScreen, private val index:Int) : Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * Indexes 12 to 17 map to fixed ids; every other index, including 18 and above, falls through
     * to option_delete.
     */
    fun findTextView() : TextView? {
        return when(index) {
            12 -> holder.bottomSheet.findViewById(R.id.menu_done)
            13 -> holder.bottomSheet.findViewById(R.id.view_pro_offer)
            14 -> holder.bottomSheet.findViewById(R.id.option_name)
            15 -> holder.bottomSheet.findViewById(R.id.option_date)
            16 -> holder.bottomSheet.findViewById(R.id.option_sort)
            17 -> holder.bottomSheet.findViewById(R.id.option_open)
            else -> holder.bottomSheet.findViewById(R.id.option_delete)
        }
    }

    /**
     * Index 11 has no case of its own and, like any index outside 2 to 10, falls through to
     * empty_view.
     */
    fun findView() : View? {
        return when(index) {
            2 -> holder.bottomSheet.findViewById<View>(R.id.button_layout)
            3 -> holder.bottomSheet.findViewById<View>(R.id.share_button)
            4 -> holder.bottomSheet.findViewById<View>(R.id.back_button)
            5 -> holder.bottomSheet.findViewById<View>(R.id.sort_button)
            6 -> holder.bottomSheet.findViewById<View>(R.id.view_in_folder)
            7 -> holder.bottomSheet.findViewById<View>(R.id.dateLayout)
            8 -> holder.bottomSheet.findViewById<View>(R.id.edit_button)
            9 -> holder.bottomSheet.findViewById<View>(R.id.view_folder_label)
            10 -> holder.bottomSheet.findViewById<View>(R.id.view_folder_title)
            else -> holder.bottomSheet.findViewById<View>(R.id.empty_view)
        }
    }

    override fun invoke(): Any? {

        when(index) {
            0 -> {
                return holder.bottomSheet.findViewById<ImageView>(R.id.menu_back)
            }
            1 -> {
                // Deletes the shown link in the background and closes the sheet.
                val viewModel = holder.viewModel
                // The link is read before the launch, so the coroutine deletes the link the
                // adapter holds at the moment of the call.
                val sharedLink = holder.adapter.sharedLink
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // deleteSharedLinkCoroutine: sharedlinks/DeleteSharedLinkCoroutine.kt (DeleteSharedLinkCoroutineKt)
                    viewModel.deleteSharedLinkCoroutine(sharedLink)
                }
                // The sheet closes at once, without waiting for the IO coroutine to finish.
                holder.bottomSheet.dismiss()
                return Unit
            }
            // Index 11 is routed here even though findView only reaches it through its else
            // branch.
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                return findView()
            }
            else -> {
                return findTextView()
            }
        }
    }
}
