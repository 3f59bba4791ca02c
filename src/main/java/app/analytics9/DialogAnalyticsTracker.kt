/*
 * Implements DialogEvents by turning each call into one event built from the dialog model's title
 * and subtitle. The event goes through the injected AnalyticsTracker to both the FASTER and
 * AMPLITUDE providers. The class keeps no state apart from that tracker, so the two calls may come
 * in any order.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.order.event.ClickWaitingPeriodicDialog
import app.order.event.ViewWaitingPeriodicDialog
import app.order.state.WaitingPeriodicDialogModel

class DialogAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : DialogEvents {

    /**
     * The chosen action string becomes the third field, after the model's title and subtitle.
     */
    override fun trackDialogAction(action: String, dialogData: WaitingPeriodicDialogModel) {
        analytics.sendEvent(
            ClickWaitingPeriodicDialog(dialogData.title, dialogData.subtitle, action),
            providers = listOf(
                ProviderType.FASTER, ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * The button actions are read with safe calls, so a dialog without a primary or secondary
     * button sends null for that field instead of failing.
     */
    override fun trackDialogShown(dialogData: WaitingPeriodicDialogModel) {
        analytics.sendEvent(
            ViewWaitingPeriodicDialog(
                dialogData.title,
                dialogData.subtitle,
                dialogData.primaryButton?.action,
                dialogData.secondaryButton?.action
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
