/*
 * Describes a drop point's street address with an embedded coordinate pair, and flattens it into a
 * Parcel. Street, city, country, state and district are non-null, and the rest are optional. The
 * location is written inline between state and district rather than as a separate parcelable, so
 * the writer and reader must keep the same field order.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class DropPointAddressModel(val street:String,
                            val streetNumber:String?,
                            val complement:String?,
                            val city:String,
                            val country:String,
                            val state:String,
                            val location: DropPointAddressLocationModel,
                            val district:String,
                            val reference:String?,
                            val establishment:String?): Parcelable {
    /**
     * The non-null strings are asserted with !!, so a parcel holding null in those slots throws on
     * read. The location is decoded in place by its own creator, which consumes two doubles.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DropPointAddressLocationModel.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(complement)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(state)
        location.writeToParcel(parcel,flags)
        parcel.writeString(district)
        parcel.writeString(reference)
        parcel.writeString(establishment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropPointAddressModel> {
        override fun createFromParcel(parcel: Parcel): DropPointAddressModel {
            return DropPointAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<DropPointAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
