/*
 * A latitude and longitude pair that can be passed through Android Parcels.
 */
package location

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes latitude and then longitude, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    class GeoLocationCreator : Parcelable.Creator<Location> {

        override fun createFromParcel(input: Parcel) =
            Location(
                input.readDouble(),
                input.readDouble()
            )

        override fun newArray(size: Int) =
            arrayOfNulls<Location?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Location> = GeoLocationCreator()
    }
}
