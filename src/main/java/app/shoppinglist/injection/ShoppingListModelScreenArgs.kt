/*
 * Carries a shopping list, its items and its analytics context across a Parcel. Items are nested
 * by calling their own writeToParcel and creator, so both classes' field orders must stay in step.
 */
package app.shoppinglist.injection

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.AccessPoint2

internal data class ShoppingListModelScreenArgs(
    val id: String,
    val description: String,
    val merchantUuid: String,
    val itemsList: List<ShoppingListItemModelScreenArgs>,
    val accessPoint: AccessPoint2,
    val pageId: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(merchantUuid)
        // The count comes first so the reader knows how many items follow; two items give 2, then
        // each item's string, string and int, with no class name between them.
        out.writeInt(itemsList.size)
        for (item in itemsList) {
            item.writeToParcel(out, flags)
        }
        // The enum is stored by name; valueOf throws IllegalArgumentException if the name matches
        // no AccessPoint2 constant.
        out.writeString(accessPoint.name)
        out.writeString(pageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListModelScreenArgs> = ShoppingListModelScreenArgsCreator()
    }

    class ShoppingListModelScreenArgsCreator : Parcelable.Creator<ShoppingListModelScreenArgs> {
        override fun createFromParcel(parcel: Parcel) = ShoppingListModelScreenArgs(
            id = parcel.readString(),
            description = parcel.readString(),
            merchantUuid = parcel.readString(),
            itemsList = MutableList(parcel.readInt()) {
                // The item creator is called directly to match the inline writes; an empty list
                // round-trips as a 0 count and an empty MutableList.
                ShoppingListItemModelScreenArgs.CREATOR.createFromParcel(parcel)
            },
            accessPoint = AccessPoint2.valueOf(parcel.readString()),
            pageId = parcel.readString()
        )

        override fun newArray(size: Int): Array<ShoppingListModelScreenArgs?> = arrayOfNulls(
            size
        )
    }
}
