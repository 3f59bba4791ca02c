/*
 * Holds a latitude and longitude pair in degrees as an immutable value with field-by-field
 * equality and Android Parcel support. writeToParcel stores the two doubles, and the private
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable

/**
 * A pair of latitude and longitude coordinates, stored as degrees.
 *
 * @property latitude The latitude in degrees.
 * @property longitude The longitude in degrees.
 */
class LatLng2(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * Reads latitude before longitude to match writeToParcel; if either order changed, the
     * coordinates would come back silently swapped.
     */
    private constructor(parcel: Parcel) : this(
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatLng2) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // Computes 31 times the latitude hash plus the longitude hash, so equal objects hash alike
        // and swapped coordinates usually give different hashes.
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "IFoodLatLng(latitude=$latitude, longitude=$longitude)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<LatLng2> {

        override fun createFromParcel(parcel: Parcel): LatLng2 {
            return LatLng2(parcel)
        }

        override fun newArray(size: Int): Array<LatLng2?> {
            return arrayOfNulls(size)
        }

    }

}
