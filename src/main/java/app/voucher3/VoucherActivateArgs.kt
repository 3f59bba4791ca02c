/*
 * Parcelable wrapper for one voucher type string, written to and read back from the parcel as a
 * single string.
 */
package app.voucher3

import android.os.Parcel
import android.os.Parcelable

data class VoucherActivateArgs(val voucherType: String) : Parcelable {

    /**
     * readString()!! throws on a null slot; writeToParcel always writes the non-null voucherType,
     * so its own output reads back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherActivateArgs> {
        override fun createFromParcel(parcel: Parcel): VoucherActivateArgs {
            return VoucherActivateArgs(parcel)
        }

        override fun newArray(size: Int): Array<VoucherActivateArgs?> {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return arrayOfNulls(size)
        }
    }
}
