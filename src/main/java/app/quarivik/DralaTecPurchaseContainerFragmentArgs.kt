/*
 * Carries a nullable type and a required destination as a Parcelable. The type is written as a 0/1
 * presence flag followed by its enum name, then the destination as a nested parcelable;
 * createFromParcel reads them back in exactly that order.
 */
package app.quarivik

import android.os.Parcel
import android.os.Parcelable
import dralatec.DralaTecDestination
import dralatec.navigation.DralaTecType

data class DralaTecPurchaseContainerFragmentArgs(
    val dralaTecType: DralaTecType?,
    val accessPoint: DralaTecDestination
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dralaTecType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name, so renaming an DralaTecType constant makes valueOf throw when
            // reading older parcels.
            parcel.writeString(dralaTecType.name)
        }
        // This must stay after the type fields, because reading consumes the flag and name before
        // the destination.
        parcel.writeParcelable(accessPoint, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DralaTecPurchaseContainerFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): DralaTecPurchaseContainerFragmentArgs {
                // The destination property is non-null, so a parcel holding a null destination
                // makes the read fail through the !! check.
                return DralaTecPurchaseContainerFragmentArgs(
                    if (parcel.readInt() == 0) null else DralaTecType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<DralaTecDestination>(DralaTecPurchaseContainerFragmentArgs::class.java.classLoader)!!
                )
            }

            // Parcelable.Creator needs this to allocate typed arrays, whose entries start as null.
            override fun newArray(size: Int): Array<DralaTecPurchaseContainerFragmentArgs?> =
                arrayOfNulls(size)
        }
    }
}
