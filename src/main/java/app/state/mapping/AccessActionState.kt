/*
 * Maps a card type and footer binding into a ViewUpdatePhoneCredentialInfo analytics event,
 * sending the toString() text of each as the access point and the action.
 */
package app.state.mapping

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewUpdatePhoneCredentialInfo
import app.credential.CardType
import app.credential.FooterBinding

class AccessActionState(
    private val accessPoint: CardType,
    private val action: FooterBinding
) : ScreenStateProvider {
    override fun toState(): AnalyticsEvent = ViewUpdatePhoneCredentialInfo(
        accessPoint = accessPoint.toString(),
        action = action.toString()
    )
}
