package app.me

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the Me screen.
 */
@Parcelize
data class MeFragmentArgs(
    /**
     * How the user has reached the Me screen.
     */
    var accessPoint: AccessPoint2 = AccessPoint2.User2
) : Parcelable {

    /**
     * Restores the default so a consumed access point is not reapplied on reuse.
     */
    fun resetAccessPoint() {
        accessPoint = AccessPoint2.User2
    }
}
