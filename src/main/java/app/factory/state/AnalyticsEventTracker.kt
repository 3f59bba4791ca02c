/*
 * Turns each tracking call into one analytics event object and sends it through the injected
 * AnalyticsTracker. The first five methods send to both Amplitude and Faster. trackOrderAccess
 * picks its providers from the access point. Tip amounts are converted to cents before sending.
 * Driver type and driver modal are lowercased with the default locale, while the trackResult
 * strings use Locale.ROOT.
 */
package app.factory.state

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import android.annotation.SuppressLint
import app.analytics.events6.AttemptTipsEvent
import app.analytics.events6.CallbackDriverEvaluationEvent
import app.analytics.events6.ViewDriverEvaluation
import app.analytics.events6.ViewTips
import app.driver.extensions.orDefault
import app.tips2.CallbackTips
import app.tips2.PrintTipsComponent
import app.ui.decimalToLongCents
import app.ui.doubleToCents
import java.math.BigDecimal
import java.util.Locale

/**
 * Suppresses the lint warning for the lowercase calls that use Locale.getDefault() in this class.
 */
@SuppressLint("DefaultLocale")
class AnalyticsEventTracker constructor(
    private val analytics: AnalyticsTracker
) : EventTracker {
    /**
     * The evaluation is sent as its label, for example LIKED as "Liked".
     */
    override fun trackEvaluation(
        frnUuid: String?,
        driverUuid: String?,
        orderUuid: String?,
        evaluation: Evaluation,
        driverType: String
    ) = analytics.sendEvent(
        event = CallbackDriverEvaluationEvent(
            evaluation.value,
            orderUuid,
            driverUuid,
            frnUuid,
            driverType.lowercase(Locale.getDefault())
        ),
        listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
    )

    override fun trackAccessPoint(
        accessPoint: AccessPoint2,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?,
        driverType: String
    ) {
        // The access point is sent as its label, so HOME is sent as "Home".
        analytics.sendEvent(
            event = ViewDriverEvaluation(
                accessPoint.value,
                orderUuid,
                driverUuid,
                frnUuid,
                driverType.lowercase(Locale.getDefault())
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackTips(
        tipsValue: BigDecimal?,
        customValue: Boolean?,
        paymentBrand: String?,
        paymentMethod: String?,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?
    ) {
        // The nullable BigDecimal tip is converted to cents with decimalToLongCents before it goes
        // into the event.
        analytics.sendEvent(
            event = AttemptTipsEvent(
                tipsValue.decimalToLongCents(),
                customValue,
                paymentBrand,
                paymentMethod,
                orderUuid,
                driverUuid,
                frnUuid
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackResult(
        tipsValue: Double,
        result: TrackingResult,
        paymentBrand: String?,
        paymentMethod: String?,
        orderUuid: String?,
        driverUuid: String?,
        frnUuid: String?,
        driverModal: String?,
        expectedAction: String?,
        triggerFrom: String?
    ) {
        // Success sends "Success" and Error sends "Error: " followed by its message; the nullable
        // strings are lowercased with Locale.ROOT, and null stays null.
        analytics.sendEvent(
            event = CallbackTips(
                result.value,
                tipsValue.doubleToCents(),
                orderUuid,
                driverUuid,
                frnUuid,
                paymentBrand,
                paymentMethod,
                driverModal?.lowercase(Locale.ROOT),
                expectedAction?.lowercase(Locale.ROOT),
                triggerFrom?.lowercase(Locale.ROOT)
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackAccessPointAction(
        accessPoint: AccessPoint2,
        paymentBrand: String?,
        paymentMethod: String?,
        driverModal: String?,
        accessPointName: String?
    ) {
        analytics.sendEvent(
            event = ViewTips(
                accessPointName.orDefault(accessPoint.value),
                paymentBrand,
                paymentMethod,
                driverModal?.lowercase(Locale.getDefault())
            ),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackOrderAccess(
        orderStatus: String?,
        orderUuid: String,
        driverUuid: String?,
        accessPoint: AccessPoint2
    ) {
        // The access point only decides the providers here; it is not part of the event itself.
        analytics.sendEvent(
            event = PrintTipsComponent(
                orderStatus,
                orderUuid,
                driverUuid
            ),
            providers = buildList {
                // Faster always gets this event, and Amplitude gets it only from CHECKOUT, giving
                // the list [FASTER, AMPLITUDE] there and [FASTER] elsewhere.
                add(ProviderType.FASTER)
                if (accessPoint == AccessPoint2.CHECKOUT) add(ProviderType.AMPLITUDE)
            }
        )
    }
}
