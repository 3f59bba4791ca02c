/*
 * Carries the arguments for the grocery replacement items screen through a Parcel: a flag, four
 * identifier strings, then the nested replacement arguments, read back in the same order.
 */
package app.groceries.replacement

import android.os.Parcel
import android.os.Parcelable

data class GroceriesReplacementItemsArgs(
    val waitingAccessPoint: Boolean,
    val merchantType: String,
    val merchantUuid: String,
    val orderId: String,
    val userId: String,
    val replacementArg: ReplacementItemsArgs
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 because the reader turns it back with readInt() != 0.
        parcel.writeInt(if (waitingAccessPoint) 1 else 0)
        parcel.writeString(merchantType)
        parcel.writeString(merchantUuid)
        parcel.writeString(orderId)
        parcel.writeString(userId)
        // The nested arguments are written inline after the strings, so reading must hand the same
        // parcel to ReplacementItemsArgs.CREATOR at exactly this point.
        replacementArg.writeToParcel(parcel, flags)
    }

    class GroceriesReplacementItemsArgsCreator : Parcelable.Creator<GroceriesReplacementItemsArgs> {
        override fun createFromParcel(parcel: Parcel) = GroceriesReplacementItemsArgs(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ReplacementItemsArgs.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<GroceriesReplacementItemsArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroceriesReplacementItemsArgs> = GroceriesReplacementItemsArgsCreator()
    }
}
