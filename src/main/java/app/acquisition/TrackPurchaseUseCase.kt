/*
 * Reports a completed order to analytics once for each enabled purchase event type. A purchase
 * type is kept only if purchase tracking is active in the promotions config, the config lists its
 * event name, and the injected filter keeps it. Each kept type is sent to three providers with
 * item parameters and with extra attributes built from the first-order, churn, day-period and
 * returning-user checks.
 */
package app.acquisition

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.acquisition.postorder.ReturningUserItemFilter
import app.acquisition2.FirstOrderCheck
import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.FirebasePurchaseEvent
import app.analytics.events11.FirebasePurchaseItemEvent
import app.analytics.events11.PurchaseEventType
import app.mealtime.DeliveryRuleProvider
import app.events.flags.EventFlagsSource
import app.ui.Clock2
import java.math.BigDecimal
import java.util.Currency
import promotions.config.PromotionsConfig

class TrackPurchaseUseCase(
    private val analytics: AnalyticsTracker,
    private val getDayPeriod: DeliveryRuleProvider,
    private val eventRepository: EventFlagsSource,
    private val dateProvider: Clock2,
    private val isFirebaseFirstOrder: FirstOrderCheck,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val removeFirebaseServerToServerEvents: ReturningUserItemFilter,
) : PurchaseTracker {

    override suspend fun trackPurchase(
        totalOrder: BigDecimal,
        orderNumber: Long,
        currency: Currency,
        merchantType: String,
        tags: List<String>,
        purchasedItems: List<PurchasedItem>,
        mainDishTypeCode: String,
        purchaseTypes: List<PurchaseEventType>,
        returningUser: Boolean,
        isChurn: Boolean,
    ) {
        // When purchase tracking is off, nothing is filtered or sent.
        if (!acquisitionRemoteConfigService.isPurchaseActive()) return
        val enabled = filterEnabledPurchaseTypes(purchaseTypes)
        // Items and extra attributes are rebuilt inside the loop, so the clock and the first-order
        // check are read once for each sent type.
        removeFirebaseServerToServerEvents.filter(enabled).forEach { purchaseType ->
            analytics.trackPurchase(
                id = purchaseType.eventPurchase,
                affiliation = orderNumber.toString(),
                value = totalOrder.toDouble(),
                coupon = currency.currencyCode,
                items = mapPurchasedItems(purchasedItems),
                providers = buildList {
                    // Unlike the content-view path, purchases go to these three providers and not
                    // to AppsFlyer.
                    add(ProviderType.FASTER)
                    add(ProviderType.FIREBASE)
                    add(ProviderType.AMPLITUDE)
                },
                additionalParams = mapToFirebasePurchaseAttributes(purchaseType, returningUser, isChurn),
            )
        }
    }

    /**
     * True only when the caller flags a returning user and the flag source reports the event as
     * not dismissed; for example, returningUser true with isEventDismissed() true gives false.
     */
    private fun isReturningUserEligible(returningUser: Boolean) =
        !eventRepository.isEventDismissed() && returningUser

    /**
     * Same pattern for churn, but gated on isEventTracked() instead.
     */
    private fun isChurnEligible(isChurn: Boolean) =
        !eventRepository.isEventTracked() && isChurn

    /**
     * Config event names are matched against eventPurchase, so an empty config list drops every
     * type.
     */
    private fun filterEnabledPurchaseTypes(purchaseTypes: List<PurchaseEventType>) =
        purchaseTypes.filter { purchaseType ->
            acquisitionRemoteConfigService.getPurchaseEvents().contains(purchaseType.eventPurchase)
        }

    private suspend fun mapToFirebasePurchaseAttributes(
        purchaseType: PurchaseEventType,
        returningUser: Boolean,
        isChurnUser: Boolean,
    ): Map<String, Any> {
        return FirebasePurchaseEvent(
            isFirebaseFirstOrder.isFirstOrder(purchaseType),
            purchaseType,
            isChurnEligible(isChurnUser),
            getDayPeriod.classify(dateProvider.getNow()).name,
            isReturningUserEligible(returningUser),
        ).parameters
    }

    private fun mapPurchasedItems(purchasedItems: List<PurchasedItem>) =
        purchasedItems.map { item -> FirebasePurchaseItemEvent(item).toParameters() }
}
