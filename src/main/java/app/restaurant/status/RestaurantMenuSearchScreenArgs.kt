/*
 * Parcelable arguments for restaurant menu search, read and written by hand in one fixed order:
 * uuid, bagOrigin, requestId, isMarket, deliveryContext, shouldSearchWithEmptyQuery.
 */
package app.restaurant.status

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption

data class RestaurantMenuSearchScreenArgs(
    val uuid: String,
    val bagOrigin: BagOrigin,
    val requestId: String?,
    val isMarket: Boolean,
    val deliveryContext: DeliveryOption,
    val shouldSearchWithEmptyQuery: Boolean
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; booleans travel as ints, with 0 meaning
     * false. uuid uses !! and deliveryContext a non-null cast, so a null in either fails here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as BagOrigin,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as DeliveryOption,
        parcel.readInt() != 0
    )

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeSerializable(bagOrigin)
        parcel.writeString(requestId)
        parcel.writeInt(if (isMarket) 1 else 0)
        parcel.writeSerializable(deliveryContext)
        parcel.writeInt(if (shouldSearchWithEmptyQuery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestaurantMenuSearchScreenArgs> {
        override fun createFromParcel(parcel: Parcel): RestaurantMenuSearchScreenArgs {
            return RestaurantMenuSearchScreenArgs(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantMenuSearchScreenArgs?> {
            return arrayOfNulls(size)
        }
    }
}
