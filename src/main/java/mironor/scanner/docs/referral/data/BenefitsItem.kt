/*
 * Parcelable benefit plan entry that converts to a SaleItem by passing the icon's url rather than
 * the whole Icon.
 */
package mironor.scanner.docs.referral.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BenefitsItem(
    val planCode: String,
    val icon: Icon,
    val title: String,
    val desc: String,
    val coins: Int,
) : Parcelable {

  fun toSaleItem(): SaleItem = SaleItem(
      planCode, icon.url, coins, title, desc
  )

  // Written by hand: the build has no parcelize compiler plugin.
  override fun describeContents(): Int = 0
  /**
   * Fields are written as planCode, icon, title, desc, coins; createFromParcel reads them in the
   * same order, so any reordering or new field must change both.
   */
  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
      dest.writeString(planCode); icon.writeToParcel(dest, flags); dest.writeString(title); dest.writeString(desc); dest.writeInt(coins)
  }
  companion object CREATOR : Parcelable.Creator<BenefitsItem> {
      /**
       * readString()!! throws if a null string comes back from the parcel.
       */
      override fun createFromParcel(src: android.os.Parcel) =
          BenefitsItem(src.readString()!!, Icon.createFromParcel(src), src.readString()!!, src.readString()!!, src.readInt())
      override fun newArray(size: Int) = arrayOfNulls<BenefitsItem>(size)
  }
}
