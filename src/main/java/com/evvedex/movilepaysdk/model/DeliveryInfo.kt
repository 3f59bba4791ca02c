/*
 * Bundles a Delivery and a Wallet into checkout data that can travel through a Parcel as two
 * back-to-back parts.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    val delivery: Delivery,
    val wallet: Wallet
) : CheckoutData() {

    /**
     * Delivery is written first and wallet second with no type tag, so the CREATOR must read them
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        delivery.writeToParcel(parcel, 0)
        wallet.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(parcel: Parcel) = DeliveryInfo(
                delivery = Delivery.CREATOR.createFromParcel(parcel),
                wallet = Wallet.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<DeliveryInfo?>(size)
        }
    }
}
