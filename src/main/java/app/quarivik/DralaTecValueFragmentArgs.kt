/*
 * Parcelable arguments for the value screen in which both fields are optional and default to null,
 * so the no-argument constructor gives an empty set. The write and read order is presence flag,
 * enum name, then destination.
 */
package app.quarivik

import android.os.Parcel
import android.os.Parcelable
import dralatec.DralaTecDestination
import dralatec.navigation.DralaTecType

data class DralaTecValueFragmentArgs(
    val dralaTecType: DralaTecType? = null,
    val accessPoint: DralaTecDestination? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dralaTecType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name, so valueOf on reading throws if no constant with that name exists.
            parcel.writeString(dralaTecType.name)
        }
        parcel.writeParcelable(accessPoint, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DralaTecValueFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): DralaTecValueFragmentArgs {
                // A null destination reads back as null here instead of failing, matching the
                // nullable property.
                return DralaTecValueFragmentArgs(
                    if (parcel.readInt() == 0) null else DralaTecType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<DralaTecDestination>(DralaTecValueFragmentArgs::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DralaTecValueFragmentArgs?> =
                arrayOfNulls(size)
        }
    }
}
