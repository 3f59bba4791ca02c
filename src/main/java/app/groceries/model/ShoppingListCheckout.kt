/*
 * Parcelable checkout payload holding the chosen items, the unavailable items and a list name.
 * writeToParcel writes each list as a count followed by its elements, then the name. The CREATOR
 * reads the same fields in the same order, so both sides must change together.
 */
package app.groceries.model

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListCheckout(
    val shoppingListCheckoutItem: List<ShoppingListCheckoutItemModel>,
    val unavailableItems: List<UnavailableItem>,
    val listName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shoppingListCheckoutItem.size)
        shoppingListCheckoutItem.forEach { it.writeToParcel(out, flags) }
        out.writeInt(unavailableItems.size)
        unavailableItems.forEach { it.writeToParcel(out, flags) }
        out.writeString(listName)
    }

    companion object CREATOR : Parcelable.Creator<ShoppingListCheckout> {
        override fun createFromParcel(parcel: Parcel): ShoppingListCheckout {
            // List(n) builds its elements in index order, so each item is read from the parcel
            // right after its count.
            val shoppingListCheckoutItem = List(parcel.readInt()) { ShoppingListCheckoutItemModel.CREATOR.createFromParcel(parcel) }
            val unavailableItems = List(parcel.readInt()) { UnavailableItem.CREATOR.createFromParcel(parcel) }
            val listName = parcel.readString()!!
            return ShoppingListCheckout(shoppingListCheckoutItem, unavailableItems, listName)
        }

        override fun newArray(size: Int): Array<ShoppingListCheckout?> {
            return arrayOfNulls(size)
        }

    }
}
