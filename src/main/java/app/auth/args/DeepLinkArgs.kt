/*
 * Carries an optional TwoFaMode through a Parcel, using the same nested-parcelable write and read
 * pattern as AuthenticationArgs.
 */
package app.auth.args

import android.os.Parcel
import android.os.Parcelable

class DeepLinkArgs(var deepLinkType: TwoFaMode? = null) : Parcelable {

    class DeepLinkArgsCreator : Parcelable.Creator<DeepLinkArgs> {

        /**
         * No assertion here, so a null mode written out comes back as null rather than throwing.
         */
        override fun createFromParcel(source: Parcel) = DeepLinkArgs(
            deepLinkType = source.readParcelable(
                DeepLinkArgs::class.java.classLoader
            )
        )

        override fun newArray(size: Int) = arrayOfNulls<DeepLinkArgs?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(deepLinkType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkArgs> = DeepLinkArgsCreator()
    }
}
