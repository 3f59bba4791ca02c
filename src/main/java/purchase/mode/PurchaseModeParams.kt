/*
 * Carries a purchase mode and an execute flag across Android Parcels; the mode is written first
 * and the flag as 1 or 0, and CREATOR reads them back.
 */
package purchase.mode

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class PurchaseModeParams(val mode: String, val shouldExecutePurchase: Boolean) : ParcelableModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(mode)
            writeInt(if (shouldExecutePurchase) 1 else 0)
        }
    }

    class ParamsCreator : Parcelable.Creator<PurchaseModeParams> {
        /**
         * Reading must follow the write order, and a null mode string throws through the !!
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel) =
                PurchaseModeParams(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<PurchaseModeParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseModeParams> = ParamsCreator()
    }
}
