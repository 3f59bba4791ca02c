/*
 * Parcelable holder for one flag telling whether the delivery method changed; the flag is written
 * as the int 1 or 0, and Creator reads it back as true for any nonzero int.
 */
package delivery3

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class DeliveryMethodChangedModel(val hasDeliveryMethodChanged: Boolean) : ParcelableModel {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasDeliveryMethodChanged) 1 else 0)
    }

    class Creator : Parcelable.Creator<DeliveryMethodChangedModel> {
        override fun createFromParcel(parcel: Parcel) = DeliveryMethodChangedModel(parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<DeliveryMethodChangedModel?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android's Parcelable machinery
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMethodChangedModel> = Creator()
    }
}
