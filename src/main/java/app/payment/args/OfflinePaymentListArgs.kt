/*
 * Carries the offline payment list screen arguments through a Parcel: writeToParcel writes eight
 * fields in a fixed order, and createFromParcel reads them back in that same order. A change to
 * the order or number of fields on one side must be made on the other too, or later reads pick up
 * the wrong values.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment3.SelectedPayment
import java.math.BigDecimal

data class OfflinePaymentListArgs(
	val paymentListType: PaymentListType,
	val selectedPayment: SelectedPayment?,
	val isTakeAway: Boolean,
	val walletBalance: BigDecimal?,
	val accessPoint: AccessPoint2,
	val showTitle: Boolean,
	val merchantId: String?,
	val tags: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
	    writeString(paymentListType.name)
	    writeParcelable(selectedPayment, flags)
	    // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
	    // as true.
	    writeInt(if(isTakeAway) 1 else 0)
	    writeSerializable(walletBalance)
	    writeString(accessPoint.name)
	    writeInt(if(showTitle) 1 else 0)
	    writeString(merchantId)
	    writeString(tags)
	}
    }
    companion object CREATOR : Parcelable.Creator<OfflinePaymentListArgs> {
		override fun createFromParcel(parcel: Parcel) =
											OfflinePaymentListArgs (
										                PaymentListType.valueOf(parcel.readString()!!),
										                parcel.readParcelable(OfflinePaymentListArgs::class.java.classLoader),
										                (parcel.readInt() != 0),
										                parcel.readSerializable() as BigDecimal?,
										                AccessPoint2.valueOf(parcel.readString()!!),
										                (parcel.readInt() != 0),
										                parcel.readString(),
										                parcel.readString()
											)
								        override fun newArray(size: Int) = arrayOfNulls<OfflinePaymentListArgs?>(size)
								    }
}
