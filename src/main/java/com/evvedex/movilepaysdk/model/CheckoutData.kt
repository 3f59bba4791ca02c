/*
 * Fieldless Parcelable whose whole parcel form is a single int flag.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class CheckoutData() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutData> {
        override fun createFromParcel(parcel: Parcel): CheckoutData? {
            // writeToParcel always writes 1, so a round trip yields a new instance. Reading a 0
            // returns null instead.
            return if (parcel.readInt() == 0) null else CheckoutData()
        }

        override fun newArray(size: Int): Array<CheckoutData?> {
            return arrayOfNulls(size)
        }
    }

}
