/*
 * Parcelable arguments for the comparator tab screen, with hand-written value equality and a
 * Parcel round trip in which writeToParcel and ArgsCreator must keep the same field order.
 */
package app.order.timeline

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.AccessPoint2 as AccessPoint

class ShoppingListComparatorItemsTabFragmentArgs(
    val listDescription: String?,
    val pageId: String,
    val accessPoint: AccessPoint,
    val listId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListComparatorItemsTabFragmentArgs) return false

        if (listDescription != other.listDescription) return false
        if (pageId != other.pageId) return false
        if (accessPoint != other.accessPoint) return false
        if (listId != other.listId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null listDescription hashes to 0 through Kotlin's nullable hashCode, which agrees with
        // equals, where two null descriptions are equal.
        var result = listDescription.hashCode()
        result = 31 * result + (pageId.hashCode())
        result = 31 * result + accessPoint.hashCode()
        result = 31 * result + listId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingListComparatorItemsTabFragmentArgs(" +
                "listDescription=$listDescription, " +
                "pageId=$pageId, " +
                "accessPoint=$accessPoint, " +
                "listId=$listId)"
    }

    /**
     * Writes four strings in fixed order, accessPoint by enum name; changing this order without
     * changing createFromParcel shifts every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listDescription)
        out.writeString(pageId)
        out.writeString(accessPoint.name)
        out.writeString(listId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListComparatorItemsTabFragmentArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<ShoppingListComparatorItemsTabFragmentArgs> {

        /**
         * Reads back in write order; only listDescription may be null, and the !! reads hold
         * because writeToParcel never writes null for the other three.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListComparatorItemsTabFragmentArgs =
            ShoppingListComparatorItemsTabFragmentArgs(
                parcel.readString(),
                parcel.readString()!!,
                AccessPoint.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ShoppingListComparatorItemsTabFragmentArgs?> = arrayOfNulls(size)
    }
}
