/*
 * Carries a title, a subtitle and a flag for the top image as a Parcelable, and turns the flag
 * into an Android view visibility constant. Parceling writes the two strings and then the flag as
 * an int, and CREATOR reads them back in the same order.
 */
package replacement.info

import android.os.Parcel
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE

class ReplacementItemsInfoArgs(val title: String, val subTitle: String, private val isImageTopVisible: Boolean) : Parcelable{

    /**
     * Fixed at construction: true gives VISIBLE and false gives GONE, so the view takes no space
     * instead of leaving a blank area.
     */
    val visibility = if(isImageTopVisible)  VISIBLE else GONE

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplacementItemsInfoArgs) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (isImageTopVisible != other.isImageTopVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        // The flag adds 1 or 0 to the hash, matching how equals compares it.
        result = 31 * result + (if (isImageTopVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ReplacementItemsInformationArgs(title=$title, subTitle=$subTitle, isImageTopVisible=$isImageTopVisible)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeInt(if (isImageTopVisible)  1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReplacementItemsInfoArgs> {
        override fun createFromParcel(parcel: Parcel): ReplacementItemsInfoArgs {
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            // Any nonzero int reads as true, while writeToParcel only ever writes 1 or 0.
            val isImageTopVisible = parcel.readInt() != 0
            return ReplacementItemsInfoArgs(title, subTitle, isImageTopVisible)
        }

        override fun newArray(size: Int): Array<ReplacementItemsInfoArgs?> {
            return arrayOfNulls(size)
        }
    }

}
