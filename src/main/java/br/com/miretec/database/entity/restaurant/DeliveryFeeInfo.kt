/*
 * Holds a delivery fee type string and an optional amount. It is parcelled as the type string,
 * then a presence flag, then the double only when the amount is present.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcel
import android.os.Parcelable

data class DeliveryFeeInfo(
    val type: String?,
    val value: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A 0 flag marks a missing value, so createFromParcel skips reading a double. A 1 flag
        // means a double follows.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        FIXED,
        PRICE_RANGE,
        PERCENTAGE
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFeeInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeInfo {
            return DeliveryFeeInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DeliveryFeeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
