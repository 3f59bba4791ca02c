/*
 * Wraps a ResultCode so it can pass through a Parcel. The constant's name is written as a string
 * and read back with valueOf.
 */
package app.waiting.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class ResultWrapper(val result: ResultCode) : ParcelableModel {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultWrapper> =
            ResultWrapperCreator()
    }

    class ResultWrapperCreator : Parcelable.Creator<ResultWrapper> {
        /**
         * This throws if the string is null or names no current ResultCode constant, so renaming a
         * constant breaks parcels written with the old name.
         */
        override fun createFromParcel(parcel: Parcel): ResultWrapper =
            ResultWrapper(ResultCode.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<ResultWrapper?> = arrayOfNulls(size)
    }
}
