/*
 * Carries one integer rating through an Android Parcel, with equality, hash code and text all
 * based on that single value.
 */
package app.chat.di3

import android.os.Parcel
import android.os.Parcelable

class AgentReviewArgs(val csatRating: Int) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(csatRating)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AgentReviewArgsCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentReviewArgs) return false

        return csatRating == other.csatRating
    }

    override fun hashCode(): Int {
        var result = csatRating
        return result
    }

    override fun toString(): String {
        return "AgentReviewArgs(csatRating=$csatRating)"
    }

    class AgentReviewArgsCreator : Parcelable.Creator<AgentReviewArgs> {
        override fun createFromParcel(parcel: Parcel): AgentReviewArgs {
            // Reads exactly the one int that writeToParcel writes; any field added to the parcel
            // must be read here in the same order.
            return AgentReviewArgs(parcel.readInt())
        }

        override fun newArray(size: Int): Array<AgentReviewArgs?> {
            return arrayOfNulls(size)
        }
    }
}
