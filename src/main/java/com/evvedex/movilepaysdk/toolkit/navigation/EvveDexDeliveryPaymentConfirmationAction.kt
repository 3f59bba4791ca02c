/*
 * Packs an identifier and a purchase result into a parcel and rebuilds them. writeToParcel and
 * CREATOR must keep the same field order, because the parcel holds no field names.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult

data class EvveDexDeliveryPaymentConfirmationAction(
        val identifier: String,
        val transactionResult: EvveDexPurchaseResult
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // The result is written inline with flags 0, so the result's own creator must read it back
        // straight after the identifier.
        transactionResult.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexDeliveryPaymentConfirmationAction> {
        override fun createFromParcel(parcel: Parcel) = EvveDexDeliveryPaymentConfirmationAction(
                parcel.readString()!!,
                EvveDexPurchaseResult.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<EvveDexDeliveryPaymentConfirmationAction?> = arrayOfNulls(size)
    }
}
