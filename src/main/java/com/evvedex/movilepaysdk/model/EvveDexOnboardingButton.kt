/*
 * Onboarding button pairing a feature id with a caption, parceled as the id followed by the
 * caption's own fields.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexOnboardingButton(
    val featureId: String,
    val caption: CommonCaption
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureId)
        // The caption is written inline without a type header, so it is read back directly with
        // CommonCaption.CREATOR right after the id.
        caption.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexOnboardingButton> {
        override fun createFromParcel(parcel: Parcel): EvveDexOnboardingButton {
            return EvveDexOnboardingButton(
                parcel.readString()!!,
                CommonCaption.CREATOR.createFromParcel(parcel) as CommonCaption
            )
        }

        override fun newArray(size: Int): Array<EvveDexOnboardingButton?> = arrayOfNulls(size)
    }
}
