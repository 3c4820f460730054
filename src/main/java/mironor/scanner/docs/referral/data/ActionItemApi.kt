/*
 * Converts a referral tool record from the server into an ActionItem. The toolName slug is looked
 * up in four parallel tables for title, description, icon and deep link, and the status string
 * becomes both an ActionStatus and a button label. A new tool needs its slug added to every table;
 * otherwise it silently gets the fallback values.
 */
package mironor.scanner.docs.referral.data

import androidx.annotation.Keep
import mironor.scanner.docs.referral.R

@Keep
data class ActionItemApi(
    val toolId: Int,
    val toolName: String,
    val points: Int,
    val status: String,
    val claimExpiry: String? = null,
) {

    /**
     * Has no side effects, so calling it repeatedly gives equal ActionItems.
     */
    fun toActionItem(): ActionItem {
        val title = getToolTitle(toolName)
        val description = getToolDesc(toolName)
        val icon = getIcon(toolName)
        val coins = points
        // Only EARN_NOW, CLAIM and CLAIMED are recognised; any other string, including a new
        // server value, becomes EXPIRED.
        val status = when (status) {
            "EARN_NOW" -> ActionStatus.TRY_NOW
            "CLAIM" -> ActionStatus.CLAIM
            "CLAIMED" -> ActionStatus.CLAIMED
            else -> ActionStatus.EXPIRED
        }
        // this.status reaches the raw string property because the local status above now holds the
        // enum; for example, "EARN_NOW" gives TRY_NOW there and the label "EARN NOW" here.
        val buttonText = when (this.status) {
            "EARN_NOW" -> "EARN NOW"
            "CLAIM" -> "CLAIM"
            "CLAIMED" -> "Claimed"
            else -> "Expired"
        }
        // toolCode keeps the raw slug, and a null claimExpiry becomes an empty expiryText.
        return ActionItem(
            toolCode = toolName,
            title = title,
            description = description,
            icon = icon,
            coins = coins,
            status = status,
            buttonText = buttonText,
            deepLink = getDeepLink(toolName),
            expiryText = claimExpiry ?: "",
        )
    }

    /**
     * Unknown slugs return "Not Available", the same fallback getToolDesc uses.
     */
    private fun getToolTitle(toolName: String): String {
        return when (toolName) {
            "scan" -> "Scan PDF"
            "compress" -> "Compress"
            "merge" -> "Merge"
            "split" -> "Split"
            "view-pdf" -> "View PDF"
            "digital-signature" -> "Self Attest"
            "designs" -> "Make a Poster"
            "try-creations" -> "Try Creations"
            "move-to-folder" -> "Move to Folder"
            else -> "Not Available"
        }
    }

    private fun getToolDesc(toolName: String): String {
        return when (toolName) {
            "scan" -> "Scan or Import a PDF"
            "compress" -> "Reduce PDF File Size"
            "merge" -> "Join 2 or more PDFs"
            "split" -> "Split a PDF into smaller PDFs"
            "view-pdf" -> "Open PDF with PDF Reader"
            "digital-signature" -> "Add your sign on a PDF"
            "designs" -> "Make a Poster with Name & Photo"
            "try-creations" -> "Use a tool from Creations Section"
            "move-to-folder" -> "Organize PDF in Folders"
            else -> "Not Available"
        }
    }

    /**
     * Unknown slugs fall back to the ic_mironor drawable, so every item still gets an icon.
     */
    private fun getIcon(toolName: String): Icon {
        return when (toolName) {
            "scan" -> Icon(R.drawable.ic_scan_action, "")
            "compress" -> Icon(R.drawable.ic_compress_action, "")
            "merge" -> Icon(R.drawable.ic_merge_action, "")
            "split" -> Icon(R.drawable.ic_split_action, "")
            "view-pdf" -> Icon(R.drawable.ic_view_pdf_action, "")
            "digital-signature" -> Icon(R.drawable.ic_sign_action, "")
            "designs" -> Icon(R.drawable.ic_create_design_action, "")
            "try-creations" -> Icon(R.drawable.ic_creations_action, "")
            "move-to-folder" -> Icon(R.drawable.ic_movetofolder_action, "")
            else -> Icon(R.drawable.ic_mironor, "")
        }
    }

    /**
     * Unknown slugs get an empty deep link; move-to-folder interpolates its own slug into the
     * action parameter instead of using a fixed string.
     */
    private fun getDeepLink(toolName: String): String {
        return when (toolName) {
            "scan" -> "docapp://deeplinks/scan"
            "compress" -> "docapp://deeplinks/pdfToolMiddleLayer?pdf_tool=compress"
            "merge" -> "docapp://deeplinks/pdfToolMiddleLayer?pdf_tool=merge"
            "split" -> "docapp://deeplinks/pdfToolMiddleLayer?pdf_tool=split"
            "view-pdf" -> "docapp://deeplinks/pdfToolMiddleLayer?pdf_tool=view-pdf"
            "digital-signature" -> "docapp://deeplinks/pdfToolMiddleLayer?pdf_tool=digital-signature"
            "designs" -> "docapp://deeplinks/designs"
            "try-creations" -> "docapp://deeplinks/redirectFlow?activity=creations"
            "move-to-folder" -> "docapp://deeplinks/homeCarousals?action=${toolName}"
            else -> ""
        }
    }
}
