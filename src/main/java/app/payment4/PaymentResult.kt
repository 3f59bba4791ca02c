/*
 * Carries the result of a payment-method choice (method and brand codes, optional card, token and
 * network details, and several boolean flags) between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * by position in that same order. Any field added, removed or reordered must change both methods
 * together, or every later value will be read into the wrong field.
 */
package app.payment4

import android.os.Parcel
import android.os.Parcelable

data class PaymentResult(
    val methodCode: String,
    val brandId: String,
    val cardNumber: String? = null,
    val token: String? = null,
    val network: String? = null,
    val isAcceptedByMerchant: Boolean = true,
    val shouldReloadPaymentMethods: Boolean = false,
    val shouldRetryPayment: Boolean = false,
    val isWalletBalanceSelected: Boolean = false,
    val isFullBalance: Boolean = false,
    val companyName: String? = null,
    val isOnlinePayment: Boolean = false
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(methodCode)
            writeString(brandId)
            writeString(cardNumber)
            writeString(token)
            writeString(network)
            // Each boolean is stored as an int, 1 for true and 0 for false, and is read back as
            // true for any non-zero value.
            writeInt((if (isAcceptedByMerchant) 1 else 0))
            writeInt((if (shouldReloadPaymentMethods) 1 else 0))
            writeInt((if (shouldRetryPayment) 1 else 0))
            writeInt((if (isWalletBalanceSelected) 1 else 0))
            writeInt((if (isFullBalance) 1 else 0))
            // companyName comes after the five flags and before isOnlinePayment, so the reader
            // must read it at that position.
            writeString(companyName)
            writeInt((if (isOnlinePayment) 1 else 0))
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentResult> {
        override fun createFromParcel(parcel: Parcel): PaymentResult {
            with(parcel) {
                // The arguments are positional and follow the write order. The first two use !!
                // because methodCode and brandId are non-null.
                return PaymentResult(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentResult?> {
            return arrayOfNulls<PaymentResult>(size)
        }
    }
}
