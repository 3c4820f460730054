/*
 * Turns the integer kind fixed at construction into one action on the share-link sheet. Every kind
 * except 1 looks up a view in owner.bottomSheet by resource id. Kind 1 copies a link and closes
 * both dialogs. The lookup runs again at each invoke, so a caller gets whatever findViewById
 * returns at that moment, which is null if the id is not in the inflated layout.
 */
package app.document.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import mironor.scanner.docs.pdf.R

/**
 * Lambda of [ShareLinkSheet] that returns one of the bottom sheet views by id.
 * The captured [kind] picks which view to find; kind 1 instead passes the link to
 * [ShareLinkSheet.onCopy] and dismisses the dialogs.
 */
class DialogViewLookup (
    private val owner: ShareLinkSheet,
    private val kind: Int,
) : () -> Any? {
    /**
     * The when ends in else, so every Int is handled: kinds above 28 and negative kinds fall
     * through to the date view. The type argument only shapes the lookup, and callers still
     * receive Any? and must cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> owner.bottomSheet.findViewById<ImageView>(R.id.disable_store_link)
        1 -> {
            // selected picks the link source: the value held by `selectedLink$delegate` when true,
            // otherwise the result of getSharedLink().
            if (owner.selected) {
                owner.onCopy.invoke(owner.`selectedLink$delegate`.value)
            } else {
                owner.onCopy.invoke(owner.getSharedLink())
            }
            // onCopy runs before either dismiss, so the sheet is still showing during the
            // callback. dialog is nullable and is dismissed only when present.
            owner.bottomSheet.dismiss()
            owner.dialog?.dismiss()
            // Unit gives this branch an explicit result for the Any? return, like the lookup
            // branches.
            Unit
        }
        2 -> owner.bottomSheet.findViewById<View>(R.id.btn_share)
        3 -> owner.bottomSheet.findViewById<View>(R.id.copy_key_group)
        4 -> owner.bottomSheet.findViewById<View>(R.id.btn_upgrade)
        5 -> owner.bottomSheet.findViewById<View>(R.id.linked_device_group)
        6 -> owner.bottomSheet.findViewById<View>(R.id.additional_option_40)
        7 -> owner.bottomSheet.findViewById<View>(R.id.share_group)
        8 -> owner.bottomSheet.findViewById<View>(R.id.link_make_group)
        9 -> owner.bottomSheet.findViewById<View>(R.id.share_link_copy_image)
        10 -> owner.bottomSheet.findViewById<View>(R.id.btn_store)
        11 -> owner.bottomSheet.findViewById<View>(R.id.additional_option_all)
        12 -> owner.bottomSheet.findViewById<ImageView>(R.id.img_upgrade_icon)
        13 -> owner.bottomSheet.findViewById<ImageView>(R.id.icon2)
        14 -> owner.bottomSheet.findViewById<ImageView>(R.id.icon1)
        15 -> owner.bottomSheet.findViewById<TextView>(R.id.latest_documents_desc)
        16 -> owner.bottomSheet.findViewById<TextView>(R.id.link_make_title)
        17 -> owner.bottomSheet.findViewById<TextView>(R.id.gen_link)
        18 -> owner.bottomSheet.findViewById<TextView>(R.id.documents_desc)
        19 -> owner.bottomSheet.findViewById<ConstraintLayout>(R.id.bmax)
        20 -> owner.bottomSheet.findViewById<TextView>(R.id.share_preference_desc)
        21 -> owner.bottomSheet.findViewById<TextView>(R.id.txt_store_link)
        22 -> owner.bottomSheet.findViewById<ConstraintLayout>(R.id.btn_share_this_pdf)
        23 -> owner.bottomSheet.findViewById<TextView>(R.id.textView_19)
        24 -> owner.bottomSheet.findViewById<TextView>(R.id.expiration_desc)
        25 -> owner.bottomSheet.findViewById<ConstraintLayout>(R.id.bmedi)
        26 -> owner.bottomSheet.findViewById<TextView>(R.id.btn_share_desc_1)
        27 -> owner.bottomSheet.findViewById<ConstraintLayout>(R.id.bmin)
        28 -> owner.bottomSheet.findViewById<TextView>(R.id.btn_share_desc_2)
        else -> owner.bottomSheet.findViewById<TextView>(R.id.date)
    }
}
