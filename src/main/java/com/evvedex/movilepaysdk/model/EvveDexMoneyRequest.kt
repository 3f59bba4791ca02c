/*
 * Carries a money request to a receiver through Android parcels; writeToParcel and CREATOR must
 * keep the same field order, since a Parcel is read back by position with no field names.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexMoneyRequest(
    val moneyRequestId: String,
    val receiverId: String,
    val receiverType: EvveDexReceiverType,
    val receiverName: String,
    val type: EvveDexMerchantPaymentType,
    val currency: String,
    var value: Long,
    var canInputValue: Boolean
): Parcelable {

    override fun describeContents() = 0

    /**
     * Enums travel as their names and come back through valueOf, which throws
     * IllegalArgumentException if the name no longer exists.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moneyRequestId)
        dest.writeString(receiverId)
        dest.writeString(receiverType.name)
        dest.writeString(receiverName)
        dest.writeString(type.name)
        dest.writeString(currency)
        dest.writeLong(value)
        // Boolean stored as an int: true is written as 1, and any nonzero value reads back as
        // true.
        dest.writeInt(if (canInputValue) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexMoneyRequest> {
        override fun createFromParcel(source: Parcel): EvveDexMoneyRequest {
            return EvveDexMoneyRequest(
                source.readString()!!,
                source.readString()!!,
                EvveDexReceiverType.valueOf(source.readString()!!),
                source.readString()!!,
                EvveDexMerchantPaymentType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readLong(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EvveDexMoneyRequest?> = arrayOfNulls(size)
    }
}
