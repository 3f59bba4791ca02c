/*
 * Holds a balance widget with one required QR button and writes it in a fixed order (identifier,
 * balance, qrCode) with no presence flags, because neither child can be null.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexBalanceQrWidgetResponse(
    val identifier: String,
    val balance: BalanceResponse,
    val qrCode: ButtonResponse
) : Widget(identifier) {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(identifier)
        balance.writeToParcel(parcel, 0)
        qrCode.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceQrWidgetResponse> {
        /**
         * Reads the fields in the order writeToParcel wrote them; the !! throws if the identifier
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = EvveDexBalanceQrWidgetResponse(
            parcel.readString()!!,
            BalanceResponse.CREATOR.createFromParcel(parcel) as BalanceResponse,
            ButtonResponse.CREATOR.createFromParcel(parcel) as ButtonResponse
        )

        override fun newArray(size: Int): Array<EvveDexBalanceQrWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
