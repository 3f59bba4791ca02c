package com.evvedex.movilepaysdk.domain.newdetails

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.model.DetailItem

/**
 * Result value of data, corresponding to the payment method detail item response of the new detail endpoint
 *
 * @param identifier String that identifies the cell in the response of the endpoint
 * @param title Payment method title
 * @param detail Payment method detail
 * @param brandCode Brand code
 * @param accessibilityText Accessibility description
 *
 * @property identifier String that identifies the cell in the response of the endpoint
 * @property title Payment method title
 * @property detail Payment method detail
 * @property brandCode Brand code
 * @property accessibilityText Accessibility description
 */
data class EvveDexPaymentMethodResponse(val identifier: String,
                                          val title: String,
                                          val detail: String,
                                          val brandCode: String,
                                          val accessibilityText: String) : DetailItem(identifier) {
    /**
     * Companion object to recreate data model
     */
    companion object CREATOR: Parcelable.Creator<EvveDexPaymentMethodResponse> {
        /**
         * Reads the five strings back in the same order writeToParcel writes them: identifier,
         * title, detail, brandCode, accessibilityText. Because every field is a string, swapping
         * two writes would not fail and would silently put values into the wrong fields.
         */
        override fun createFromParcel(input: Parcel): EvveDexPaymentMethodResponse =
                EvveDexPaymentMethodResponse(input.readString(),
                        input.readString(),
                        input.readString(),
                        input.readString(),
                        input.readString())

        override fun newArray(size: Int) = arrayOfNulls<EvveDexPaymentMethodResponse?>(size)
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
        // The write order is the parcel format and must match createFromParcel field for field.
        // When a field is added, it must be written and read at the same position on both sides.
        output.writeString(identifier)
        output.writeString(title)
        output.writeString(detail)
        output.writeString(brandCode)
        output.writeString(accessibilityText)
    }
}
