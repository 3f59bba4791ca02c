/*
 * Carries the voucher detail screen's arguments, an access point and a voucher code, through a
 * Parcel, with the writing and reading done by hand.
 */
package app.voucher2

import android.os.Parcel
import android.os.Parcelable
import app.voucher.wallet.VoucherAccessPoint

data class VoucherDetailFragmentArgs(
    val accessPoint: VoucherAccessPoint,
    val voucherCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherDetailFragmentArgs> = VoucherDetailFragmentArgsCreator()
    }

    override fun describeContents() = 0

    /**
     * Writes the enum by its name and then the code; createFromParcel reads them back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessPoint.name)
        out.writeString(voucherCode)
    }

    class VoucherDetailFragmentArgsCreator : Parcelable.Creator<VoucherDetailFragmentArgs> {

        override fun newArray(size: Int): Array<VoucherDetailFragmentArgs?> = arrayOfNulls(size)

        /**
         * valueOf throws if the stored name matches no VoucherAccessPoint constant, and each !!
         * throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): VoucherDetailFragmentArgs = VoucherDetailFragmentArgs(
            VoucherAccessPoint.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

}
