/*
 * Combines a card number string, a description and card info into one Parcelable whose children
 * write and read themselves inline in the same parcel.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

data class ValidationDetails(
    val cardNumber: String,
    val description: ValidationDescription,
    val cardInfo: ValidationCardInfo
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ValidationDescription.CREATOR.createFromParcel(parcel),
        ValidationCardInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * Children are written inline rather than through writeParcelable, so no class name is stored
     * and the reader must already know each type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        description.writeToParcel(parcel, 0)
        cardInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationDetails> {
        override fun createFromParcel(parcel: Parcel): ValidationDetails {
            return ValidationDetails(parcel)
        }

        override fun newArray(size: Int): Array<ValidationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
