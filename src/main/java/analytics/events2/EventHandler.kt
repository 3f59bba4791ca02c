/*
 * Contract for sending auth events; if a caller leaves out providers, the event goes to both
 * Amplitude and Faster.
 */
package analytics.events2

import analytics.events.model.AuthEventCreator
import analytics11.ProviderType

interface EventHandler {
    fun sendEvent(args: AuthEventCreator, providers: List<ProviderType> =
        listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
    )
}
