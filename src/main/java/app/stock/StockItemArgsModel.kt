/*
 * Carries one stock item's code, title, optional logo URL and two quantity strings as a
 * Parcelable, written and read field by field in one fixed order.
 */
package app.stock

import android.os.Parcel
import android.os.Parcelable

data class StockItemArgsModel(
    val code: String,
    val title: String,
    val logoUrl: String?,
    val unavailableQuantity: String,
    val availableQuantity: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        // writeString accepts null, so a missing logoUrl comes back as null.
        parcel.writeString(logoUrl)
        parcel.writeString(unavailableQuantity)
        parcel.writeString(availableQuantity)
    }

    companion object CREATOR : Parcelable.Creator<StockItemArgsModel> {
        override fun createFromParcel(parcel: Parcel): StockItemArgsModel {
            // Reads must follow the write order exactly, and !! throws if a required field reads
            // as null.
            return StockItemArgsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StockItemArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
