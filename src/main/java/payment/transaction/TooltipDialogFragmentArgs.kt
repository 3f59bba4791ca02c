/*
 * Packs the tooltip dialog's three required strings into a Parcel and back. It writes title,
 * subtitle and buttonText in that order and reads them in the same order.
 */
package payment.transaction

import android.os.Parcel
import android.os.Parcelable

data class TooltipDialogFragmentArgs(
    val title: String,
    val subtitle: String,
    val buttonText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(buttonText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TooltipDialogFragmentArgs> = TooltipDialogFragmentArgsCreator()
    }

    class TooltipDialogFragmentArgsCreator : Parcelable.Creator<TooltipDialogFragmentArgs> {
        /**
         * Each read uses !!, so a parcel with a null or missing string throws NullPointerException
         * instead of building the args.
         */
        override fun createFromParcel(parcel: Parcel): TooltipDialogFragmentArgs = TooltipDialogFragmentArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<TooltipDialogFragmentArgs?> = arrayOfNulls(size)
    }
}
