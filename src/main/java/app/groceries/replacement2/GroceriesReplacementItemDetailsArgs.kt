/*
 * Carries the arguments for the replacement item details screen and makes them Parcelable by hand,
 * so they can be passed between Android components. writeToParcel and ArgsCreator.createFromParcel
 * are two halves of one format: fields go out and come back in exactly the same order, with no
 * names or tags. Adding, removing or reordering a field therefore means changing both methods
 * together.
 */
package app.groceries.replacement2

import android.os.Parcel
import android.os.Parcelable
import app.analytics.trackers.ItemOrigin

data class GroceriesReplacementItemDetailsArgs(
        val merchantUuid: String,
        val orderId: String,
        val itemId: String,
        val replaceableItemId: String,
        val replaceableItemName: String,
        val replaceableItemPosition: Int,
        val origin: ItemOrigin,
        val itemSuggestionId: String,
        val itemSuggestionPosition: Int?,
        val searchKeywords: String,
        val merchantType: String,
        val shouldShowBridaNix: Boolean
) : Parcelable {
    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<GroceriesReplacementItemDetailsArgs> = ArgsCreator()
    }

    internal class ArgsCreator : Parcelable.Creator<GroceriesReplacementItemDetailsArgs> {
        /**
         * Each read must match the write at the same position in writeToParcel. Any mismatch
         * shifts every later field and yields wrong values or a crash.
         */
        override fun createFromParcel(parcel: Parcel): GroceriesReplacementItemDetailsArgs {
            // Here itemSuggestionPosition is read as a flag followed by an optional int. A flag of
            // 0 gives null, and any other flag reads the next int, so position 3 was written as 1
            // then 3.
            return GroceriesReplacementItemDetailsArgs(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    ItemOrigin.valueOf(parcel.readString()),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(n: Int): Array<GroceriesReplacementItemDetailsArgs?> {
            return arrayOfNulls(n)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) { out.run {
            writeString(merchantUuid)
            writeString(orderId)
            writeString(itemId)
            writeString(replaceableItemId)
            writeString(replaceableItemName)
            writeInt(replaceableItemPosition)
            // Origin is stored by enum name. ItemOrigin.valueOf throws if the name no longer
            // matches a constant when the data is read back.
            writeString(origin.name)
            writeString(itemSuggestionId)
            // presence flag, followed by the value when present
            if (itemSuggestionPosition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemSuggestionPosition)
            }
            writeString(searchKeywords)
            writeString(merchantType)
            // The Boolean is stored as an int, and the read side treats any nonzero value as true.
            writeInt(if (shouldShowBridaNix) 1 else 0)
        } }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
