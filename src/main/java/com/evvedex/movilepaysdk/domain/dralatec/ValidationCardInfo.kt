/*
 * Bundles the card number, value and expiry labels into one Parcelable, and flattens each nested
 * label into the same parcel in a fixed order.
 */
package com.evvedex.movilepaysdk.domain.dralatec

import android.os.Parcel
import android.os.Parcelable

data class ValidationCardInfo(
    val number: ValueCardNumber,
    val value: ValueCardLabel,
    val expireDate: ExpireDateCardLabel
) : Parcelable {

    /**
     * Reads the three labels back through their own creators in the order writeToParcel wrote
     * them; changing either order misaligns every field after it.
     */
    constructor(parcel: Parcel) : this(
        ValueCardNumber.CREATOR.createFromParcel(parcel),
        ValueCardLabel.CREATOR.createFromParcel(parcel),
        ExpireDateCardLabel.CREATOR.createFromParcel(parcel) as ExpireDateCardLabel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        number.writeToParcel(parcel, 0)
        value.writeToParcel(parcel, 0)
        expireDate.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidationCardInfo> {
        override fun createFromParcel(parcel: Parcel): ValidationCardInfo {
            return ValidationCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<ValidationCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
