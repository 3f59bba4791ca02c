/*
 * Builds tracking events from authentication event creators and forwards them to the analytics
 * tracker inside a coroutine. The kind of creator decides whether authentication metadata, and
 * sometimes the account email, must be loaded before the event can be built. If that metadata
 * lookup returns null, or the creator matches none of the known kinds, no event is sent.
 */
package analytics.events2

import account.usecase2.GetAccountAuthentication
import analytics.events.model.AuthEventCreator
import analytics.events.model.AuthEventFactory
import analytics.events.model.AuthMetadataEventFactory
import analytics.events.model.AuthSimpleEventFactory
import analytics.events.model.AuthTypedEventFactory
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.TrackingEvent
import authentication.GetAuthenticationMetadataUseCase
import dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthenticationDefaultEventHandler(
    private val analytics: AnalyticsTracker,
    private val dispatchers: DispatcherProvider,
    private val getAuthMetadata: GetAuthenticationMetadataUseCase,
    private val getAccountAuthenticationUseCase: GetAccountAuthentication
) : EventHandler, CoroutineScope {

    /**
     * Each handler owns a scope on the main dispatcher, and coroutineContext delegates to it, so
     * launch in sendEvent runs there.
     */
    private val scope = CoroutineScope(dispatchers.mainDispatcher)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Returns at once, because building and sending happen later in the launched coroutine, so
     * callers never see a result or an error.
     */
    override fun sendEvent(args: AuthEventCreator, providers: List<ProviderType>) {
        // The when checks its branches top to bottom, so a creator that implements more than one
        // factory interface takes the first branch it matches.
        launch {
            // Builds the event, loading auth data first where the creator needs it
            val event: TrackingEvent? = when (args) {
                is AuthMetadataEventFactory -> {
                    // A null metadata result gives a null event, and nothing is sent.
                    getAuthMetadata()?.let(args::createEventFromMetadata)
                }
                is AuthSimpleEventFactory -> args.createEvent()

                is AuthTypedEventFactory -> {
                    // The account email is fetched only after metadata is present, and it is
                    // passed together with that metadata.
                    getAuthMetadata()?.let { metadata ->
                        args.createEventForType(metadata, getAccountAuthenticationUseCase().email)
                    }
                }

                is AuthEventFactory -> args.createEvent()

                else -> null
            }

            // Only a non-null event reaches the tracker, with the provider list the caller passed.
            event?.let { analytics.sendEvent(it, providers) }
        }
    }
}
