/*
 * Carries the QR code reader's options between Android components as a Parcelable, with
 * hand-written value equality and toString.
 */
package qrcode.reader.args

import android.os.Parcel
import android.os.Parcelable

class QrCodeReaderArgs(
    val description: String? = null,
    val showPaymentButton: Boolean = false,
    val accessPoint: String? = null,
    val context: String? = null
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order;
     * the boolean goes in as 1 or 0, and any nonzero int reads back as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(if (showPaymentButton) 1 else 0)
        out.writeString(accessPoint)
        out.writeString(context)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeReaderArgs> =
            QrCodeReaderArgsCreator()
    }

    class QrCodeReaderArgsCreator : Parcelable.Creator<QrCodeReaderArgs> {
        override fun createFromParcel(parcel: Parcel): QrCodeReaderArgs {
            return QrCodeReaderArgs(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QrCodeReaderArgs?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeReaderArgs) return false

        if (description != other.description) return false
        if (showPaymentButton != other.showPaymentButton) return false
        if (accessPoint != other.accessPoint) return false
        if (context != other.context) return false

        return true
    }

    /**
     * Folds the four fields with multiplier 31, with null counting as 0; with all strings null and
     * the button shown, the result goes 0, 1, 31, 961.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + if (showPaymentButton) 1 else 0
        result = 31 * result + (accessPoint?.hashCode() ?: 0)
        result = 31 * result + (context?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QrCodeReaderArgs(description=$description, showPaymentButton=$showPaymentButton, " +
            "accessPoint=$accessPoint, context=$context)"
    }
}
