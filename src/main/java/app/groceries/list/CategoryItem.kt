/*
 * Carries one category search entry (uuid, optional category id and name, location and scheduling
 * flags, access point, bag origin and delivery context) so it can travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep exactly the same field order and
 * encodings. The parcel stores no field names, so values are read back by position only.
 */
package app.groceries.list

import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption

class CategoryItem(
    override val uuid: String,
    override val categoryUuid: String?,
    override val categoryName: String?,
    override val awareClosedButSchedulable: Boolean,
    override val acceptedTooFarLocation: Boolean,
    override val tooFarLocation: Boolean,
    override val accessPoint: AccessPoint,
    override val isLanviTo: Boolean,
    override val bagOrigin: BagOrigin,
    override val deliveryContext: DeliveryOption,
) : SearchItemBase() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0, and the reader turns any nonzero int back into true. The access
     * point is stored by its enum name and rebuilt with valueOf, so renaming a constant stops a
     * parcel holding the old name from being restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(categoryUuid)
        dest.writeString(categoryName)
        dest.writeInt(if (awareClosedButSchedulable) 1 else 0)
        dest.writeInt(if (acceptedTooFarLocation) 1 else 0)
        dest.writeInt(if (tooFarLocation) 1 else 0)
        dest.writeString(accessPoint.name)
        dest.writeInt(if (isLanviTo) 1 else 0)
        dest.writeSerializable(bagOrigin)
        dest.writeSerializable(deliveryContext)
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            // uuid and the access point name are force-unwrapped, so a null in either throws here.
            // The two serializable reads are cast to BagOrigin and DeliveryOption, so a null or a
            // value of another type makes the cast throw.
            return CategoryItem(
                uuid = parcel.readString()!!,
                categoryUuid = parcel.readString(),
                categoryName = parcel.readString(),
                awareClosedButSchedulable = parcel.readInt() != 0,
                acceptedTooFarLocation = parcel.readInt() != 0,
                tooFarLocation = parcel.readInt() != 0,
                accessPoint = AccessPoint.valueOf(parcel.readString()!!),
                isLanviTo = parcel.readInt() != 0,
                bagOrigin = parcel.readSerializable() as BagOrigin,
                deliveryContext = parcel.readSerializable() as DeliveryOption,
            )
        }

        /**
         * Slots start as null and are filled later by the Parcelable machinery.
         */
        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
