/*
 * Point geometry for the UI: an optional geometry type and one optional coordinate. It writes
 * itself to an Android Parcel by hand, and the CREATOR reads it back through the Parcel
 * constructor.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLng2

data class GeometryPointUiModel(
    override val type: GeometryType?,
    var coordinates: LatLng2?
) : GeometryUiModel {
    /**
     * Reads the fields in the order writeToParcel writes them: an int flag, then the type name
     * only when the flag is non-zero, then the coordinate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { GeometryType.valueOf(parcel.readString() ?: "") },
        parcel.readParcelable(GeometryPointUiModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 1 or 0 marker comes before the name so a null type can be told apart when reading.
            type?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeParcelable(coordinates, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GeometryPointUiModel> {
        override fun createFromParcel(parcel: Parcel): GeometryPointUiModel = GeometryPointUiModel(parcel)
        override fun newArray(size: Int): Array<GeometryPointUiModel?> = arrayOfNulls(size)
    }
}
