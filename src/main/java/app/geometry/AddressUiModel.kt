/*
 * Holds an optional street number and seven optional address text fields, and moves them through
 * an Android Parcel. writeToParcel and the Parcel constructor must stay in step: both handle the
 * same fields in the same order, with the number preceded by a presence flag.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class AddressUiModel(private val streetNumber:Int?,
                     val address:String?,
                     val complement:String?,
                     val district:String?,
                     val city:String?,
                     val state:String?,
                     val country:String?,
                     val reference:String?) : Parcelable {

    /**
     * Reads the flag first: 0 means there is no number, and any other value means the next int is
     * the number. The seven strings then follow in declaration order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (streetNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streetNumber)
        }
        parcel.writeString(address)
        parcel.writeString(complement)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressUiModel> {
        override fun createFromParcel(parcel: Parcel): AddressUiModel {
            return AddressUiModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
