package br.com.miretec.checkout.viewmodel

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import java.util.Currency

/**
 *
 * Sends the purchase event with the data of the placed order.
 * @param [viewModel] Checkout view model from which we provide the events use cases
 * @param [currency] Currency of the current [order]
 * @param [order] Current order for which we need information
 * @param [isFirstOrder] First order flag captured with the order, not sent with the event
 * @param [address] Address of the current order
 * @param [payment] Payment data sent with the event
 *
 * */

class PurchaseEventHandler(
        private val viewModel: CheckoutViewModel,
        private val currency: Currency,
        private val order: OrderModel,
        private val isFirstOrder: Boolean?,
        private val address: AddressEntity?,
        private val payment: SelectedPayment?
) : (Boolean?) -> Unit {

    /**
     * The first-order flag passed here is sent with the event, defaulting to false when null; the
     * isFirstOrder constructor value is not used.
     */
    override fun invoke(firstOrder: Boolean?) {
        viewModel.also {
            it.checkoutEventsUseCases.eventPurchased(
                    order = order,
                    address = address,
                    payment = payment,
                    firstOrder = firstOrder ?: false,
                    currency = currency
            )
        }
    }
}
