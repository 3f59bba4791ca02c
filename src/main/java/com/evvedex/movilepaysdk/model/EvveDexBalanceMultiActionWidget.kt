/*
 * Writes a balance widget with up to two optional function buttons into a Parcel and reads it
 * back. The identifier comes first, then the balance's fields inline, then each button behind a
 * 1/0 presence flag, and the creator reads in that same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexBalanceMultiActionWidget(
    val identifier: String,
    val balance: EvveDexBalanceContent,
    val firstFunction: EvveDexButtonContent?,
    val secondFunction: EvveDexButtonContent?,
) : Widget(identifier) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            balance.writeToParcel(this, 0)
            // Nested contents are written inline rather than through writeParcelable, so no class
            // name is stored and the reader must call each creator directly.
            firstFunction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            secondFunction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceMultiActionWidget> {
        override fun createFromParcel(parcel: Parcel): EvveDexBalanceMultiActionWidget {
            return EvveDexBalanceMultiActionWidget(
                parcel.readString()!!,
                EvveDexBalanceContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    // For example, a null first button writes only 0, so the next int read is the
                    // second button's flag.
                    EvveDexButtonContent.CREATOR.createFromParcel(
                        parcel
                    )
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    EvveDexButtonContent.CREATOR.createFromParcel(
                        parcel
                    )
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<EvveDexBalanceMultiActionWidget?> {
            return arrayOfNulls(size)
        }
    }
}
