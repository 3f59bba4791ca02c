/*
 * Implements OrderTracker by wrapping each call's arguments in one event object and handing it to
 * AnalyticsTracker.sendEvent with a provider list. Four of the five methods target both AMPLITUDE
 * and FASTER, while the polling event in logError goes to FASTER alone. The class holds no state,
 * so calls may come in any order.
 */
package app.mellara.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.EventMellaRaEventsPollingCalled
import app.analytics.events6.TrackPurchase
import app.analytics.events6.ViewMellaRaDialog
import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog
import app.editing.ClickMellaRaCountdown
import app.editing.ClickMellaRaDialog
import app.tracking.OrderTracker

class MellaRaEventTracker(
    private val analytics: AnalyticsTracker,
) : OrderTracker {
    /**
     * secondsLeft and totalMellaRa are typed as Number and forwarded without conversion, so
     * whatever numeric type the caller passes reaches the event.
     */
    override fun logEvent(
        orderUuid: String,
        secondsLeft: Number,
        totalMellaRa: Number,
        origin: String,
    ) {
        analytics.sendEvent(
            ClickMellaRaCountdown(
                orderUuid,
                secondsLeft,
                totalMellaRa,
                origin,
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    override fun logMetric(
        orderUuid: String,
        secondsLeft: Number,
        totalMellaRa: Number,
    ) {
        analytics.sendEvent(
            TrackPurchase(
                orderUuid,
                secondsLeft,
                totalMellaRa,
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    /**
     * Only the label of each MellaRa type is sent, not the object itself.
     */
    override fun logNavigation(
        buttonType: MellaRaButton,
        dialogType: MellaRaDialog,
        orderUuid: String,
    ) {
        analytics.sendEvent(
            ClickMellaRaDialog(
                buttonType.label,
                dialogType.label,
                orderUuid,
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    /**
     * A null origin becomes an empty string through orEmpty, while a null cartMerchantId is passed
     * on as null.
     */
    override fun logOrderAction(
        dialogType: MellaRaDialog,
        orderUuid: String,
        origin: String?,
        hasCart: Boolean,
        cartMerchantId: String?,
    ) {
        analytics.sendEvent(
            ViewMellaRaDialog(
                dialogType.label,
                orderUuid,
                origin.orEmpty(),
                hasCart,
                cartMerchantId,
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
        )
    }

    override fun logError(orderUuid: String) {
        analytics.sendEvent(
            EventMellaRaEventsPollingCalled(orderUuid),
            listOf(ProviderType.FASTER),
        )
    }
}
