/*
 * Carries one positive-or-not review flag through an Android Parcel as a single int, 1 for true
 * and 0 for false. GarreRaArgs writes it right after its own presence flag.
 */
package app.chat.di3

import android.os.Parcel
import android.os.Parcelable

data class ResolutionReviewArgs(val isPositiveReview: Boolean) : Parcelable {
    /**
     * Any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isPositiveReview) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ResolutionReviewArgsCreator()
    }

    class ResolutionReviewArgsCreator : Parcelable.Creator<ResolutionReviewArgs> {
        override fun createFromParcel(parcel: Parcel): ResolutionReviewArgs {
            return ResolutionReviewArgs(parcel)
        }

        override fun newArray(size: Int): Array<ResolutionReviewArgs?> {
            return arrayOfNulls(size)
        }
    }
}
