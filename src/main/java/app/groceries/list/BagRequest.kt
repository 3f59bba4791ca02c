/*
 * Carries a bag request across Android component boundaries as a Parcelable: identifiers, origin,
 * delivery option, category, location flags, access point and shopping-list metadata.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * exactly that order, so the two lists must always change together. Booleans travel as ints and
 * accessPoint travels as its enum name.
 */
package app.groceries.list

import android.os.Parcel
import android.os.Parcelable
import shoppinglist.navigation2.AccessPoint2
import app.bag.BagOrigin
import app.delivery3.DeliveryOption

/**
 * requestId has no default and must always be passed; listId defaults to an empty string but still
 * accepts null.
 */
class BagRequest constructor(
    override val uuid: String,
    override val bagOrigin: BagOrigin,
    override val deliveryContext: DeliveryOption,
    override val categoryUuid: String? = null,
    override val categoryName: String? = null,
    override val awareClosedButSchedulable: Boolean = false,
    override val acceptedTooFarLocation: Boolean = false,
    override val tooFarLocation: Boolean = false,
    override val accessPoint: AccessPoint2 = AccessPoint2.SHOPPING_LIST,
    override val isLanviTo: Boolean = false,
    val requestId: String?,
    val shoppingListDescription: String? = null,
    val pageId: String? = null,
    val listId: String? = "",
) : SearchItemBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeSerializable(bagOrigin)
        out.writeSerializable(deliveryContext)
        out.writeString(categoryUuid)
        out.writeString(categoryName)
        // Each boolean is written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (awareClosedButSchedulable) 1 else 0)
        out.writeInt(if (acceptedTooFarLocation) 1 else 0)
        out.writeInt(if (tooFarLocation) 1 else 0)
        // Only the constant's name is written, and createFromParcel rebuilds it with valueOf,
        // which throws if the name matches no AccessPoint2 constant.
        out.writeString(accessPoint.name)
        out.writeInt(if (isLanviTo) 1 else 0)
        out.writeString(requestId)
        out.writeString(shoppingListDescription)
        out.writeString(pageId)
        out.writeString(listId)
    }

    companion object CREATOR : Parcelable.Creator<BagRequest> {

        override fun newArray(size: Int): Array<BagRequest?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): BagRequest {
            // Read first because it is first in writeToParcel; the non-null assertion throws if
            // that slot holds null.
            val uuid = parcel.readString()!!
            return BagRequest(
                uuid = uuid,
                bagOrigin = parcel.readSerializable() as BagOrigin,
                deliveryContext = parcel.readSerializable() as DeliveryOption,
                categoryUuid = parcel.readString(),
                categoryName = parcel.readString(),
                awareClosedButSchedulable = parcel.readInt() != 0,
                acceptedTooFarLocation = parcel.readInt() != 0,
                tooFarLocation = parcel.readInt() != 0,
                accessPoint = AccessPoint2.valueOf(parcel.readString()!!),
                isLanviTo = parcel.readInt() != 0,
                requestId = parcel.readString(),
                shoppingListDescription = parcel.readString(),
                pageId = parcel.readString(),
                listId = parcel.readString()
            )
        }
    }
}
