/*
 * Wraps a purchase attempt's status, completion flag, expected action and optional purchase
 * details for passing through a Parcel. The nested purchase is written inline into the same Parcel
 * after a presence flag. It is read back with the payload's own CREATOR, so the field orders of
 * both classes must stay matched.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPurchaseResultResponse(
    val id: String?,
    val status: String,
    val completed: Boolean,
    val expectedAction: String?,
    val purchase: EvveDexPurchasePayloadResponse?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(expectedAction)
        if (purchase != null) {
            parcel.writeInt(1)
            // Writes the payload's fields straight into this parcel rather than as a separate
            // object, passing 0 as flags.
            purchase.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexPurchaseResultResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexPurchaseResultResponse {
            return EvveDexPurchaseResultResponse(
                id = parcel.readString(),
                status = parcel.readString()!!,
                completed = parcel.readInt() != 0,
                expectedAction = parcel.readString(),
                purchase = if (parcel.readInt() != 0) EvveDexPurchasePayloadResponse.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexPurchaseResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
