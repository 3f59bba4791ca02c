/*
 * Sends analytics arguments built by a factory; callers that omit providers get AMPLITUDE and
 * FASTER.
 */
package app.settings.di

import analytics11.ProviderType
import app.auth.callbacks.CallbackArgsFactory

interface TwoFaEventSender {
    fun sendEvent(
        args: CallbackArgsFactory,
        providers: List<ProviderType> = listOf(
            ProviderType.AMPLITUDE,
            ProviderType.FASTER
        )
    )
}
