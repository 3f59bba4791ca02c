/*
 * Carries the arguments for a payment-list screen and packs them into an Android Parcel.
 * writeToParcel writes each field in declaration order, and the Parcel constructor reads them back
 * in that same order, so both must change together. Enums travel as their names, booleans as 0 or
 * 1 ints, and the issuer list as a count followed by its items.
 */
package payment.ui2

import android.os.Parcel
import android.os.Parcelable
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal

data class TalleNorFragmentArgs(
    val paymentType: PaymentListType,
    val accessPoint: AccessPoint2,
    val merchantUuid: String?,
    val tags: String?,
    val orderTotal: BigDecimal?,
    val isTakeAway: Boolean,
    val showWalletBalanceOption: Boolean,
    val exclusiveAcceptedIssuerList: MutableList<ExclusivePaymentIssuerModel>,
    val avoidCache: Boolean,
    val isPaymentEditable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalleNorFragmentArgs> = object : Parcelable.Creator<TalleNorFragmentArgs> {
            override fun createFromParcel(source: Parcel): TalleNorFragmentArgs = TalleNorFragmentArgs(source)
            override fun newArray(size: Int): Array<TalleNorFragmentArgs?> = arrayOfNulls(size)
        }
    }
    /**
     * A stored name that is null or matches no constant makes the `!!` or valueOf throw.
     */
    constructor(source: Parcel) : this(
        PaymentListType.valueOf(source.readString()!!),
        AccessPoint2.valueOf(source.readString()!!),
        source.readString(),
        source.readString(),
        source.readSerializable() as java.math.BigDecimal?,
        0 != source.readInt(),
        0 != source.readInt(),
        ArrayList<ExclusivePaymentIssuerModel>().apply {
            // The count written first sets how many entries are read; a count of 2 reads two
            // issuers.
            val total = source.readInt()
            for (i in 0 until total) {
                // A null entry here throws because of the `!!`.
                add(source.readParcelable<ExclusivePaymentIssuerModel>(TalleNorFragmentArgs::class.java.classLoader)!!)
            }
        },

    0 != source.readInt(),
    0 != source.readInt()
    )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentType.name)
        dest.writeString(accessPoint.name)
        dest.writeString(merchantUuid)
        dest.writeString(tags)
        dest.writeSerializable(orderTotal)
        dest.writeInt((if (isTakeAway) 1 else 0))
        dest.writeInt((if (showWalletBalanceOption) 1 else 0))
        dest.writeInt((exclusiveAcceptedIssuerList.size))
        exclusiveAcceptedIssuerList.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt((if (avoidCache) 1 else 0))
        dest.writeInt((if (isPaymentEditable) 1 else 0))
    }
}
