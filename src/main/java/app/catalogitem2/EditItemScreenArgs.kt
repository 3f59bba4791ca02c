/*
 * Navigation arguments for the item-editing screen, made Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must agree field by field, because the parcel is read back purely by
 * position.
 */
package app.catalogitem2

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.cart.CheckoutType
import app.delivery3.DeliveryOption
import app.restaurant.menu2.NavigationOrigin

data class EditItemScreenArgs(
    val restaurantUuid: String,
    val itemCode: String?,
    val itemUuid: String?,
    val accessPoint: NavigationOrigin,
    val checkoutId: CheckoutType,
    val bagOrigin: BagOrigin,
    val shouldVerifyAddress: Boolean = false,
    val shouldShowFarAddressDialog: Boolean = true,
    private val orderItemId: String? = null,
    val deliveryContext: DeliveryOption = DeliveryOption.DispatchOption(),
    val hasEconomicDeliveryConfig: Boolean = false,
    val localId: String,
    val menuCategoryId: String? = null,
    val menuCategoryName: String? = null,
    val listName: String? = null,
    val listId: String? = null,
) : Parcelable {

    /**
     * Writes in constructor order. Adding, removing or reordering a field here needs the same
     * change at the same position in createFromParcel, or every later value is read into the wrong
     * parameter.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(restaurantUuid)
            writeString(itemCode)
            writeString(itemUuid)
            // Enums travel as their name and come back through valueOf, which throws
            // IllegalArgumentException if the name no longer matches a constant.
            writeString(accessPoint.name)
            writeString(checkoutId.name)
            writeSerializable(bagOrigin)
            // Booleans are stored as 1 or 0 and restored with != 0. For example, false is written
            // as 0 and read back as false.
            writeInt(if (shouldVerifyAddress) 1 else 0)
            writeInt(if (shouldShowFarAddressDialog) 1 else 0)
            // Although private, orderItemId is still written so it survives the round trip.
            writeString(orderItemId)
            writeSerializable(deliveryContext)
            writeInt(if (hasEconomicDeliveryConfig) 1 else 0)
            writeString(localId)
            writeString(menuCategoryId)
            writeString(menuCategoryName)
            writeString(listName)
            writeString(listId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EditItemScreenArgs> {
        /**
         * restaurantUuid, accessPoint, checkoutId and localId are read with !!, so a null in those
         * positions throws instead of producing an instance.
         */
        override fun createFromParcel(parcel: Parcel): EditItemScreenArgs =
            EditItemScreenArgs(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                NavigationOrigin.valueOf(parcel.readString()!!),
                CheckoutType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BagOrigin,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as DeliveryOption,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<EditItemScreenArgs>(size)
    }
}
