/*
 * Dialog arguments written to a Parcel by hand and read back in the same order: chatId, then
 * orderId.
 */
package app.lanlelio

import android.os.Parcel
import android.os.Parcelable

data class LanleLioTipsDialogArgs(
    val chatId: String,
    val orderId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatId)
        out.writeString(orderId)
    }

    class ArgsCreator : Parcelable.Creator<LanleLioTipsDialogArgs> {
        /**
         * chatId is asserted non-null on read, so a parcel without it throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            LanleLioTipsDialogArgs(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<LanleLioTipsDialogArgs?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }
}
