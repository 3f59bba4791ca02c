package com.evvedex.movilepaysdk.domain.newdetails

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.model.DetailItem

/**
 * Result value of data, corresponding to the reward origin item response of the new detail endpoint
 *
 * @param identifier String that identifies the cell in the response of the endpoint
 * @param title Reward origin title
 * @param firstLabel First label
 * @param secondLabel Second label
 * @param thirdLabel Third label
 * @param accessibilityTitle Accessibility title
 * @param accessibilityText Accessibility description
 *
 * @property identifier String that identifies the cell in the response of the endpoint
 * @property title Reward origin title
 * @property firstLabel First label
 * @property secondLabel Second label
 * @property thirdLabel Third label
 * @property accessibilityTitle Accessibility title
 * @property accessibilityText Accessibility description
 */
data class EvveDexRewardOriginResponse(val identifier: String,
                                         val title: String,
                                         val firstLabel: String,
                                         val secondLabel: String,
                                         val thirdLabel: String,
                                         val accessibilityTitle: String,
                                         val accessibilityText: String): DetailItem(identifier) {
    /**
     * Companion object to recreate data model
     */
    companion object CREATOR: Parcelable.Creator<EvveDexRewardOriginResponse> {
        /**
         * The seven strings are read in exactly the order writeToParcel writes them. All fields
         * share the String type, so a mismatch in order would shift values between fields with no
         * error at runtime.
         */
        override fun createFromParcel(input: Parcel): EvveDexRewardOriginResponse {
            return EvveDexRewardOriginResponse(input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<EvveDexRewardOriginResponse?>(size)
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
        // This sequence is the parcel layout: identifier, title, firstLabel, secondLabel,
        // thirdLabel, accessibilityTitle, accessibilityText. createFromParcel must be changed
        // together with it. Inserting a field anywhere except at the same position on both sides
        // corrupts every field after it.
        output.writeString(identifier)
        output.writeString(title)
        output.writeString(firstLabel)
        output.writeString(secondLabel)
        output.writeString(thirdLabel)
        output.writeString(accessibilityTitle)
        output.writeString(accessibilityText)
    }
}
