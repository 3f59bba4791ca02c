/*
 * Carries a latitude and longitude pair and writes it to a Parcel as two doubles, latitude first;
 * the Parcel constructor reads them back in that same order.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class DropPointAddressLocationModel(val latitude:Double, val longitude:Double): Parcelable {
    /**
     * Reading in a different order would silently swap the coordinates, because both values are
     * doubles.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropPointAddressLocationModel> {
        override fun createFromParcel(parcel: Parcel): DropPointAddressLocationModel {
            return DropPointAddressLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<DropPointAddressLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
