/*
 * Carries the online payment list screen arguments through a Parcel, where writeToParcel and
 * createFromParcel must stay in lockstep over fifteen fields in declaration order. Enums travel by
 * name, booleans as 1 or 0, BigDecimals as serializables, and the issuer list as a count followed
 * by its entries.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment3.SelectedPayment
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal

/**
 * Defaults let callers set only the list type and access point; each other field falls back to the
 * null, zero, empty or flag value declared here.
 */
data class OnlinePaymentListArgs(
	val paymentListType: PaymentListType,
	val accessPoint: AccessPoint2,
	val merchantId: String? = null,
	val totalOrder: BigDecimal = BigDecimal.ZERO,
	val selectedPayment: SelectedPayment? = null,
	val tags: String? = null,
	val showTitle: Boolean = true,
	val shouldReturnResult: Boolean = false,
	val verifyPaymentId: String? = null,
	val exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel> = emptyList(),
	val walletBalanceValue: BigDecimal? = null,
	val isBalanceEnabled: Boolean = false,
	val isSuccessLinkingAccount: Boolean = false,
	val shouldReturnToBenefitsApp: Boolean = false,
	val isFromTalleNor: Boolean = true
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
	    writeString(paymentListType.name)
	    writeString(accessPoint.name)
	    writeString(merchantId)
	    // totalOrder cannot be null, so the reader casts straight to BigDecimal, unlike
	    // walletBalanceValue below.
	    writeSerializable(totalOrder)
	    writeParcelable(selectedPayment, flags)
	    writeString(tags)
	    writeInt(if(showTitle) 1 else 0)
	    writeInt(if(shouldReturnResult) 1 else 0)
	    writeString(verifyPaymentId)
	    // The size prefix tells the reader how many entries follow; for two issuers the parcel
	    // gets 2, then two parcelables.
	    writeInt(exclusiveAcceptedIssuerList.size)
	    exclusiveAcceptedIssuerList.forEach {
		writeParcelable(it, flags)
	    }
	    writeSerializable(walletBalanceValue)
	    writeInt(if(isBalanceEnabled) 1 else 0)
	    writeInt(if(isSuccessLinkingAccount) 1 else 0)
	    writeInt(if(shouldReturnToBenefitsApp) 1 else 0)
	    writeInt(if(isFromTalleNor) 1 else 0)
	}
    }
    companion object CREATOR : Parcelable.Creator<OnlinePaymentListArgs> {
		/**
		 * Silences the warning from casting the nullable-element list to
		 * List<ExclusivePaymentIssuerModel>.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel) =
											OnlinePaymentListArgs (
										                PaymentListType.valueOf(parcel.readString()!!),
										                AccessPoint2.valueOf(parcel.readString()!!),
										                parcel.readString(),
										                parcel.readSerializable() as BigDecimal,
										                parcel.readParcelable(OnlinePaymentListArgs::class.java.classLoader),
										                parcel.readString(),
										                (parcel.readInt() != 0),
										                (parcel.readInt() != 0),
										                parcel.readString(),
										                // every entry is kept as read, null entries included
										                mutableListOf<ExclusivePaymentIssuerModel?>().apply {
											            // Reads back the size prefix and repeats that many
											            // reads, so an empty list reads 0 and adds nothing.
											            repeat(parcel.readInt()) {
											                add(parcel.readParcelable<ExclusivePaymentIssuerModel>(OnlinePaymentListArgs::class.java.classLoader))
											            }
										                } as List<ExclusivePaymentIssuerModel>,
										                parcel.readSerializable() as BigDecimal?,
										                (parcel.readInt() != 0),
										                (parcel.readInt() != 0),
										                (parcel.readInt() != 0),
										                (parcel.readInt() != 0)
											)
								        override fun newArray(size: Int) = arrayOfNulls<OnlinePaymentListArgs?>(size)
								    }
}
