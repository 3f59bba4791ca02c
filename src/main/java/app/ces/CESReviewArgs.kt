/*
 * Carries the arguments for a review screen as a Parcelable. It writes its five strings in
 * declaration order and reads them back through a Creator in that same order.
 */
package app.ces

import android.os.Parcel
import android.os.Parcelable

data class CESReviewArgs(
    /** The title */
    val title: String?,

    /** An external ID */
    val externalId: String?,

    /** The chat ID */
    val chatId: String,

    /** Reason for contacting */
    val contactReason: String?,

    /** The order UUID, optional */
    val orderUuid: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. Parcel stores no field names, so
     * reordering one side silently swaps values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(externalId)
        out.writeString(chatId)
        out.writeString(contactReason)
        out.writeString(orderUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CESReviewArgs> = CesReviewArgsCreator()
    }

    class CesReviewArgsCreator : Parcelable.Creator<CESReviewArgs> {
        override fun createFromParcel(parcel: Parcel): CESReviewArgs {
            return CESReviewArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CESReviewArgs?> = arrayOfNulls(size)

    }
}
