/*
 * Carries the origin section and the target pin screen into the PIN creation flow, with value
 * equality and Parcel support. writeToParcel and createFromParcel must keep the same field order.
 */
package twofa.args

import android.os.Parcel
import android.os.Parcelable
import app.pin.flow.PinScreen
import app.pin.flow.SettingsSection

class TwoFaCreatePinArgs : Parcelable {
    val origin: SettingsSection
    val action: PinScreen

    /**
     * With no arguments, the args start from the personal info section on the new-pin screen.
     */
    constructor(
        origin: SettingsSection = SettingsSection.PersonalInfoSection,
        action: PinScreen = PinScreen.NewPinScreen
    ) {
        this.origin = origin
        this.action = action
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(obj : Any?): Boolean {
        if (this === obj) return true

        if (obj !is TwoFaCreatePinArgs) return false

        if (origin != obj.origin)
            return false
        if (action != obj.action)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = origin.hashCode()
        // Uses the usual 31-multiplier combination, which stays consistent with equals because
        // both use exactly origin and action.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("TwoFaCreatePinArgs(")
        sb.append("origin=").append(origin)
        sb.append(", action=").append(action)
        sb.append(")")
        return sb.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // origin is written before action, and createFromParcel reads them back in this same
        // order.
        out.writeParcelable(origin, flags)
        out.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<TwoFaCreatePinArgs> {

        override fun createFromParcel(parcel: Parcel): TwoFaCreatePinArgs {
            // The !! assumes both values were written non-null, which holds for parcels produced
            // by writeToParcel.
            return TwoFaCreatePinArgs(parcel.readParcelable<SettingsSection>(TwoFaCreatePinArgs::class.java.classLoader)!!,
                    parcel.readParcelable<PinScreen>(TwoFaCreatePinArgs::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<TwoFaCreatePinArgs?> {
            return Array(size) { null }
        }
    }
}
