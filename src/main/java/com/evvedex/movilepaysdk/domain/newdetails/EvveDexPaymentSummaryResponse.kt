package com.evvedex.movilepaysdk.domain.newdetails

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.model.Banner
import com.evvedex.movilepaysdk.model.DetailItem
import com.evvedex.movilepaysdk.model.Labels

/**
 * Result value of data, corresponding to the transaction summary item response of the new detail endpoint
 *
 * @param identifier String that identifies the cell in the response of the endpoint
 * @param labels Labels items from the response of the endpoint
 * @param banner Banner details from the response of the endpoint
 *
 * @property identifier String that identifies the cell in the response of the endpoint
 * @property labels Labels items from the response of the endpoint
 * @property banner Banner details from the response of the endpoint
 */
data class EvveDexPaymentSummaryResponse(val identifier: String,
                                           val labels: Labels,
                                           val banner: Banner?): DetailItem(identifier) {

    /**
     * Companion object to recreate data model
     */
    companion object CREATOR : Parcelable.Creator<EvveDexPaymentSummaryResponse> {
        override fun createFromParcel(input: Parcel): EvveDexPaymentSummaryResponse {
            // The read order mirrors writeToParcel: identifier, then the Labels block, then an int
            // flag. A flag of 0 means no banner follows. Any other value means a Banner was
            // written next and is read here.
            return EvveDexPaymentSummaryResponse(input.readString(),
                Labels.createFromParcel(input),
                input.readInt().takeIf { it != 0 }?.let { Banner.CREATOR.createFromParcel(input) })
        }

        override fun newArray(size: Int): Array<EvveDexPaymentSummaryResponse?> = arrayOfNulls(size)

    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param output  Parcel write object
     * @param flags  describe the kinds of special objects contained in this Parcelable's marshaled representation.
     * Either 0 or PARCELABLE_WRITE_RETURN_VALUE
     *
     * @see Parcelable.PARCELABLE_WRITE_RETURN_VALUE
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(identifier)
        labels.writeToParcel(output, 0)
        // Banner is nullable, so a 1 or 0 marker comes before it. The reader checks this marker to
        // know whether Banner data follows. Without the marker, the reader could not tell where
        // the parcel ends for a null banner.
        if (banner != null) {
            output.writeInt(1)
            banner.writeToParcel(output, 0)
        } else {
            output.writeInt(0)
        }
    }
}
