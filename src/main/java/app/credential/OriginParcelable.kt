/*
 * Wraps a UserProfileAction origin so it can travel in a Parcel: the origin is written as a nested
 * Parcelable and read back by OriginCreator using this class's class loader. Outside code can only
 * reset it to Default.
 */
package app.credential

import android.os.Parcel
import android.os.Parcelable
import payment.navigation.UserProfileAction

class OriginParcelable(
    origin: UserProfileAction = UserProfileAction.Default
) : Parcelable {

    var origin: UserProfileAction = origin
        private set

    fun resetOrigin() {
        origin = UserProfileAction.Default
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(origin, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginParcelable> = OriginCreator()
    }

    class OriginCreator : Parcelable.Creator<OriginParcelable> {
        /**
         * The non-null assertion means a parcel whose origin reads back null throws instead of
         * building an instance.
         */
        override fun createFromParcel(parcel: Parcel): OriginParcelable = OriginParcelable(
            origin = parcel.readParcelable(
                OriginParcelable::class.java.classLoader
            )!!
        )

        override fun newArray(size: Int): Array<OriginParcelable?> = arrayOfNulls(size)
    }
}
