/*
 * Names where a verification leads: a free string value or one of two fixed destinations, all
 * parcelable.
 */
package payment.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VerificationTarget : Parcelable {

    companion object

    /**
     * toString returns value as is, so ValueDestination("deeplink") prints the same as
     * DeeplinkDestination.
     */
    @Parcelize
    data class ValueDestination(val value: String) : VerificationTarget() {

        override fun toString(): String {
            return value
        }
    }

    @Parcelize
    object DeeplinkDestination : VerificationTarget() {

        override fun toString(): String {
            return "deeplink"
        }
    }

    @Parcelize
    object ProfileInfoDestination : VerificationTarget() {

        override fun toString(): String {
            return "profileInfo"
        }
    }
}
