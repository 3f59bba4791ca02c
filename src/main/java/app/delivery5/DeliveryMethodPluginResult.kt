/*
 * Holds a selected delivery method id and an optional slot id so they can travel in an Android
 * Parcel. writeToParcel and the Creator must handle the fields in the same order: method id first,
 * then slot id.
 */
package app.delivery5

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

data class DeliveryMethodPluginResult(val selectedDeliveryMethodId: String, val selectedSlotId: String?) : ParcelableModel {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedDeliveryMethodId)
        out.writeString(selectedSlotId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMethodPluginResult> = Creator()
    }

    class Creator : Parcelable.Creator<DeliveryMethodPluginResult> {

        /**
         * The non-null assertion holds because writeToParcel writes the method id from a non-null
         * property; a parcel written any other way throws here.
         */
        override fun createFromParcel(source: Parcel) = DeliveryMethodPluginResult(
                selectedDeliveryMethodId = source.readString()!!,
                selectedSlotId = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryMethodPluginResult>(size)
    }
}
