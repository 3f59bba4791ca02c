/*
 * Produces a new ViewEmailValidationPinCreationDialog event, which has no fields, on every
 * createArgs call.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewEmailValidationPinCreationDialog

internal class ClearCallbackArgs : CallbackArgsFactory {
    override fun createArgs(): AnalyticsEvent {
        return ViewEmailValidationPinCreationDialog()
    }
}
