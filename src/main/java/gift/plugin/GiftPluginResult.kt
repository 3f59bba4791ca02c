/*
 * Carries a nullable name and message across Android Parcel boundaries. writeToParcel writes name,
 * then message, and CREATOR reads them back in that same order, so the two sides must stay in
 * step.
 */
package gift.plugin

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

data class GiftPluginResult(
    val name: String?,
    val message: String?
) : ParcelableModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(message)
    }

    /**
     * Parcelable implementation:
     */
    companion object {
        @JvmField
        final val CREATOR = object : Parcelable.Creator<GiftPluginResult> {
            override fun newArray(size: Int) = arrayOfNulls<GiftPluginResult>(size)

            // readString returns values in write order, so swapping these arguments or the two
            // writes above would swap name and message.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                GiftPluginResult(
                    name = readString(),
                    message = readString()
                )
            }
        }
    }

}
