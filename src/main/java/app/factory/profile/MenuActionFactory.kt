/*
 * Implements the dialog-provider and delivery-method interfaces by wrapping the given input data
 * in OpenDeliveryModeAction or OpenDeliveryTimeSlotAction. It keeps no state and has no side
 * effects.
 */
package app.factory.profile

import api.request.ChildService
import api.request.DeliveryMethodService
import api.request.ViewActionDelegateFactory
import app.action.handler.EvneVoDialogProvider
import delivery.output.DeliveryMethodInputData
import pg1.EvneVoDialogInputData

class MenuActionFactory : ChildService, ViewActionDelegateFactory, EvneVoDialogProvider<MenuAction>, DeliveryMethodService<MenuAction> {

    override fun showEvneVo(evneVoDialogInputData: EvneVoDialogInputData) =
        MenuAction.OpenDeliveryModeAction(evneVoDialogInputData)

    /**
     * The express-delivery flag is passed through unchanged.
     */
    override fun fetchDeliveryMethod(deliveryMethodData: DeliveryMethodInputData, isGroceriesExpressDelivery: Boolean): MenuAction =
        MenuAction.OpenDeliveryTimeSlotAction(deliveryMethodData, isGroceriesExpressDelivery)

}
