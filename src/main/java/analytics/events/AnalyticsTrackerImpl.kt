package analytics.events

import com.normemex.android.core.analytics.Analytics
import analytics11.ProviderType
import app.analytics.events6.CallbackActivateIfoodOfficeEvent
import app.analytics.events6.ClickActivateIfoodOffice
import app.analytics.events6.ClickOpenEmail
import app.analytics.events6.ViewCorporativePaymentInfo
import app.analytics.events6.ViewCorporativePaymentJustification
import app.analytics.events6.ViewCorporativePaymentOptions
import app.analytics.events6.ViewIfoodOfficeActivation

class AnalyticsTrackerImpl(
    private val analytics: Analytics
) : AnalyticsTracker {
    /**
     * A null source is sent as a null source code instead of being skipped.
     */
    override fun trackEntry(source: AnalyticsSource?) {
        analytics.sendEvent(
            type = ViewCorporativePaymentInfo(source = source?.code),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackFlowOpened() {
        analytics.sendEvent(
            type = ViewCorporativePaymentOptions(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Passes the activation outcome through together with the optional error message.
     */
    override fun trackActivateIfoodOffice(isActivated: Boolean, errorMessage: String?) {
        analytics.sendEvent(
            type = CallbackActivateIfoodOfficeEvent(isActivated, errorMessage),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Despite the name, this sends the open-e-mail click event, matching the interface comment.
     */
    override fun trackFlowClosed() {
        analytics.sendEvent(
            type = ClickOpenEmail(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackLoaded(loaded: Boolean?) {
        analytics.sendEvent(
            type = ViewCorporativePaymentJustification(
                loaded
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackOpened() {
        analytics.sendEvent(
            type = ClickActivateIfoodOffice(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends the activation-view event; each method here sends to the FASTER provider only.
     */
    override fun trackCompleted() {
        analytics.sendEvent(
            type = ViewIfoodOfficeActivation(),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
