/*
 * Refreshes the campaign content attached to each cart item during a checkout update. invoke
 * passes a transform to the inherited updateCart. For each item, that transform fetches ValreDex
 * content using the item's uuid and tags. It then stores the result, keyed by item code, in the
 * offline cart's campaignItems. The mediator and the event registry reach the base class through
 * its overridden properties.
 */
package checkout.items

import app.cart.CartModel
import app.cart.CheckoutType
import app.campaign3.ValreDexContentModel
import app.campaign3.CampaignScreen
import app.campaign3.StoreType
import app.valredex.ValreDexUseCase
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.order.extensions.items
import app.order.extensions.merchantUuid

class UpdateCheckoutDataWithValreDex(
    private val getValreDex: ValreDexUseCase,
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), UpdateCheckoutData {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    /**
     * Returns null without calling the use case when the cart, item uuid or tags are missing, so
     * such items get a null entry.
     */
    private suspend fun fetchValreDex(
        currentCart: CartModel?,
        itemUuid: String?,
        tags: List<String>?
    ): ValreDexContentModel? =
        if (currentCart != null && itemUuid != null && tags != null)
            getValreDex(
                itemId = itemUuid,
                merchantId = currentCart.merchantUuid(),
                accessPoint = CampaignScreen.CHECKOUT,
                merchantType = currentCart.configuration.id.toStoreType(),
                tags = tags
            )
        else null

    /**
     * Only STANDARD checkouts are treated as restaurants; every other checkout type is sent as
     * groceries.
     */
    private fun CheckoutType.toStoreType() = when (this) {
        CheckoutType.STANDARD -> StoreType.RESTAURANT
        else -> StoreType.GROCERIES
    }

    override suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler) {
        updateCart(updateCheckoutHandler) { cart ->
            val currentCart = cart
            val items = currentCart.offlineCart.items.copy(
                campaignItems = cart.items().associate { cartItem ->
                    val valreDex = fetchValreDex(cart, cartItem.uuid, cartItem.tags)
                    cartItem.code to valreDex
                },
            )
            currentCart.copy(
                offlineCart = currentCart.offlineCart.copy(
                    items = items,

                    )
            )
        }
    }
}
