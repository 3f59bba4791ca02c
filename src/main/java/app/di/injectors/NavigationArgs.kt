/*
 * Carries one EntryPoint between screens as a Parcelable. The origin is written as a nested
 * parcelable, and the companion CREATOR reads it back.
 */
package app.di.injectors

import android.os.Parcel
import android.os.Parcelable
import payment.navigation.EntryPoint

class NavigationArgs(
    val origin: EntryPoint = EntryPoint.ProfileInfo,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ): Unit = parcel.writeParcelable(
        origin,
        flags,
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is how the Android Parcelable
        // contract finds it.
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationArgs> = NavigationArgsCreator()
    }

    class NavigationArgsCreator : Parcelable.Creator<NavigationArgs> {
        override fun newArray(size: Int): Array<NavigationArgs?> = arrayOfNulls(size)

        /**
         * The origin is read with this class's class loader and then asserted non-null. A parcel
         * with no origin throws here rather than falling back to ProfileInfo.
         */
        override fun createFromParcel(parcel: Parcel): NavigationArgs =
            NavigationArgs(
                origin = parcel.readParcelable(
                    /* loader = */
                    NavigationArgs::class.java.classLoader,
                )!!,
            )
    }
}
