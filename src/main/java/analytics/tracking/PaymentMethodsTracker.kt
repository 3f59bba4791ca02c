/*
 * Turns payment-method screen activity into analytics events for the FASTER and AMPLITUDE
 * providers; trackCardUpdateResult goes to FASTER only. trackPaymentMethodsViewed is the heaviest
 * path. It passes the offered method groups and the current SelectedPayment through the private
 * extensions at the end of the file, which produce the available types, a summary of unavailable
 * cards, and the selected card, method code and payment type. Each call is independent and holds
 * no state between events.
 */
package analytics.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickAddPaymentMethods
import java.util.Locale
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup as PaymentMethodModel
import app.navigation.AccessPoint2
import analytics.payment.CallbackPaymentAction
import analytics.payment.ClickDesiredPaymentCombination
import analytics.payment.ClickPaymentAction
import analytics.payment.ClickPaymentMethod
import analytics.payment.ViewPaymentMethods
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentStatus
import app.payment3.SelectedPayment

class PaymentMethodsTracker(
    private val analytics: AnalyticsTracker,
) : PaymentMethodsTracking {
    /**
     * The result arrives as a string and is forwarded unchanged; the event goes to FASTER only.
     */
    override fun trackCardUpdateResult(didSucceed: String, paymentMethod: String?, paymentBrand: String?) {
        analytics.sendEvent(
            ClickDesiredPaymentCombination(didSucceed, paymentMethod, paymentBrand),
            listOf(ProviderType.FASTER),
        )
    }

    override fun trackAction(action: String, triggerFrom: String) {
        analytics.sendEvent(
            ClickPaymentAction(action, triggerFrom),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * Every derived field comes from the same availablePaymentMethods list. When nothing matches
     * selectedPayment, the three selection fields are null.
     */
    override fun trackPaymentMethodsViewed(
        accessPoint: AccessPoint2,
        availablePaymentMethods: List<PaymentMethodModel>,
        selectedPayment: SelectedPayment?,
        page: String,
    ) {
        // Computed once for the type list; the unavailable card summary is derived from the
        // method models.
        val availablePaymentTypes = availablePaymentMethods.collectAvailablePaymentTypes(accessPoint)
        // Both lists are sent through toString, so the types look like "[X, Y]" and the card
        // summary looks like "[(ED, B), (NA, )]".
        analytics.sendEvent(
            ViewPaymentMethods(
                accessPoint.name,
                availablePaymentTypes.toString(),
                availablePaymentMethods.formatCardMethodTypeStatuses(),
                availablePaymentMethods.findSelectedCard(selectedPayment)?.description,
                availablePaymentMethods.findSelectedMethodCode(selectedPayment),
                availablePaymentMethods.findSelectedPaymentType(selectedPayment),
                page,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * triggerFrom is lowercased with the device's default locale, so "Wallet" is sent as "wallet".
     */
    override fun clickAddPaymentMethods(triggerFrom: String, method: String, specifiedBrand: String?) {
        analytics.sendEvent(
            event = ClickAddPaymentMethods(triggerFrom.lowercase(Locale.getDefault()), specifiedBrand, method),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * For a card, the lowercased status name and its alias are sent. Any other model is reported
     * as "available" with an empty detail. Only the first item's description is used as the brand.
     */
    override fun trackPaymentMethodClicked(paymentMethodModel: PaymentMethodModel) {
        analytics.sendEvent(
            ClickPaymentMethod(
                paymentMethodModel.getCardStatusName().lowercase(Locale.getDefault()),
                paymentMethodModel.getCardStatusDetail(),
                paymentMethodModel.items.firstOrNull()?.description,
                paymentMethodModel.getPaymentMethodCode(),
                paymentMethodModel.type.description,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * The result counterpart of trackAction, with the same action and triggerFrom plus the outcome
     * string.
     */
    override fun trackActionResult(action: String, triggerFrom: String, didSucceed: String) {
        analytics.sendEvent(
            CallbackPaymentAction(action, triggerFrom, didSucceed),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

}

// Unavailable cards, paired as "ED" (expired) or "NA" (otherwise) with their first brand description.
private fun List<PaymentMethodModel>.formatCardMethodTypeStatuses(): String =
    filterIsInstance<PaymentMethod3.CardModel>()
        .filter { it.data.cardStatus != PaymentStatus.AVAILABLE }
        .map {
            // Only EXPIRED_DATE maps to "ED"; every other non-available status maps to "NA". A
            // card with no brands is paired with an empty string.
            if (it.data.cardStatus == PaymentStatus.EXPIRED_DATE) {
                "ED" to (it.brands.firstOrNull()?.description ?: "")
            } else {
                "NA" to (it.brands.firstOrNull()?.description ?: "")
            }
        }
        .toString()

// In the wallet every method type counts; elsewhere only types that have an available brand.
private fun List<PaymentMethodModel>.collectAvailablePaymentTypes(accessPoint: AccessPoint2): List<PaymentChannel> =
    if (accessPoint == AccessPoint2.WALLET) {
        // Keeps every method's type code, removing duplicates by enum name and keeping the first
        // occurrence.
        map { it.type.code }.distinctBy { it.name }
    } else {
        // Here the list is filtered to accepted items before duplicates are removed by type code,
        // so order follows the first qualifying method.
        filter { method -> method.items.any { it.acceptByMerchant } }
            .distinctBy { it.type.code }
            .map { it.type.code }
    }

/**
 * For Google Pay models the digital wallet description is used, which is null when there is no
 * wallet. Every other model uses its code description.
 */
private fun PaymentMethodModel.getPaymentMethodCode(): String? = when (this) {
    is PaymentMethod3.GooglePayModel -> digitalWallet?.description
    else -> code.description
}

/**
 * Looks across all models whose name equals the selected methodCode and returns the first brand
 * whose paymentId equals brandId.
 */
private fun List<PaymentMethodModel>.findSelectedCard(selectedPayment: SelectedPayment?): PaymentBrandModel? =
    filter { it.name == selectedPayment?.methodCode }
        .flatMap { it.items }
        .firstOrNull { it.paymentId == selectedPayment?.brandId }

/**
 * Uses only the first model whose name matches methodCode, without checking brandId.
 */
private fun List<PaymentMethodModel>.findSelectedMethodCode(selectedPayment: SelectedPayment?) =
    firstOrNull { it.name == selectedPayment?.methodCode }?.code?.description

/**
 * For each candidate it looks up the selected card again and returns the type code name of the
 * group that contains that card.
 */
private fun List<PaymentMethodModel>.findSelectedPaymentType(selectedPayment: SelectedPayment?): String? =
    filter { it.name == selectedPayment?.methodCode }
        .firstOrNull { it.items.contains(findSelectedCard(selectedPayment)) }
        ?.type?.code?.name

/**
 * Non-card models and cards without an alias give an empty string.
 */
private fun PaymentMethodModel.getCardStatusDetail() = ((this as? PaymentMethod3.CardModel)?.data)?.alias.orEmpty()

/**
 * Non-card models, and cards with no status, are reported as AVAILABLE.
 */
private fun PaymentMethodModel.getCardStatusName() =
    ((this as? PaymentMethod3.CardModel)?.data)?.cardStatus?.name ?: PaymentStatus.AVAILABLE.name
