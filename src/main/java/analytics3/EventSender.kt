/*
 * Contract for sending screen-argument events; callers omitting providers target both AMPLITUDE
 * and FASTER.
 */
package analytics3

import analytics11.ProviderType
import app.security.ScreenArgs

interface EventSender {
    fun sendEvent(
        args: ScreenArgs,
        providers: List<ProviderType> = listOf(
            ProviderType.AMPLITUDE,
            ProviderType.FASTER
        )
    )
}
