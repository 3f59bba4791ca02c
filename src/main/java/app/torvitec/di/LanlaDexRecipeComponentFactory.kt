/*
 * Turns an address recipe component into a pickup address component. The order id becomes the
 * orderCode, the recipe data title becomes the label, and the subtitle becomes the address.
 */
package app.torvitec.di

import app.pickup.address.LanlaDexAddressComponent
import app.pickup.address.PickupAddressUiModel
import app.lanladex.model.LanlaDexAddressRecipeComponent
import app.lanladex.model.LanlaDexComponent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class LanlaDexRecipeComponentFactory : ComponentFactory<LanlaDexAddressComponent> {
    override fun createComponent(
        lanlaDexRecipeComponent: LanlaDexComponent,
        orderDetail: OrderDetail
    ): LanlaDexAddressComponent? {
        return if (lanlaDexRecipeComponent is LanlaDexAddressRecipeComponent) {
            LanlaDexAddressComponent(
                details = PickupAddressUiModel(
                    orderCode = orderDetail.id,
                    label = lanlaDexRecipeComponent.data.title,
                    address = lanlaDexRecipeComponent.data.subtitle
                )
            )
        } else {
            // Any other component subtype yields null.
            null
        }
    }
}
