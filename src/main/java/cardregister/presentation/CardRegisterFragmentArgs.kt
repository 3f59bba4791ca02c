/*
 * Carries the card registration screen's payment choice across an Android Parcel. Enums are
 * written by name and rebuilt with valueOf, and the nullable ids are written as plain strings.
 * createFromParcel must read the five values in exactly the order writeToParcel wrote them.
 */
package cardregister.presentation

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType

data class CardRegisterFragmentArgs(
    val paymentListType: PaymentListType,
    val paymentMethod: PaymentMethodType,
    val paymentBrandId: String?,
    val merchantId: String?,
    val accessPoint: AccessPoint
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentListType.name)
        parcel.writeString(paymentMethod.name)
        parcel.writeString(paymentBrandId)
        parcel.writeString(merchantId)
        parcel.writeString(accessPoint.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardRegisterFragmentArgs> {
        /**
         * valueOf throws if a stored name no longer matches a constant, and the !! reads assume
         * the three enum slots were never written as null, while the brand and merchant ids may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel) = CardRegisterFragmentArgs(
            PaymentListType.valueOf(parcel.readString()!!),
            PaymentMethodType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            AccessPoint.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<CardRegisterFragmentArgs?>(size)
    }
}
