/*
 * Packs the arguments for opening a dish screen into a Parcel and rebuilds them from it. Strings
 * are written directly, accessPoint as its enum name, bagOrigin and deliveryContext as
 * Serializable, and Booleans as the ints 1 or 0. Nullable Booleans and the map get a leading
 * presence int, so createFromParcel can tell null from a value. createFromParcel must read fields
 * in exactly the order writeToParcel writes them, or every later field is misread.
 */
package app.dish

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.restaurant.menu2.NavigationOrigin

data class DishScreenArgs(
    val restaurantUuid: String,
    val itemCode: String?,
    val itemUuid: String?,
    val accessPoint: NavigationOrigin,
    val bagOrigin: BagOrigin,
    val shouldVerifyAddress: Boolean = false,
    val shouldShowFarAddressDialog: Boolean = true,
    val orderId: String? = null,
    val deliveryContext: DeliveryOption = DeliveryOption.DispatchOption(),
    val hasEconomicDeliveryConfig: Boolean = false,
    val menuCategoryId: String? = null,
    val menuCategoryName: String? = null,
    val listName: String? = null,
    val listId: String? = null,
    val isEanReorderItem: Boolean = false,
    val shouldUseLocalSource: Boolean? = null,
    val partnerSharedLink: Map<String, String>? = null,
    val shouldOpenBagWhenFinished: Boolean? = null,
    val categoryItemId: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(restaurantUuid)
        out.writeString(itemCode)
        out.writeString(itemUuid)
        // Stored by name and restored with valueOf, so the reading side needs an enum constant
        // with the same name.
        out.writeString(accessPoint.name)
        out.writeSerializable(bagOrigin)
        out.writeInt(if (shouldVerifyAddress) 1 else 0)
        out.writeInt(if (shouldShowFarAddressDialog) 1 else 0)
        out.writeString(orderId)
        out.writeSerializable(deliveryContext)
        out.writeInt(if (hasEconomicDeliveryConfig) 1 else 0)
        out.writeString(menuCategoryId)
        out.writeString(menuCategoryName)
        out.writeString(listName)
        out.writeString(listId)
        out.writeInt(if (isEanReorderItem) 1 else 0)
        // Writes 1 then the value when non-null, or a single 0 for null; for example, false gives
        // 1, 0 and null gives just 0.
        shouldUseLocalSource?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // The layout is a flag, the entry count, then key and value strings in iteration order;
        // for example, a map with one entry from a to b writes 1, 1, a, b.
        partnerSharedLink?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for ((key, value) in it) {
                out.writeString(key)
                out.writeString(value)
            }
        } ?: out.writeInt(0)
        shouldOpenBagWhenFinished?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(categoryItemId)
    }

    companion object CREATOR : Parcelable.Creator<DishScreenArgs> {
        override fun createFromParcel(parcel: Parcel) = DishScreenArgs(
            restaurantUuid = parcel.readString()!!,
            itemCode = parcel.readString(),
            itemUuid = parcel.readString(),
            accessPoint = NavigationOrigin.valueOf(parcel.readString()!!),
            bagOrigin = parcel.readSerializable() as BagOrigin,
            shouldVerifyAddress = parcel.readInt() != 0,
            shouldShowFarAddressDialog = parcel.readInt() != 0,
            orderId = parcel.readString(),
            deliveryContext = parcel.readSerializable() as DeliveryOption,
            hasEconomicDeliveryConfig = parcel.readInt() != 0,
            menuCategoryId = parcel.readString(),
            menuCategoryName = parcel.readString(),
            listName = parcel.readString(),
            listId = parcel.readString(),
            isEanReorderItem = parcel.readInt() != 0,
            shouldUseLocalSource = if (parcel.readInt() != 0) {
                // Read only when the presence flag was non-zero, matching the second int written
                // for a non-null value.
                parcel.readInt() != 0
            } else null,
            partnerSharedLink = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A LinkedHashMap keeps entries in the order they were written; the nullable key
                // and value types follow readString's return type and are cast away below.
                val result = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    result[key] = value
                }
                @Suppress("UNCHECKED_CAST")
                result as Map<String, String>
            } else null,
            shouldOpenBagWhenFinished = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else null,
            categoryItemId = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DishScreenArgs>(size)
    }
}
