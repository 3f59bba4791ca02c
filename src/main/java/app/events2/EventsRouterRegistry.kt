/*
 * Bundles the injected tracker and router instances that report events into one holder, so code
 * needing several of them can take a single dependency. It does no work itself: each property
 * returns the instance passed at construction. Some types are fully qualified because their simple
 * names, such as EventTracker, CartTracker and Tracker, clash across packages, so the declared
 * type decides which class backs a property.
 */
package app.events2

import app.acquisition.PurchaseEventTracker2
import app.analytics.events.AccessPointTracking
import app.auth.factory.CartQuantityTracker
import app.callback5.ResultListener
import app.deliverymethods.DeliveryMethodsTracker
import app.di.monitoring.ErrorReporter
import app.factory.wrapper.FeeTracker
import app.factory.wrapper2.DonationScreenListener
import app.profile.di3.VoucherEventsRouter
import app.wallet.CheckoutAnalytics
import analytics.delivery.DeliveryModeTracker
import belrodex.CartTracker
import checkout6.CheckoutEventsRouter
import analytics9.CheckoutEventTracker
import tracking3.EventTracker

/**
 * The internal constructor limits creation to this module, while nineteen of the twenty properties
 * stay readable from anywhere.
 */
class EventsRouterRegistry internal constructor(
    val alcoholicItemWarningEventsRouter: CartQuantityTracker,
    val backendEventsUseCases: ErrorReporter,
    val campaignEvents: EventTracker,
    val checkoutEventsRouter: CheckoutEventsRouter,
    val bridaNixEventsRouter: CheckoutEventTracker,
    val deliveryMethodsEventsRouter: DeliveryMethodsTracker,
    val deliveryModeEventsRouter: DeliveryModeTracker,
    val deliveryNotesCarouselEventsRouter: app.tracking5.Tracker,
    val donationPluginEventsRouter: DonationScreenListener,
    val valvaLiaEventsRouter: app.factory.state.EventTracker,
    val gamifiedCashbackDefaultEventsRouter: CheckoutAnalytics,
    val groceriesStockEventsRouter: ResultListener,
    val itemsEventsRouter: app.cart.analytics2.CartTracker,
    val merchantEventsRouter: app.tracking8.Tracker,
    val paymentMethodEventsRouter: app.analytics12.EventTracker,
    val preventDuplicationEventsRouter: CartTracker,
    val sendEventPurchasedUseCase: PurchaseEventTracker2,
    private val shoppingListEventsRouter: AccessPointTracking,
    val summaryEventsRouter: FeeTracker,
    val voucherEventsRouter: VoucherEventsRouter,
)
