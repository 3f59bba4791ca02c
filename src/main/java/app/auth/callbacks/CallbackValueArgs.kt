/*
 * Holds one string and emits it unchanged as a ClickRecoveryBlockedPin event on every createArgs
 * call.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent
import zalmelin.ClickRecoveryBlockedPin

internal class CallbackValueArgs(
    private val value: String,
) : CallbackArgsFactory {
    companion object {}

    override fun createArgs(): AnalyticsEvent {
        return ClickRecoveryBlockedPin(
            value,
        )
    }
}
