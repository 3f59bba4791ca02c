/*
 * Carries a money request's QR code inputs between Android components as a Parcelable;
 * writeToParcel and CREATOR.createFromParcel must handle the four strings in the same order.
 */
package moneyrequest.qrcode

import android.os.Parcel
import android.os.Parcelable

data class QrCodeInputArgs(
    val moneyRequestId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(moneyRequestId)
            writeString(receiverId)
            writeString(receiverName)
            writeString(receiverType)
        }
    }

    /**
     * The label differs from the class name, so logs show QrCodeInputValueArgs.
     */
    override fun toString(): String {
        return "QrCodeInputValueArgs(" +
            "moneyRequestId=$moneyRequestId, " +
            "receiverId=$receiverId, " +
            "receiverName=$receiverName, " +
            "receiverType=$receiverType)"
    }

    companion object CREATOR : Parcelable.Creator<QrCodeInputArgs> {
        override fun createFromParcel(parcel: Parcel): QrCodeInputArgs {
            // Reads the strings back in write order; each !! throws if a read returns null, for
            // example when the parcel holds fewer values.
            return QrCodeInputArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrCodeInputArgs?> {
            return arrayOfNulls(size)
        }
    }
}
