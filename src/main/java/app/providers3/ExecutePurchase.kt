/*
 * Completes a purchase by taking the mediator's loadSelection result and returning it unchanged
 * after running follow-up steps. On success it saves the payment method, saves delivery note
 * options, emits the order purchase event, then calls clearThreeDsParameters. On failure it only
 * calls clearThreeDsParameters, and any other result is returned with no side effects.
 */
package app.providers3

import app.cart.PurchasedOrderModel
import app.cart.TrackingEvent
import app.checkout.actions.OrderPurchaseEvent
import app.checkout.mediator.CheckoutUpdateMediator
import app.events2.EventsRouterRegistry
import app.result2.Result2
import app.services.di.ClearThreeDsUseCase
import checkout.state.CheckoutResult
import delivery.plugin.DeliveryNotesPlugin
import payment.selector2.PaymentPersister
import java.util.Locale

/**
 * Implementation of [PurchaseUseCase].
 *
 */
internal class ExecutePurchase(
    private val checkoutUpdateMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val deliveryNotesRepository: DeliveryNotesPlugin,
    private val saveLastUsedPaymentMethod: PaymentPersister,
    private val clearThreeDsParameters: ClearThreeDsUseCase,
) : PurchaseUseCase {

    override suspend operator fun invoke(): Result2<PurchasedOrderModel, CheckoutResult> {
        val result = checkoutUpdateMediator.loadSelection()

        // The success steps run in this order, and an exception from any of them skips the rest,
        // including the clearing, and no result is returned.
        when (result) {
            is Result2.Success -> {
                val data = result.value
                saveLastUsedPaymentMethod(data)
                fetchDeliveryNotes(data)
                trackPurchase(data)
                clearThreeDsParameters.invoke()
            }
            is Result2.Failure -> {
                clearThreeDsParameters.invoke()
            }
            else -> Unit
        }
        // Callers get the loaded result itself, since the follow-up steps never change it.
        return result
    }

    private suspend fun trackPurchase(data: PurchasedOrderModel) {
        val cart = data.cart
        val event = OrderPurchaseEvent(data)
        // The event is given the emitter registry and the order's cart to emit with.
        event.execute(
            emitters = eventEmittersHolder,
            cart = cart
        )
    }

    private suspend fun fetchDeliveryNotes(data: PurchasedOrderModel) {
        val cart = data.cart
        // The account comes from the online cart, while the address and delivery option come from
        // the offline cart.
        val account = cart.onlineCart.customer.account
        val addressUuid = cart.offlineCart.customer.address.uuid
        val delivery = cart.offlineCart.delivery.deliveryNotesCarousel
        val optionId = delivery.selectedOption?.id

        // Notes are saved only when account uuid, address uuid and selected option are all present.
        // Otherwise this step does nothing.
        if (account?.uuid != null && addressUuid != null && optionId != null) {
            // The plugin id is the enum name lowercased with the root locale.
            deliveryNotesRepository.saveOptions(
                userUuid = account.uuid,
                addressUuid = addressUuid,
                pluginId = TrackingEvent.DELIVERY_NOTES_CAROUSEL.name.lowercase(Locale.ROOT),
                optionIds = listOf(optionId)
            )
        }
    }

    private fun saveLastUsedPaymentMethod(data: PurchasedOrderModel) {
        val paymentMethod = data
            .cart
            .offlineCart
            .payment
            .paymentSource
            ?.paymentMethod

        // Nothing is persisted when the offline cart has no payment source or no payment method.
        if (paymentMethod != null) {
            saveLastUsedPaymentMethod.persist(
                paymentMethod
            )
        }
    }
}
