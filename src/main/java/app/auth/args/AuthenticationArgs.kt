/*
 * Wraps an AuthOrigin in a hand-written Parcelable: writeToParcel stores it as a nested
 * parcelable, and CREATOR reads it back.
 */
package app.auth.args

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationArgs(
    val authOrigin: AuthOrigin
) : Parcelable {

    class AuthenticationArgsCreator : Parcelable.Creator<AuthenticationArgs> {

        /**
         * The non-null assertion throws if the parcel yields null for the origin.
         */
        override fun createFromParcel(source: Parcel) = AuthenticationArgs(
            authOrigin = source.readParcelable(AuthenticationArgs::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<AuthenticationArgs?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(authOrigin, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationArgs> = AuthenticationArgsCreator()
    }
}
