/*
 * Polygon geometry for the UI: an optional type and an optional list of rings, each ring a list of
 * points. It is parcelled by hand, with flags and counts written ahead of the data so the Parcel
 * constructor can rebuild the nested lists with their nulls and sizes intact.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLng2

data class GeometryPolygonUiModel(
    override val type: GeometryType?,
    var coordinates: List<List<LatLng2>>?
) : GeometryUiModel {

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { GeometryType.valueOf(parcel.readString() ?: "") },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<List<LatLng2>>(size).apply {
                repeat(size) {
                    val nestedSize = parcel.readInt()
                    val nestedList = ArrayList<LatLng2>(nestedSize).apply {
                        repeat(nestedSize) {
                            add(parcel.readParcelable(GeometryPolygonUiModel::class.java.classLoader))
                        }
                    }
                    add(nestedList)
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // This write order must match the constructor's read order exactly, so a change to one
            // side needs the same change on the other.
            if (coordinates == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(coordinates!!.size)
                coordinates!!.forEach {
                    writeInt(it.size)
                    it.forEach { writeParcelable(it, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeometryPolygonUiModel> {
        override fun createFromParcel(parcel: Parcel): GeometryPolygonUiModel = GeometryPolygonUiModel(parcel)
        override fun newArray(size: Int): Array<GeometryPolygonUiModel?> = arrayOfNulls(size)
    }
}
