/*
 * Carries the arguments for opening the shopping list details screen and flattens them into a
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must visit the ten fields in the same
 * order with matching read and write calls, or values shift into the wrong fields.
 */
package groceries.shoppinglistdetails

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import alrenix.AccessPoint2
import app.delivery3.DeliveryOption
import shoppinglist.navigation2.ScreenMode

/**
 * Args to open shopping list details.
 */
data class ShoppingListDetailsFragmentArgs(
    val listId: String,
    val listDescription: String?,
    val merchantUuid: String,
    val bagOrigin: BagOrigin,
    val requestId: String?,
    val deliveryContext: DeliveryOption?,
    val screenMode: ScreenMode,
    val accessPoint: AccessPoint2,
    val cameFromDialog: Boolean,
    val pageId: String?,
) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) = with(out) {
        // createFromParcel reads this back with !!, relying on the non-null String written here.
        writeString(listId)
        writeString(listDescription)
        writeString(merchantUuid)
        writeSerializable(bagOrigin)
        writeString(requestId)
        writeSerializable(deliveryContext)
        // Enums travel by name; if a constant is renamed between write and read, valueOf throws
        // IllegalArgumentException.
        writeString(screenMode.name)
        writeString(accessPoint.name)
        // Booleans are stored as 1 or 0 and restored with != 0, so true round-trips through 1.
        writeInt(if (cameFromDialog) 1 else 0)
        writeString(pageId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingListDetailsFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): ShoppingListDetailsFragmentArgs = ShoppingListDetailsFragmentArgs(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as BagOrigin,
                parcel.readString(),
                parcel.readSerializable() as DeliveryOption?,
                ScreenMode.valueOf(parcel.readString()!!),
                AccessPoint2.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<ShoppingListDetailsFragmentArgs?> = arrayOfNulls(size)
        }
    }
}
