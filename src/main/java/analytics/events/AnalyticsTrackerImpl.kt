/*
 * Implements AnalyticsTracker by turning each call into one event object and handing it to the
 * injected Analytics sender, every time with FASTER as the only provider. No state is kept between
 * calls, so they may come in any order and each sends exactly one event.
 */
package analytics.events

import analytics11.AnalyticsTracker as Analytics
import analytics11.ProviderType
import app.analytics.events6.CallbackActivateOfficeEvent
import app.analytics.events6.ClickActivateOffice
import app.analytics.events6.ClickOpenEmail
import app.analytics.events6.ViewCorporativePaymentInfo
import app.analytics.events6.ViewCorporativePaymentJustification
import app.analytics.events6.ViewCorporativePaymentOptions
import app.analytics.events6.ViewOfficeActivation

class AnalyticsTrackerImpl(
    private val analytics: Analytics
) : AnalyticsTracker {
    /**
     * The source's code becomes accessPoint; a null source gives a null accessPoint rather than a
     * default value.
     */
    override fun trackEntry(source: AnalyticsSource?) {
        analytics.sendEvent(
            event = ViewCorporativePaymentInfo(accessPoint = source?.code),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackFlowOpened() {
        analytics.sendEvent(
            event = ViewCorporativePaymentOptions(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Both values go into CallbackActivateOfficeEvent unchanged; the null default for errorMessage
     * comes from the interface, since an override inherits its defaults.
     */
    override fun trackActivateIfoodOffice(isActivated: Boolean, errorMessage: String?) {
        analytics.sendEvent(
            event = CallbackActivateOfficeEvent(isActivated, errorMessage),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends the ClickOpenEmail event.
     */
    override fun trackFlowClosed() {
        analytics.sendEvent(
            event = ClickOpenEmail(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * The nullable flag is passed through as given, so null reaches the event instead of being
     * turned into false.
     */
    override fun trackLoaded(loaded: Boolean?) {
        analytics.sendEvent(
            event = ViewCorporativePaymentJustification(
                loaded
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends the ClickActivateOffice event.
     */
    override fun trackOpened() {
        analytics.sendEvent(
            event = ClickActivateOffice(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends the ViewOfficeActivation event.
     */
    override fun trackCompleted() {
        analytics.sendEvent(
            event = ViewOfficeActivation(),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
