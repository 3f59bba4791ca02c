/*
 * Carries a single rating through a Parcel by hand. writeToParcel stores it as one int and the
 * Creator reads that int back, so both sides must stay in step.
 */
package evaluation.rating

import android.os.Parcel
import android.os.Parcelable

data class EvaluationRealizedArgs(val rating: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(rating)
    }

    class Creator : Parcelable.Creator<EvaluationRealizedArgs> {
        override fun createFromParcel(parcel: Parcel) = EvaluationRealizedArgs(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<EvaluationRealizedArgs?>(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable framework requires.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
