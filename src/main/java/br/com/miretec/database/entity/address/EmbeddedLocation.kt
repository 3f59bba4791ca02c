/*
 * Lets an address location be passed between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel and Creator.createFromParcel must use the same field order, and
 * each nullable number is preceded by an int flag.
 */
package br.com.miretec.database.entity.address

import android.os.Parcel
import android.os.Parcelable

data class EmbeddedLocation(
    val locationId: Long?,
    val zipCode: Long?,
    val street: String?,
    val district: String?,
    val city: String,
    val state: String,
    val country: String,
    val lat: Double?,
    val lon: Double?
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Each nullable number is written as a flag int: 0 for null, or 1 followed by the value.
        // For example, a zipCode of 12345 writes 1 and then 12345.
        if (locationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(locationId)
        }

        if (zipCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(zipCode)
        }

        out.writeString(this.street)
        out.writeString(this.district)
        // city, state and country are non-null types, so these let calls always write a string.
        this.city.let { out.writeString(it) }
        this.state.let { out.writeString(it) }
        this.country.let { out.writeString(it) }

        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }

        if (lon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lon)
        }
    }

    class Creator : Parcelable.Creator<EmbeddedLocation> {

        /**
         * Reads must follow writeToParcel's order exactly. The !! on city, state and country
         * throws if the parcel holds null at those positions.
         */
        override fun createFromParcel(parcel: Parcel): EmbeddedLocation {
            return EmbeddedLocation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<EmbeddedLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmbeddedLocation> = Creator()
    }
}
