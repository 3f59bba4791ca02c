package analytics.events.model

import analytics.AnalyticsEvent
import app.analytics.events6.ViewLoginMenu
import auth4.AuthAction
import auth4.AuthenticationMetadata

/**
 * viewType is sent as the view action together with the metadata origin.
 */
class ViewEventFactory(private val viewType: AuthAction) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ViewLoginMenu(
            authOrigin = authMetadata.authOrigin.toString(),
            authViewAction = viewType.toString()
        )
}
