/*
 * Parcels a price-input navigation step as the identifier string followed by the nested payment
 * content, which its own writeToParcel writes and the creator from kotlinx.parcelize reads back.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import kotlinx.parcelize.parcelableCreator

data class EvveDexPriceInputAction(
    val identifier: String,
    val evveDexPaymentContent: EvveDexPaymentContent
) : NavigationAction(identifier), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            // The content is written inline with no class marker, so the reader must consume it
            // right after the identifier using that type's creator; flags is passed as 0 rather
            // than forwarded.
            evveDexPaymentContent.writeToParcel(this, 0)
        }
    }

    class Creator : Parcelable.Creator<EvveDexPriceInputAction> {
        override fun createFromParcel(`in`: Parcel): EvveDexPriceInputAction =
            EvveDexPriceInputAction(
                identifier = `in`.readString()!!,
                evveDexPaymentContent = parcelableCreator<EvveDexPaymentContent>().createFromParcel(`in`)
            )

        override fun newArray(size: Int): Array<EvveDexPriceInputAction?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPriceInputAction> = Creator()
    }
}
