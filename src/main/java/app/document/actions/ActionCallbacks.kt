/*
 * Acts as one two-argument callback whose behaviour depends on kind, with first and second holding
 * values each branch casts to its own types. For kind 0, a dialog choice of 0 prepends the secure
 * prefix to the folder's display name, stores the first input as the folder password, and then
 * starts AddPasswordContinuation. For kind 1, each call writes the second argument into a shared
 * array at a shared counter. For any other kind, it reports whether both arguments equal the
 * stored pair.
 */
package app.document.actions

import androidx.lifecycle.lifecycleScope
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ActionCallbacks(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        var result: Any? = null
        val t1 = first
        val t2 = second

        // kind 0: password dialog result, 1: store element at the next index, otherwise: compare both arguments
        when (kind) {
            0 -> {

                val which = (p1 as Number).toInt()
                val inputs = p2 as List<*>

                // Only choice 0 changes the folder. Any other choice leaves it untouched but still
                // returns Unit.
                if (which == 0) {
                    val document = t1 as CachedFolder
                    val activity = t2 as DocumentActivity
                    val pdf = activity.getString(R.string.secure_prefix)
                    val oldName = document.folder.displayName
                    // For example, prefix "P" and name "Scan" give "PScan". UnlockPdfContinuation
                    // later removes the prefix again with replace.
                    document.folder.displayName = pdf + oldName
                    val userPassword = inputs[0] as String
                    document.folder.folderPassword = userPassword
                    // Both fields are set before launching, so updateDocument in the continuation
                    // saves the new name and password. The coroutine is cancelled with the
                    // activity's lifecycle.
                    activity.lifecycleScope.launch {
                        AddPasswordContinuation(document, activity).run()
                    }
                }
                result = Unit
            }
            1 -> {
                val pagesArray = t1 as Array<Any?>
                val counter = t2 as Ref.IntRef
                val value = p2
                // The post-increment writes at the current index and then advances it, so
                // successive calls fill slots 0, 1, 2. An array that is too short throws
                // ArrayIndexOutOfBoundsException.
                pagesArray[counter.element++] = value
                result = Unit
            }
            else -> {
                val uri = p1
                val arg = p2
                // Uses equals, so null matches only null.
                result = uri == t1 && arg == t2
            }
        }

        return result
    }
}
