/*
 * Carries one payment method's display strings as a DetailItem keyed by its identifier and
 * flattens them into an Android Parcel so the item can travel in an Intent or Bundle;
 * writeToParcel and the Parcel constructor must keep the same five-string order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPaymentMethodItem(
    val identifier: String,
    val title: String,
    val detail: String,
    val brandCode: String,
    val accessibilityText: String
): DetailItem(identifier), Parcelable {

    /**
     * Reads the strings back in the order writeToParcel wrote them; each !! throws
     * NullPointerException on a null string, so every field must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(brandCode)
        parcel.writeString(accessibilityText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPaymentMethodItem> = object : Parcelable.Creator<EvveDexPaymentMethodItem> {
            override fun createFromParcel(parcel: Parcel): EvveDexPaymentMethodItem = EvveDexPaymentMethodItem(parcel)
            override fun newArray(size: Int): Array<EvveDexPaymentMethodItem?> = arrayOfNulls(size)
        }
    }

}
