/*
 * Carries a merchant's next opening timestamp and merchant type as Parcelable dialog arguments.
 * Its hand-written parcel format must be read by createFromParcel in exactly the order
 * writeToParcel writes it.
 */
package app.listtoolbar

import android.os.Parcel
import android.os.Parcelable

data class MerchantClosedDialogArgs(
    val nextOpeningDateTimeStamp: Long?,
    val merchantType: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int, 0 or 1, marks whether the nullable Long follows, because a Parcel has no
        // null Long.
        if (nextOpeningDateTimeStamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(nextOpeningDateTimeStamp)
        }
        out.writeString(this.merchantType)
    }

    class ParcelCreator : Parcelable.Creator<MerchantClosedDialogArgs> {

        override fun createFromParcel(parcel: Parcel): MerchantClosedDialogArgs =
            MerchantClosedDialogArgs(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<MerchantClosedDialogArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MerchantClosedDialogArgs> = ParcelCreator()
    }
}
