/*
 * Holds one VerificationTarget that callers can read but only change through resetOrigin, and
 * carries it across a Parcel as a nested Parcelable that ParcelCreator reads back.
 */
package contact.list

import android.os.Parcel
import android.os.Parcelable
import payment.navigation.VerificationTarget

/**
 * Parcelable holder of the verification origin, defaulting to VerificationTarget.ProfileInfoDestination.
 */
class OriginState(
    origin: VerificationTarget = VerificationTarget.ProfileInfoDestination
) : Parcelable {

    var origin: VerificationTarget = origin
        private set

    /**
     * Restores the same default the constructor uses.
     */
    fun resetOrigin() {
        origin = VerificationTarget.ProfileInfoDestination
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only origin is written, and createFromParcel reads just this value, so the two must
        // change together.
        out.writeParcelable(origin, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up for Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OriginState> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OriginState> {

        override fun createFromParcel(parcel: Parcel): OriginState {
            return OriginState(
                origin = parcel.readParcelable(OriginState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OriginState?> {
            return arrayOfNulls(size)
        }
    }
}
