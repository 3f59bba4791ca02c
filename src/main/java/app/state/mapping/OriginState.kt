/*
 * Turns a UserProfileAction origin into a ViewCredentialInfo event. toState() passes the origin
 * through originText(), which reports Unknown as Default.toString() and any other value, such as
 * Default itself, as its own toString().
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewCredentialInfo
import payment.navigation.UserProfileAction

class OriginState(
    private val origin: UserProfileAction
) : ScreenStateProvider {

    // An unknown origin is reported as the default one
    private fun originText() =
        when (origin) {
            UserProfileAction.Unknown -> UserProfileAction.Default.toString()
            else -> origin.toString()
        }

    override fun toState(): AnalyticsEvent =
        ViewCredentialInfo(originText())
}
