/*
 * Bundles a replacement list id with its replaceable items and an optional wallet-refund flag into
 * a Parcel. Each nullable field is preceded by a 0/1 presence marker, and the item list also by
 * its count, so the creator can rebuild nulls and the list exactly. Each item is written and read
 * by ReplaceableItemsArgs itself, which must consume exactly what it wrote for later fields to
 * line up.
 */
package app.groceries.replacement

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ReplacementItemsArgs(
    val replacementListId: String,
    val replaceableItems: List<ReplaceableItemsArgs>?,
    // We have the option to indicate if we should show our wallet refund opt-in view
    val showWalletRefundOptIn: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(replacementListId)
        // Example: two items write 1, then 2, then each item's data; a null list writes only 0.
        if (replaceableItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replaceableItems.size)
            replaceableItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Two ints keep null apart from false: null writes 0, true writes 1 then 1, false writes 1
        // then 0.
        if (showWalletRefundOptIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showWalletRefundOptIn) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementItemsArgs> = ReplacementItemsCreator()

        internal class ReplacementItemsCreator : Parcelable.Creator<ReplacementItemsArgs> {
            override fun createFromParcel(source: Parcel): ReplacementItemsArgs {
                // A null id throws here because the field is non-null.
                val id = source.readString()!!
                val nonNullList = source.readInt() != 0
                val replaceableItems = if (nonNullList) {
                    val size = source.readInt()
                    // Reads exactly the count written earlier, so a zero count yields an empty
                    // list rather than null.
                    val items = ArrayList<ReplaceableItemsArgs>(size)
                    repeat(size) {
                        items.add(ReplaceableItemsArgs.CREATOR.createFromParcel(source))
                    }
                    items
                } else {
                    null
                }
                val showWalletRefundOptIn = if (source.readInt() != 0) {
                    source.readInt() != 0
                } else {
                    null
                }
                return ReplacementItemsArgs(
                    id,
                    replaceableItems,
                    showWalletRefundOptIn
                )
            }

            override fun newArray(size: Int): Array<ReplacementItemsArgs?> = arrayOfNulls(size)
        }
    }
}
