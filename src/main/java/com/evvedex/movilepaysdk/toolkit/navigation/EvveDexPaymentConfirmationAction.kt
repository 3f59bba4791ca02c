/*
 * Pairs an identifier with a purchase result and flattens both into a Parcel: first the identifier
 * string, then the result's own writeToParcel output, which CREATOR reads back in the same order.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult

data class EvveDexPaymentConfirmationAction(
    val identifier: String,
    val transactionResult: EvveDexPurchaseResult
) : NavigationAction(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // The result is written inline rather than with writeParcelable, so no class name is
        // stored and the reader must call EvveDexPurchaseResult.CREATOR directly; 0 is passed in
        // place of the incoming flags.
        transactionResult.writeToParcel(parcel, 0)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<EvveDexPaymentConfirmationAction> = object: Parcelable.Creator<EvveDexPaymentConfirmationAction> {
            override fun createFromParcel(parcel: Parcel): EvveDexPaymentConfirmationAction {
                val identifier = parcel.readString()!!
                val transactionResult = com.evvedex.movilepaysdk.model.EvveDexPurchaseResult.CREATOR.createFromParcel(parcel)
                return EvveDexPaymentConfirmationAction(
                    identifier,
                    transactionResult
                )
            }
            override fun newArray(size: Int): Array<EvveDexPaymentConfirmationAction?> = arrayOfNulls(size)
        }
    }

}
