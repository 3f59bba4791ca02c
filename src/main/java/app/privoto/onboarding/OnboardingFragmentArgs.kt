/*
 * Parcelable onboarding arguments: an optional wallet account id, an access point and an optional
 * card number.
 */
package app.privoto.onboarding

import android.os.Parcelable
import app.checkout.di4.AccessPoint2 as AccessPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingFragmentArgs(
    val walletAccountId: String?,
    val accessPoint: AccessPoint,
    val cardNumber: String?
) : Parcelable {

    /**
     * Prints all three fields, cardNumber included, under the MidaTia-prefixed name.
     */
    override fun toString(): String =
        "MidaTiaOnboardingFragmentArgs(walletAccountId=$walletAccountId, accessPoint=$accessPoint, cardNumber=$cardNumber)"
}
