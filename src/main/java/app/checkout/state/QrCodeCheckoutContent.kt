/*
 * Carries a checkout's receiver, optional total and money request id between Android components as
 * a Parcelable, with value-based equals and hashCode. writeToParcel and the creator's
 * createFromParcel must keep the same field order, since a Parcel is read back sequentially.
 */
package app.checkout.state

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class QrCodeCheckoutContent(
    val receiverId: String,
    val receiverName: String,
    val receiverType: String,
    val totalValue: BigDecimal?,
    val moneyRequestId: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(receiverId)
        out.writeString(receiverName)
        out.writeString(receiverType)
        // The BigDecimal goes through Java serialization, which also carries a null total.
        out.writeSerializable(totalValue)
        out.writeString(moneyRequestId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeCheckoutContent) return false

        if (receiverId != other.receiverId) return false
        if (receiverName != other.receiverName) return false
        if (receiverType != other.receiverType) return false
        // BigDecimal equality counts scale, so totals of 1.0 and 1.00 make two contents unequal.
        if (totalValue != other.totalValue) return false
        if (moneyRequestId != other.moneyRequestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = receiverId.hashCode()
        result = 31 * result + receiverName.hashCode()
        result = 31 * result + receiverType.hashCode()
        // A null total contributes 0 before the final multiply-and-add by 31 for moneyRequestId.
        result = 31 * result + (totalValue?.hashCode() ?: 0)
        result = 31 * result + moneyRequestId.hashCode()
        return result
    }

    override fun toString(): String {
        return "QrCodeCheckoutReaderContentResult(receiverId=$receiverId, receiverName=$receiverName, receiverType=$receiverType, totalValue=$totalValue, moneyRequestId=$moneyRequestId)"
    }

    class QrCodeCheckoutContentCreator : Parcelable.Creator<QrCodeCheckoutContent> {
        override fun createFromParcel(parcel: Parcel): QrCodeCheckoutContent {
            // Each string read is asserted non-null, so a parcel carrying a null string throws
            // instead of producing a partial object.
            return QrCodeCheckoutContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<QrCodeCheckoutContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeCheckoutContent> = QrCodeCheckoutContentCreator()
    }
}
