/*
 * Parcelable set of nine nullable strings describing a payment's details. Writing and reading rely
 * on position alone: fields are written in declaration order and read back in that same order.
 * Adding, removing or reordering a field therefore needs the same change in createFromParcel and
 * writeToParcel, and PaymentDetailsArgs inherits that layout.
 */
package payment.ui3

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetailsUiModel(
    val orderUuid: String?,
    val title: String?,
    val subtitle: String?,
    val brandId: String?,
    val paymentChannel: String?,
    val merchantName: String?,
    val formattedValue: String?,
    val paymentWay: String?,
    val paymentWayDescription: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentDetailsUiModel> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailsUiModel {
            // Arguments follow constructor order, which matches the write order below; a field
            // written as null reads back as null.
            return PaymentDetailsUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentDetailsUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout that createFromParcel, and through it PaymentDetailsArgs,
     * depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(brandId)
        out.writeString(paymentChannel)
        out.writeString(merchantName)
        out.writeString(formattedValue)
        out.writeString(paymentWay)
        out.writeString(paymentWayDescription)
    }
}
