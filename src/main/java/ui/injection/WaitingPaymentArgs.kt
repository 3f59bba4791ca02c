/*
 * Packs an order uuid, a payment code, an access point and an optional group id into a Parcelable
 * for passing between Android components.
 */
package ui.injection

import android.os.Parcel
import android.os.Parcelable

data class WaitingPaymentArgs(
    val orderUuid: String,
    val pixPaymentCode: String,
    private val accessPoint: String,
    val groupId: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderUuid)
        dest.writeString(pixPaymentCode)
        dest.writeString(accessPoint)
        dest.writeString(groupId)
    }

    companion object CREATOR : Parcelable.Creator<WaitingPaymentArgs> {
        /**
         * The first three reads are asserted non-null and throw on null, and only groupId may come
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): WaitingPaymentArgs =
            WaitingPaymentArgs(
                orderUuid = parcel.readString()!!,
                pixPaymentCode = parcel.readString()!!,
                accessPoint = parcel.readString()!!,
                groupId = parcel.readString()
            )

        override fun newArray(size: Int): Array<WaitingPaymentArgs?> =
            arrayOfNulls(size)
    }
}
