/*
 * Contract for factories that build an analytics event from the authentication metadata passed to
 * each call.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import auth4.AuthenticationMetadata

interface AuthMetadataEventFactory : ClearKeyPairListUseCase {
    fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent

}
