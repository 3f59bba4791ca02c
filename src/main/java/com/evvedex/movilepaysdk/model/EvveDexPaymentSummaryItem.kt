/*
 * Pairs a summary's Labels with an optional Banner and parcels them as the identifier, then the
 * labels, then an int flag saying whether banner data follows; the Parcel constructor reads them
 * back in that same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexPaymentSummaryItem(
    val identifier: String,
    val labels: Labels,
    val banner: Banner?
) : DetailItem(identifier), Parcelable {

    /**
     * Labels is read inline through its CREATOR right after the identifier, matching
     * labels.writeToParcel, which writes no class name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Labels.CREATOR.createFromParcel(parcel),
        parcel.readInt().takeIf { it != 0 }?.let { Banner.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        labels.writeToParcel(parcel, 0)
        // 1 means banner bytes follow and 0 means the item ends here; the reader treats any
        // non-zero int as present, so a null banner round-trips as null.
        if (banner != null) {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexPaymentSummaryItem> = object : Parcelable.Creator<EvveDexPaymentSummaryItem> {
            override fun createFromParcel(parcel: Parcel): EvveDexPaymentSummaryItem = EvveDexPaymentSummaryItem(parcel)
            override fun newArray(size: Int): Array<EvveDexPaymentSummaryItem?> = arrayOfNulls(size)
        }
    }

}
