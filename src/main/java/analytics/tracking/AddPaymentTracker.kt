/*
 * Implements AddPaymentTracking by turning the start and the result of adding a payment card into
 * view and callback events. Both events go to the FASTER and AMPLITUDE providers, and the access
 * point travels as its enum name.
 */
package analytics.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.CallbackCreditCardEvent
import app.analytics.events6.ViewCreditCard as ViewCreditCardEvent
import app.navigation.AccessPoint2

class AddPaymentTracker(
    private val analytics: AnalyticsTracker,
) : AddPaymentTracking {
    override fun trackAddPaymentStart(cardType: String?, accessPoint: AccessPoint2, editionMode: String, addType: String) {
        analytics.sendEvent(ViewCreditCardEvent(cardType, accessPoint.name, editionMode, addType), listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    override fun trackAddPaymentResult(
        didSucceed: Boolean,
        cardType: String?,
        accessPoint: AccessPoint2,
        serverCode: String,
        httpCode: String,
        errorType: String,
        errorMessage: String,
        addType: String,
    ) {
        // The outcome is a single string: "Success" when didSucceed is true, otherwise "error: "
        // plus the message, so errorMessage "timeout" gives "error: timeout". On success the
        // message is dropped from that field.
        analytics.sendEvent(
            CallbackCreditCardEvent(
                cardType,
                if (didSucceed) "Success" else "error: $errorMessage",
                serverCode,
                httpCode,
                errorType,
                accessPoint.name,
                addType = addType,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }
}
