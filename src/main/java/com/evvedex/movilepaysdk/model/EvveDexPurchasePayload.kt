/*
 * Carries one purchase's currency, receiver, date and split of amounts across wallet, card and
 * cashback, and flattens it into an Android Parcel. writeToParcel and createFromParcel must visit
 * the fields in the same order. Each of the two nullable amounts is preceded by an int flag: 1
 * followed by the long when present, or 0 with no long after it when absent.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPurchasePayload(
    val currency: String,
    val receiverType: String,
    val receiverName: String,
    val receiverId: String,
    val date: Long,
    val idFriendly: String?,
    val totalValue: Long,
    val walletValue: Long?,
    val cardValue: Long,
    val cashbackValue: Long?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(receiverType)
        parcel.writeString(receiverName)
        parcel.writeString(receiverId)
        parcel.writeLong(date)
        // writeString accepts null, so idFriendly needs no flag, and readString hands it back as
        // null.
        parcel.writeString(idFriendly)
        parcel.writeLong(totalValue)

        // Example: walletValue 500 writes int 1 then long 500, while null writes only int 0, so
        // the reader must check the flag before reading a long.
        walletValue?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeLong(cardValue)

        cashbackValue?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexPurchasePayload> {
        override fun createFromParcel(parcel: Parcel): EvveDexPurchasePayload {
            // Reads in exactly the write order. The four !! reads throw if their slot held null,
            // which matches the non-null constructor types.
            return EvveDexPurchasePayload(
                currency = parcel.readString()!!,
                receiverType = parcel.readString()!!,
                receiverName = parcel.readString()!!,
                receiverId = parcel.readString()!!,
                date = parcel.readLong(),
                idFriendly = parcel.readString(),
                totalValue = parcel.readLong(),
                walletValue = if (parcel.readInt() != 0) parcel.readLong() else null,
                cardValue = parcel.readLong(),
                cashbackValue = if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexPurchasePayload?> {
            return arrayOfNulls(size)
        }
    }

}
