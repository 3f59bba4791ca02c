/*
 * Holds an optional survey campaign id and label, made Parcelable by hand with both fields written
 * and read as strings in the same order.
 */
package survey

import android.os.Parcel
import android.os.Parcelable

data class NpsSurveyArgs(
    val campaignId: String?,
    val label: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpsSurveyArgs> = NpsSurveyArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString and readString both accept null, so either field may be absent without extra
     * markers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(label)
    }

    class NpsSurveyArgsCreator : Parcelable.Creator<NpsSurveyArgs> {
        override fun newArray(size: Int): Array<NpsSurveyArgs?> = arrayOfNulls(size)

        /**
         * Reads campaignId before label, mirroring writeToParcel; swapping the order would
         * exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): NpsSurveyArgs {
            return NpsSurveyArgs(
                campaignId = parcel.readString(),
                label = parcel.readString()
            )
        }
    }
}
