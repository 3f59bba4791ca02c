/*
 * Carries the inputs for creating a shopping list between Android components as a Parcelable, with
 * every field nullable.
 */
package shoppinglist.create

import android.os.Parcel
import android.os.Parcelable

data class CreateShoppingListArgs(
    val listName: String?, val merchantId: String?,
    val itemsIds: List<String>?, val userId: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them (name, merchant, item ids, user);
     * changing one order without the other scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listName)
        parcel.writeString(merchantId)
        parcel.writeStringList(itemsIds)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up CREATOR by name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreateShoppingListArgs> {
        override fun createFromParcel(parcel: Parcel): CreateShoppingListArgs {
            return CreateShoppingListArgs(parcel)
        }

        override fun newArray(size: Int): Array<CreateShoppingListArgs?> {
            return arrayOfNulls(size)
        }
    }

}
