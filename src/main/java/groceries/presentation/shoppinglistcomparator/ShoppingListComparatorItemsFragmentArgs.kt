/*
 * Carries the comparator screen's arguments (list description, merchant, access point, list id)
 * through a Parcel. It also gives value-style equals, hashCode and toString. writeToParcel and
 * ArgsCreator must handle the five fields in the same order for a round trip to rebuild an equal
 * object.
 */
package groceries.presentation.shoppinglistcomparator

import android.os.Parcel
import android.os.Parcelable

import app.analytics.events.AccessPoint2

class ShoppingListComparatorItemsFragmentArgs(
    val listDescription: String?,
    val merchantUuid: String,
    val merchantName: String,
    val accessPoint: AccessPoint2,
    val listId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is listDescription, merchantUuid, merchantName, accessPoint, listId.
     * Changing it without changing createFromParcel shifts every field read back. The enum is
     * stored by its name, not its ordinal.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listDescription)
        out.writeString(merchantUuid)
        out.writeString(merchantName)
        out.writeString(accessPoint.name)
        out.writeString(listId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListComparatorItemsFragmentArgs) return false

        if (listDescription != other.listDescription) return false
        if (merchantUuid != other.merchantUuid) return false
        if (merchantName != other.merchantName) return false
        if (accessPoint != other.accessPoint) return false
        if (listId != other.listId) return false

        return true
    }

    /**
     * This uses the usual multiply-by-31 fold over the same five fields that equals compares. Null
     * description or listId adds 0, so objects that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = listDescription?.hashCode() ?: 0
        result = 31 * result + merchantUuid.hashCode()
        result = 31 * result + merchantName.hashCode()
        result = 31 * result + accessPoint.hashCode()
        result = 31 * result + (listId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShoppingListComparatorItemsFragmentArgs(listDescription=$listDescription, merchantUuid=$merchantUuid, merchantName=$merchantName, accessPoint=$accessPoint, listId=$listId)"
    }

    class ArgsCreator : Parcelable.Creator<ShoppingListComparatorItemsFragmentArgs> {
        /**
         * Fields are read in write order. The two merchant strings and the access point use !!, so
         * a null in those slots throws. AccessPoint2.valueOf throws IllegalArgumentException if
         * the stored name is no longer an enum constant.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListComparatorItemsFragmentArgs {
            return ShoppingListComparatorItemsFragmentArgs(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                AccessPoint2.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator requires for
         * array unparceling.
         */
        override fun newArray(size: Int): Array<ShoppingListComparatorItemsFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListComparatorItemsFragmentArgs> = ArgsCreator()

        const val PARCEL_VERSION = 8
    }
}
