/*
 * Describes a camera target as a list of coordinates plus a zoom level, with value equality and
 * Parcel support. The parcel layout is a coordinate count, then each LatLng2 written by its own
 * writeToParcel, then the zoom float; the private constructor reads that same sequence back.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a position of the camera in terms of coordinates and zoom.
 *
 * @property coordinates The list of coordinates.
 * @property zoomLevel The zoom level to be applied on the camera.
 */
class MapZoom(
    val coordinates: List<LatLng2>,
    val zoomLevel: Float
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        coordinates = parcel.readInt().run {
            ArrayList<LatLng2>(this).also {
                for (i in 0 until this) {
                    it.add(LatLng2.CREATOR.createFromParcel(parcel))
                }
            }
        },
        zoomLevel = parcel.readFloat()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapZoom) return false

        // List equality compares elements in order using LatLng2.equals, so the same points in a
        // different order are not equal.
        if (coordinates != other.coordinates) return false
        if (zoomLevel != other.zoomLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coordinates.hashCode()
        result = 31 * result + zoomLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "IFoodMapZoom(coordinates=$coordinates, zoomLevel=$zoomLevel)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coordinates.size)
        for (latLng in coordinates) {
            latLng.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(zoomLevel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<MapZoom> {

        override fun createFromParcel(parcel: Parcel): MapZoom {
            return MapZoom(parcel)
        }

        override fun newArray(size: Int): Array<MapZoom?> {
            return arrayOfNulls(size)
        }

    }

}
