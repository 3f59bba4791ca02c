/*
 * Holds an address field's label and required flag, written to a Parcel by hand and read back by
 * CREATOR in the same order.
 */
package br.com.miretec.core.address.data

import android.os.Parcel
import android.os.Parcelable

data class AddressFieldRule(val label: String, val required: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // The flag is written as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (required) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressFieldRule> {
        override fun createFromParcel(parcel: Parcel): AddressFieldRule {
            return AddressFieldRule(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AddressFieldRule?> {
            return arrayOfNulls(size)
        }
    }
}
