/*
 * Holds an order's id, amount and subscription id, and makes them Parcelable so they can travel in
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package mironor.scanner.docs.purchase.data.entities

import android.os.Parcel
import android.os.Parcelable

data class OrderResponse(
    val orderId: String,
    var amount: Int,
    val subscriptionId: String,
) : Parcelable {

    fun getPurchaseEntityId(isSubscription: Boolean): String {
        return if (isSubscription) subscriptionId else orderId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(amount)
        parcel.writeString(subscriptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            // Reads the fields in the order they were written. The !! throws if either string was
            // written as null.
            return OrderResponse(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
