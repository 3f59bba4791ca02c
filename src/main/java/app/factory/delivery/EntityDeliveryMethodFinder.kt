package app.factory.delivery

import app.deliverymethod.DeliveryMethodEntitySelector
import app.deliverymethod.DeliveryMethodSelector
import app.mapper.OrderMapper
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.SelectedDeliveryMethodModel
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

/**
 * Maps each stored method to the menu model, in order, and lets the selector pick among them.
 */
class EntityDeliveryMethodFinder(
    private val selector: DeliveryMethodSelector,
    private val deliveryMethodMapper: OrderMapper<DeliveryMethodEntity>
) : DeliveryMethodEntitySelector {

    override fun selectDeliveryMethod(
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel?
    ): MenuDeliveryMethodModel? = selector.selectDeliveryMethod(
        availableDeliveryMethods.map(deliveryMethodMapper::mapFrom),
        selectedDeliveryMethod
    )
}
