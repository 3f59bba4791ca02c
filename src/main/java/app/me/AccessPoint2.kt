package app.me

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ways in which the Me screen can be reached.
 */
sealed class AccessPoint2 : Parcelable {

    @Parcelize object User2 : AccessPoint2() {
        /**
         * The string form is the readable label of this access point, distinct from the object
         * name.
         */
        override fun toString() = "user"
    }

    @Parcelize object DeepLink : AccessPoint2() {
        override fun toString() = "deeplink"
    }

    companion object
}
