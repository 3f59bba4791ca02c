/*
 * Parcelable arguments for a gift detail dialog: merchant and cart ids plus an optional name and
 * message. writeToParcel and the creator must keep the same field order.
 */
package gift

import android.os.Parcel
import android.os.Parcelable

data class GiftDetailDialogArgs(
    val merchantId: String,
    val cartId: String,
    val name: String?,
    val message: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftDetailDialogArgs> = GiftDetailDialogArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) {
            writeString(merchantId)
            writeString(cartId)
            writeString(name)
            writeString(message)
        }
    }

    class GiftDetailDialogArgsCreator : Parcelable.Creator<GiftDetailDialogArgs> {
        override fun createFromParcel(parcel: Parcel): GiftDetailDialogArgs {
            // The reads follow the write order. The two ids use !!, so a null in either slot
            // throws.
            return GiftDetailDialogArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GiftDetailDialogArgs?> = arrayOfNulls(size)
    }
}
