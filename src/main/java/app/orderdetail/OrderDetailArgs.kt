/*
 * Carries the order detail arguments across Android parcels with hand-written code. writeToParcel
 * writes the hash code, order id, access point name and bag origin in a fixed order. CREATOR reads
 * them back in that same order, so the two sides must change together.
 */
package app.orderdetail

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import service.di.OrderDetailsAccessPoint

data class OrderDetailArgs(
    val caltaNorHashCode: String?,
    val orderUuid: String,
    val accessPoint: OrderDetailsAccessPoint,
    val bagOrigin: BagOrigin?
) : Parcelable {

    fun hasCaltaNorHashCode(): Boolean = caltaNorHashCode != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(caltaNorHashCode)
            writeString(orderUuid)
            // The enum travels as its name, and valueOf on the read side throws if no constant has
            // that name.
            writeString(accessPoint.name)
            writeSerializable(bagOrigin)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailArgs> {
        override fun createFromParcel(parcel: Parcel): OrderDetailArgs {
            return OrderDetailArgs(
                parcel.readString(),
                parcel.readString()!!,
                OrderDetailsAccessPoint.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BagOrigin?
            )
        }

        override fun newArray(size: Int): Array<OrderDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
