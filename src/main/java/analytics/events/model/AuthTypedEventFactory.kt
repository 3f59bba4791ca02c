/*
 * Contract for factories that build an analytics event from authentication metadata plus a
 * caller-supplied auth type value that may be null.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import auth4.AuthenticationMetadata

interface AuthTypedEventFactory : ClearKeyPairListUseCase {
    fun createEventForType(authMetadata: AuthenticationMetadata, authTypeValue: String?): AnalyticsEvent
}
