package mironor.scanner.docs.core.data.entities

class SharedLink(
    var id: Long? = null,
    var folderId: Long,
    var link: String? = null,
    var linkType: LinkType = LinkType.QUICK_LINK,
    var linkCreateDate: Long,
    var validity: Int? = null) {

    /** A new link of the document, under the names the share-link sheet's providers give (Quick/ProLinkProvider). */
    constructor(documentId: Long, linkType: LinkType, createdAt: Long, validity: Int?) :
        this(folderId = documentId, linkType = linkType, linkCreateDate = createdAt, validity = validity)

    enum class LinkType {
        PRO_LINK,
        QUICK_LINK
    }

    fun daysLeft(): String {

        // -1 means the link never expires.
        return if (validity != null && validity==-1)
            "Unlimited"
        else {
            val durationInDays = 24 * 60 * 60 * 1000L
            // Without a validity the link counts as valid for one day
            (validity ?: 1).let {
                // Example: validity 7, created 2.5 days ago: (7d - 2.5d) / 1d + 1 = 4 + 1 = 5 days
                // left. Integer division truncates, and the result drops to zero or below after
                // expiry.
                val diff = System.currentTimeMillis() - linkCreateDate
                val validityInDays = durationInDays * it.toLong()
                (validityInDays - diff) / durationInDays + 1
            }.let { "$it days left" }
        }

    }
}
