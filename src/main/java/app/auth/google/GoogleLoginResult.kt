/*
 * Parcelable holder for a Google sign-in result, in which only idToken is non-null.
 */
package app.auth.google

import android.os.Parcel
import android.os.Parcelable

data class GoogleLoginResult(val email: String?, val idToken: String, val userId: String?, val fullName: String?) :
        Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(email)
        writeString(idToken)
        writeString(userId)
        writeString(fullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleLoginResult> = GoogleLoginResultCreator()
    }

    class GoogleLoginResultCreator : Parcelable.Creator<GoogleLoginResult> {
        override fun createFromParcel(parcel: Parcel) = GoogleLoginResult(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<GoogleLoginResult?> = arrayOfNulls(size)
    }
}
