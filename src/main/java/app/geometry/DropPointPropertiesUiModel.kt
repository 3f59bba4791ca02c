/*
 * Holds the properties of a drop point feature, all optional, and moves them through a Parcel. The
 * enum type is written by its constant name and the address by nesting its own field layout. Each
 * of these sits behind an int presence flag so that either can be null.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class DropPointPropertiesUiModel(override val id: String?,
                                 override val name: String?,
                                 val type:DropPointType?,
                                 val description:String?,
                                 val address:AddressUiModel?
) : PolygonProperties,Parcelable {
    /**
     * A nonzero address flag makes AddressUiModel read its fields straight from this parcel. A
     * type name that is not among DropPointType's constants makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else DropPointType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0) AddressUiModel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(description)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropPointPropertiesUiModel> {
        override fun createFromParcel(parcel: Parcel): DropPointPropertiesUiModel {
            return DropPointPropertiesUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DropPointPropertiesUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
