/*
 * Parcels the tip result screen's two arguments. The PostPaymentStatus is written as its constant
 * name and then the driver name, and both are read back in that same order.
 */
package app.tip.args

import android.os.Parcel
import android.os.Parcelable
import payment4.PostPaymentStatus

data class TipSuccessFragmentArgs(
    val tipSuccessType: PostPaymentStatus,
    val driverName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tipSuccessType.name)
        out.writeString(driverName)
    }

    override fun describeContents() = 0

    class TipSuccessFragmentArgsCreator : Parcelable.Creator<TipSuccessFragmentArgs> {
        override fun createFromParcel(source: Parcel) =
            TipSuccessFragmentArgs(
                PostPaymentStatus.valueOf(source.readString()!!),
                source.readString()!!
            )

        override fun newArray(size: Int): Array<TipSuccessFragmentArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipSuccessFragmentArgs> = TipSuccessFragmentArgsCreator()
    }
}
