/*
 * Carries the order, merchant, customer and driver details a tip dialog receives, made Parcelable
 * by hand. The CREATOR's createFromParcel must read fields in exactly the order writeToParcel
 * writes them, including the two-int encoding used for the nullable tip flag.
 */
package app.tip

import android.os.Parcel
import android.os.Parcelable
import app.factory.state.AccessPoint2

data class TipDialogArgs(
    val orderUuid: String,
    val merchantName: String,
    val merchantUuid: String,
    val accountUuid: String,
    val paymentOption: String,
    val customerName: String,
    val accessPoint: AccessPoint2,
    val driverType: String?,
    val driverUuid: String?,
    val driverName: String?,
    val driverPhotoUrl: String?,
    val isAllowToTip: Boolean?,
    val value: Long = 0L
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TipDialogArgs> = TipDialogArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
        out.writeString(merchantName)
        out.writeString(merchantUuid)
        out.writeString(accountUuid)
        out.writeString(paymentOption)
        out.writeString(customerName)
        // The enum is stored by constant name and restored with valueOf, so renaming an
        // AccessPoint2 constant breaks reading parcels written under the old name.
        out.writeString(accessPoint.name)
        out.writeString(driverType)
        out.writeString(driverUuid)
        out.writeString(driverName)
        out.writeString(driverPhotoUrl)
        // Encodes the nullable flag as a presence int, then the value. The inner writeInt(1) runs
        // before the outer writeInt, so true gives 1,1, false gives 1,0 and null gives a single 0.
        out.writeInt(isAllowToTip?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        out.writeLong(value)
    }

    /**
     * Reverses writeToParcel field by field; the six required strings use !!, which holds because
     * writeToParcel always writes them non-null.
     */
    class TipDialogArgsCreator : Parcelable.Creator<TipDialogArgs> {
        override fun newArray(size: Int): Array<TipDialogArgs?> = arrayOfNulls(size)
        /**
         * For the tip flag, a first int of 0 yields null without a second read; any other value
         * triggers a second read, where nonzero means true.
         */
        override fun createFromParcel(parcel: Parcel): TipDialogArgs {
            return TipDialogArgs(
                orderUuid = parcel.readString()!!,
                merchantName = parcel.readString()!!,
                merchantUuid = parcel.readString()!!,
                accountUuid = parcel.readString()!!,
                paymentOption = parcel.readString()!!,
                customerName = parcel.readString()!!,
                accessPoint = AccessPoint2.valueOf(parcel.readString()!!),
                driverType = parcel.readString(),
                driverUuid = parcel.readString(),
                driverName = parcel.readString(),
                driverPhotoUrl = parcel.readString(),
                isAllowToTip = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                value = parcel.readLong()
            )
        }
    }
}
