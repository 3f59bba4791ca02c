/*
 * Parcels an optional voucher outcome made of three nullable strings and a guided flag, which
 * default to null and false. Reading happens in the same order as writing.
 */
package voucher3

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

data class VoucherPluginResult(
    val voucherCode: String? = null,
    val campaignId: String? = null,
    val benefitsToken: String? = null,
    val isGuided: Boolean = false
) : ParcelableModel {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherCode)
        dest.writeString(campaignId)
        dest.writeString(benefitsToken)
        // The flag is stored as the int 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        dest.writeInt((if (isGuided) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<VoucherPluginResult> = object : Parcelable.Creator<VoucherPluginResult> {
            // Each string may come back null, which matches the constructor defaults, so a result
            // built with no arguments survives the round trip unchanged.
            override fun createFromParcel(source: Parcel): VoucherPluginResult {
                return VoucherPluginResult(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VoucherPluginResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
