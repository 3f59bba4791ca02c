/*
 * Holds one purchase's currency, receiver, date and amounts, and flattens them into an Android
 * Parcel. A Parcel stores values by position with no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Long amount is
 * written after an extra Int presence flag.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPurchasePayloadResponse(
    val currency: String,
    val receiverType: String,
    val receiverName: String,
    val receiverId: String,
    val date: Long,
    val idFriendly: String?,
    val totalValue: Long,
    val walletValue: Long?,
    val cardValue: Long,
    val cashbackValue: Long?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(receiverType)
        parcel.writeString(receiverName)
        parcel.writeString(receiverId)
        parcel.writeLong(date)
        parcel.writeString(idFriendly)
        parcel.writeLong(totalValue)
        // A Parcel cannot carry a null primitive long, so a 1 or 0 marker comes first; a null
        // walletValue writes only 0, and the reader then goes straight on to cardValue.
        if (walletValue != null) {
            parcel.writeInt(1)
            parcel.writeLong(walletValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(cardValue)
        if (cashbackValue != null) {
            parcel.writeInt(1)
            parcel.writeLong(cashbackValue)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexPurchasePayloadResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexPurchasePayloadResponse {
            // The four non-null String fields use !!, so a parcel whose string slot holds null
            // throws here instead of building an object.
            return EvveDexPurchasePayloadResponse(
                currency = parcel.readString()!!,
                receiverType = parcel.readString()!!,
                receiverName = parcel.readString()!!,
                receiverId = parcel.readString()!!,
                date = parcel.readLong(),
                idFriendly = parcel.readString(),
                totalValue = parcel.readLong(),
                walletValue = if (parcel.readInt() != 0) parcel.readLong() else null,
                cardValue = parcel.readLong(),
                cashbackValue = if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<EvveDexPurchasePayloadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
