/*
 * Carries one success flag through an Android Parcel, encoding true as 1 and false as 0 in a
 * single int.
 */
package app.chat.di3

import android.os.Parcel
import android.os.Parcelable

data class GarreRaResult(val isSuccess: Boolean) : Parcelable {
    /**
     * Any nonzero int reads back as true, so a value written as 1 round-trips to isSuccess = true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSuccess) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = GarreRaResultCreator()
    }

    class GarreRaResultCreator : Parcelable.Creator<GarreRaResult> {
        override fun createFromParcel(parcel: Parcel): GarreRaResult {
            return GarreRaResult(parcel)
        }

        override fun newArray(size: Int): Array<GarreRaResult?> {
            return arrayOfNulls(size)
        }
    }
}
