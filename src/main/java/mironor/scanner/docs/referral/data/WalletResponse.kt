/*
 * Groups the wallet reply mapped by Gson: the sale items on offer, the total points and the wallet
 * history.
 */
package mironor.scanner.docs.referral.data

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @field:SerializedName("saleItems")
    val saleItems: List<SaleItem>,
    @field:SerializedName("totalPoints")
    val totalPoints: Int,
    @field:SerializedName("walletHistory")
    val walletHistory: List<WalletHistory>
)
