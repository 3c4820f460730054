/*
 * Pairs a resource id with an image URL and makes them Parcelable, so writeToParcel and
 * createFromParcel must keep the same order, int then string.
 */
package mironor.scanner.docs.referral.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Icon(
    val resId: Int,
    val url: String
) : Parcelable {
    // Written by hand: the build has no parcelize compiler plugin.
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) { dest.writeInt(resId); dest.writeString(url) }
    companion object CREATOR : Parcelable.Creator<Icon> {
        /**
         * The URL is asserted non-null, so a parcel whose string slot holds null throws here.
         */
        override fun createFromParcel(src: android.os.Parcel) = Icon(src.readInt(), src.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
    }
}
