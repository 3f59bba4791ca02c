/*
 * Parcelable wrapper for a single PinRequirement, written as a nested parcelable and read back
 * through the CREATOR field.
 */
package app.di.twofa

import android.os.Parcel
import android.os.Parcelable
import app.pin.flow.PinRequirement

class TwoFaPinDestination(val destinationFlow: PinRequirement) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.writeParcelable(destinationFlow, flags)


    class TwoFaPinDestinationCreator : Parcelable.Creator<TwoFaPinDestination> {
        // The non-null assertion makes a parcel without the requirement throw
        // NullPointerException.
        override fun createFromParcel(parcel: Parcel) : TwoFaPinDestination = TwoFaPinDestination(parcel.readParcelable<PinRequirement>(TwoFaPinDestination::class.java.classLoader)!!)
        override fun newArray(size: Int): Array<TwoFaPinDestination?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TwoFaPinDestination> =  TwoFaPinDestinationCreator()
    }

}
