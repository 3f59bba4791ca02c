/*
 * Wraps one merchant id so it can be passed as a Parcelable argument, with equality and hashing
 * based on that id alone.
 */
package lanvito.dialog

import android.os.Parcel
import android.os.Parcelable

class CloseMerchantDialogArgs(
    val merchantId: String
) : Parcelable {

    override fun describeContents(): Int =
        0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseMerchantDialogArgs) return false

        if (merchantId != other.merchantId) return false

        return true
    }

    override fun hashCode(): Int =
        merchantId.hashCode()

    override fun toString(): String =
        "LanviToCloseMerchantDialogDialogArgs(merchantId=$merchantId)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This single string is the only value createFromParcel reads back, so the two methods
        // must stay in step.
        out.writeString(merchantId)
    }

    companion object CREATOR : Parcelable.Creator<CloseMerchantDialogArgs> {

        override fun createFromParcel(parcel: Parcel): CloseMerchantDialogArgs {
            // Throws if the parcel held a null string.
            val merchantId = parcel.readString()!!
            return CloseMerchantDialogArgs(merchantId)
        }

        override fun newArray(size: Int): Array<CloseMerchantDialogArgs?> =
            arrayOfNulls(size)
    }
}
