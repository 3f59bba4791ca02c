/*
 * Reports a purchase attempt's status, completion flag, optional id and expected action, and an
 * optional nested EvveDexPurchasePayload, and serializes them to a Parcel in a fixed field order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPurchaseResult(
    val id: String?,
    val status: String,
    val completed: Boolean,
    val expectedAction: String?,
    val purchase: EvveDexPurchasePayload?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        // The boolean travels as an int 1 or 0, and on reading any nonzero value counts as true.
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(expectedAction)
        purchase?.let {
            parcel.writeInt(1) // Indicates purchase is not null
            // The nested payload is written inline into the same parcel right after its flag, so
            // createFromParcel must call the payload's creator at that same position.
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0) // Indicates purchase is null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexPurchaseResult> {
        override fun createFromParcel(parcel: Parcel): EvveDexPurchaseResult {
            return EvveDexPurchaseResult(
                id = parcel.readString(),
                status = parcel.readString()!!,
                completed = parcel.readInt() != 0,
                expectedAction = parcel.readString(),
                purchase = if (parcel.readInt() != 0) EvveDexPurchasePayload.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexPurchaseResult?> {
            return arrayOfNulls(size)
        }
    }
}
