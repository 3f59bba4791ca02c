/*
 * Describes a delivery by id, order number, receiver, currency and value, and parcels the receiver
 * and value inline through their own writeToParcel and CREATOR between its plain strings.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val id: String,
    val orderNumber: String,
    val receiver: Receiver,
    val currency: String,
    val value: DeliveryValue,
) : Parcelable {
    /**
     * The positional arguments follow the write order id, orderNumber, receiver, currency, value;
     * any mismatch would hand one field's bytes to another.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Receiver.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        DeliveryValue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orderNumber)
        receiver.writeToParcel(dest, 0)
        dest.writeString(currency)
        value.writeToParcel(dest, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel) = Delivery(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Delivery>(size)
    }
}
