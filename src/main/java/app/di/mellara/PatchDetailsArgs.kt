/*
 * Carries an order UUID and a patch id between screens as a Parcelable. Both strings are written
 * in a fixed order and read back in that same order.
 */
package app.di.mellara

import android.os.Parcel
import android.os.Parcelable

data class PatchDetailsArgs(
    val orderUuid: String,
    val patchId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(orderUuid)
        writeString(patchId)
    }

    class ArgsCreator : Parcelable.Creator<PatchDetailsArgs> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The !! throws if the parcel
         * holds null where either string is expected.
         */
        override fun createFromParcel(parcel: Parcel) = PatchDetailsArgs(
            orderUuid = parcel.readString()!!,
            patchId = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PatchDetailsArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatchDetailsArgs> = ArgsCreator()
    }
}
