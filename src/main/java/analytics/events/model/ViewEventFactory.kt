/*
 * Builds the login menu view event. Its access point comes from the metadata's origin rather than
 * its view access point, and its view type comes from the action given at construction.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewLoginMenu
import auth4.AuthAction
import auth4.AuthenticationMetadata

class ViewEventFactory(private val viewType: AuthAction) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ViewLoginMenu(
            accessPoint = authMetadata.authOrigin.toString(),
            viewType = viewType.toString()
        )
}
