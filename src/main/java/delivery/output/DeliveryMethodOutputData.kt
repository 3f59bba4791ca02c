/*
 * Carries the chosen delivery option id, an optional slot id and an optional scheduling time
 * between Android components as a Parcelable. writeToParcel and DeliveryMethodOutputCreator must
 * handle the same fields in the same order: two strings, then a presence flag int, then the long
 * only when the flag is 1. equals, hashCode and toString cover all three fields by value.
 */
package delivery.output

import android.os.Parcel
import android.os.Parcelable

class DeliveryMethodOutputData(
    val selectedDeliveryOptionId: String,
    val selectedSlotId: String?,
    val selectedSchedulingTime: Long?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedDeliveryOptionId)
        out.writeString(selectedSlotId)

        // A Long? has no nullable parcel write, so a flag comes first: null writes only 0, while
        // 5000L writes 1 and then 5000.
        selectedSchedulingTime.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    class DeliveryMethodOutputCreator : Parcelable.Creator<DeliveryMethodOutputData> {
        /**
         * The reads follow the write order exactly; the !! holds for parcels from writeToParcel,
         * because the id is non-null there.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryMethodOutputData =
            DeliveryMethodOutputData(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

        override fun newArray(length: Int): Array<DeliveryMethodOutputData?> =
            arrayOfNulls(length)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryMethodOutputData) return false

        if (selectedDeliveryOptionId != other.selectedDeliveryOptionId) return false
        if (selectedSlotId != other.selectedSlotId) return false
        if (selectedSchedulingTime != other.selectedSchedulingTime) return false

        return true
    }

    /**
     * Each field is folded in with the usual factor of 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = selectedDeliveryOptionId.hashCode()
        result = 31 * result + (selectedSlotId?.hashCode() ?: 0)
        result = 31 * result + (selectedSchedulingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryMethodOutputData(selectedDeliveryOptionId=$selectedDeliveryOptionId, selectedSlotId=$selectedSlotId, selectedSchedulingTime=$selectedSchedulingTime)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMethodOutputData> = DeliveryMethodOutputCreator()
    }
}
