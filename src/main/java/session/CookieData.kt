/*
 * Pairs a cookie string with its domain and makes it Parcelable so it can be passed between
 * Android components.
 */
package session

import android.os.Parcel
import android.os.Parcelable

data class CookieData(val domainUrl: String, val cookieContent: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domainUrl)
        out.writeString(cookieContent)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CookieData> {
            // Reads the two strings in the same order writeToParcel wrote them; changing either
            // order would swap domain and content.
            override fun createFromParcel(parcel: Parcel) = CookieData(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<CookieData>(size)
        }
    }
}
