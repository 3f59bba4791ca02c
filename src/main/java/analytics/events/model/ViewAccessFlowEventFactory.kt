/*
 * Builds the login option click event from the access point and authentication flow given at
 * construction, each converted with toString, so it needs no metadata.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ClickLoginOption
import auth4.AuthFlow
import auth4.AuthViewAccessPoint

class ViewAccessFlowEventFactory(
    private val viewAccessPoint: AuthViewAccessPoint,
    private val authenticationFlow: AuthFlow
) : AuthSimpleEventFactory {

    override fun createEvent(): AnalyticsEvent = ClickLoginOption(
        accessPoint = viewAccessPoint.toString(),
        authenticationType = authenticationFlow.toString()
    )
}
