/*
 * Carries the order uuid, patch id and access point for order editing across Parcel boundaries.
 */
package app.orderedit

import android.os.Parcel
import android.os.Parcelable
import app.mellara.navigation.AccessPoint2

data class OrderEditArgs(
    val orderUuid: String,
    val patchId: String,
    val accessPoint: AccessPoint2,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string throws, and an
     * unknown name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString().let { AccessPoint2.valueOf(it!!) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderUuid)
            writeString(patchId)
            writeString(accessPoint.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderEditArgs> {
            override fun createFromParcel(parcel: Parcel): OrderEditArgs = OrderEditArgs(parcel)

            override fun newArray(size: Int): Array<OrderEditArgs?> = arrayOfNulls(size)
        }
    }
}
