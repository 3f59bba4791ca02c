/*
 * Parcelable enum of survey entry points, parcelled by constant name and restored with valueOf.
 */
package survey3

import android.os.Parcel
import android.os.Parcelable

enum class SurveyAccessPoint(val value: String) : Parcelable {
    CLUB_MARKETPLACE_PROFILE("club_sylemex_profile");

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SurveyAccessPoint> {
        /**
         * A null string fails the assertion; an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = SurveyAccessPoint.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SurveyAccessPoint?> {
            return arrayOfNulls(size)
        }
    }

}
