/*
 * Holds a polygon's optional id, name and drop-point type. It parcels them as two strings followed
 * by a flagged type name, and the Parcel constructor reads them back in that order.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class PolygonPropertiesUiModel(
    override val id: String?,
    override val name: String?,
    val type: DropPointType?
) : PolygonProperties {

    /**
     * The type name is read only when the preceding flag is non-zero, and valueOf throws if the
     * name matches no DropPointType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { DropPointType.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PolygonPropertiesUiModel> {
        override fun createFromParcel(parcel: Parcel): PolygonPropertiesUiModel = PolygonPropertiesUiModel(parcel)
        override fun newArray(size: Int): Array<PolygonPropertiesUiModel?> = arrayOfNulls(size)
    }
}
