/*
 * Carries one shopping-list item across a Parcel; writeToParcel and the creator must handle the
 * fields in the same order: string, string, int.
 */
package app.shoppinglist.injection

import android.os.Parcel
import android.os.Parcelable

internal data class ShoppingListItemModelScreenArgs(
    val eanCode: String? = null,
    val itemUuid: String,
    val quantity: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eanCode)
        out.writeString(itemUuid)
        out.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListItemModelScreenArgs> = ShoppingListItemModelScreenArgsCreator()
    }

    class ShoppingListItemModelScreenArgsCreator : Parcelable.Creator<ShoppingListItemModelScreenArgs> {
        /**
         * A null itemUuid makes the !! throw NullPointerException, while a null eanCode passes
         * through.
         */
        override fun createFromParcel(parcel: Parcel) = ShoppingListItemModelScreenArgs(
            eanCode = parcel.readString(),
            itemUuid = parcel.readString()!!,
            quantity = parcel.readInt()
        )

        override fun newArray(size: Int): Array<ShoppingListItemModelScreenArgs?> = arrayOfNulls(
            size
        )
    }
}
