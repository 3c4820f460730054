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

  /**
   * Arguments are passed by position, so they must follow SaleItem's constructor order.
   */
  fun toSaleItem(): SaleItem = SaleItem(
      planCode, icon.url, coins, title, desc
  )
}
