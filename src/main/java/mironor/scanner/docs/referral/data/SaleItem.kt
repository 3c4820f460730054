/*
 * Describes an item bought with points, read from JSON by Gson and passed as a Parcelable.
 * toBenefitsItem turns it into a BenefitsItem whose Icon has resource id 0 and the image URL.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleItem(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("image") val image: String,
    @field:SerializedName("points") val points: Int,
    @field:SerializedName("text") val text: String,
    @field:SerializedName("description") val desc: String? = null
) : Parcelable {

    /**
     * The title and description come from desc when present, otherwise from splitting text; code
     * and points pass through unchanged.
     */
    fun toBenefitsItem(): BenefitsItem {
        // Without a description, text such as "X for Y" is split into a heading and a "for Y" line
        val (title, description) = desc?.let {
            text to it
        } ?: run {
            val split = text.split(" for ", ignoreCase = true)
            // Example: "Scan Pro for 100 points" gives title "Scan Pro" and description "for 100
            // points"; text without " for " keeps the whole text as title and "-" as description.
            if (split.size > 1) split[0] to "for ${split[1]}" else text to "-"
        }

        return BenefitsItem(
            code,
            Icon(0, image),
            title,
            description,
            points
        )
    }

    // Written by hand: the build has no parcelize compiler plugin.
    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; desc is the only one that may be null.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(code); dest.writeString(image); dest.writeInt(points); dest.writeString(text); dest.writeString(desc)
    }
    companion object CREATOR : Parcelable.Creator<SaleItem> {
        override fun createFromParcel(src: android.os.Parcel) =
            SaleItem(src.readString()!!, src.readString()!!, src.readInt(), src.readString()!!, src.readString())
        override fun newArray(size: Int) = arrayOfNulls<SaleItem>(size)
    }
}
