/*
 * Parcels the arguments for the card verification screen. It writes fields in a fixed order: enums
 * by name, a presence flag before the optional payment method type, the total as a Serializable
 * and booleans as ints.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import java.math.BigDecimal

data class VerifyCardFragmentArgs(
    val accessPoint: AccessPoint,
    val paymentListType: PaymentListType,
    val merchantId: String?,
    val cardNumber: String?,
    val methodCode: PaymentMethodType?,
    val brandId: String?,
    val totalOrder: BigDecimal?,
    val isFromPaymentActionHandler: Boolean,
    val showMotivesDescription: Boolean,
    val errorTitle: String?,
    val errorMessage: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifyCardFragmentArgs> {
        /**
         * Reads fields in the same order writeToParcel writes them; any change must be mirrored in
         * both methods.
         */
        override fun createFromParcel(parcel: Parcel) = VerifyCardFragmentArgs(
            AccessPoint.valueOf(parcel.readString()!!),
            PaymentListType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    PaymentMethodType.valueOf(parcel.readString()!!)
                }
            },
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VerifyCardFragmentArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessPoint.name)
        out.writeString(paymentListType.name)
        out.writeString(merchantId)
        out.writeString(cardNumber)
        // The flag lets a null methodCode be told apart from a present one on read.
        if (methodCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(methodCode.name)
        }
        out.writeString(brandId)
        out.writeSerializable(totalOrder)
        // These booleans are stored as 1 or 0, and read back as true for any non-zero value.
        out.writeInt(if (isFromPaymentActionHandler) 1 else 0)
        out.writeInt(if (showMotivesDescription) 1 else 0)
        out.writeString(errorTitle)
        out.writeString(errorMessage)
    }

    override fun describeContents() = 0
}
