/*
 * Holds a home widget with a balance and up to two optional buttons, and writes it to an Android
 * Parcel and reads it back through the CREATOR companion. writeToParcel and createFromParcel must
 * match field for field: the identifier, then the balance, then each button as an int flag
 * followed by the button only when the flag is nonzero.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Widget

data class EvveDexBalanceMultiActionWidgetResponse(
    val identifier: String,
    val balance: BalanceResponse,
    val firstFunction: ButtonResponse?,
    val secondFunction: ButtonResponse?
) : Widget(identifier) {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(identifier)
        balance.writeToParcel(parcel, 0)

        // A 1 flag comes before the button and a 0 stands alone, so the reader knows whether
        // button fields follow; for example, with only secondFunction set the Parcel holds 0, then
        // 1, then its fields.
        if (firstFunction != null) {
            parcel.writeInt(1)
            firstFunction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (secondFunction != null) {
            parcel.writeInt(1)
            secondFunction.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceMultiActionWidgetResponse> {
        override fun createFromParcel(parcel: Parcel) = EvveDexBalanceMultiActionWidgetResponse(
            parcel.readString()!!,
            BalanceResponse.CREATOR.createFromParcel(parcel) as BalanceResponse,
            if (parcel.readInt() != 0) ButtonResponse.CREATOR.createFromParcel(parcel) as ButtonResponse else null,
            if (parcel.readInt() != 0) ButtonResponse.CREATOR.createFromParcel(parcel) as ButtonResponse else null
        )

        override fun newArray(size: Int): Array<EvveDexBalanceMultiActionWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
