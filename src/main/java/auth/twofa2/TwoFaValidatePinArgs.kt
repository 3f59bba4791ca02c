/*
 * Carries one authContextId as a Parcelable; createFromParcel reads it back with !!, so a parcel
 * holding a null string throws instead of building the object.
 */
package auth.twofa2

import android.os.Parcel
import android.os.Parcelable

data class TwoFaValidatePinArgs(
    val authContextId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authContextId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwoFaValidatePinArgs> {
        override fun createFromParcel(parcel: Parcel): TwoFaValidatePinArgs = TwoFaValidatePinArgs(
            authContextId = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TwoFaValidatePinArgs?> = arrayOfNulls(size)
    }
}
