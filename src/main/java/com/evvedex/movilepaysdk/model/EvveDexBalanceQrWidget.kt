package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class of the balance and QR widget.
 *
 * @param identifier Unique identifier of the widget.
 * @param balance The balance associated with the widget.
 * @param qrCode The associated QR button.
 */
data class EvveDexBalanceQrWidget(
    val identifier: String,
    val balance: EvveDexBalanceContent,
    val qrCode: EvveDexButtonContent
) : Widget(identifier) {

    /**
     * Layout is the identifier, the balance, then the QR button, with no flags because every field
     * is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            balance.writeToParcel(this, 0)
            qrCode.writeToParcel(this, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceQrWidget> {
        override fun createFromParcel(parcel: Parcel): EvveDexBalanceQrWidget {
            // Reading must follow the write order exactly, because the nested creators consume
            // bytes straight from the shared parcel.
            return EvveDexBalanceQrWidget(
                parcel.readString()!!,
                EvveDexBalanceContent.CREATOR.createFromParcel(parcel),
                EvveDexButtonContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EvveDexBalanceQrWidget?> {
            return arrayOfNulls(size)
        }
    }
}
