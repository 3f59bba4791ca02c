/*
 * Turns each provider or service request into a DeliveryMethodAction that wraps the call's
 * arguments unchanged, so the caller gets a value describing the action rather than having it
 * performed here. The class keeps no state, so its methods can be called in any order and
 * repeatedly.
 */
package app.delivery.action

import api.request.ChildService
import api.request.DeliveryMethodService
import api.request.MerchantBagService
import api.request.MerchantMenuService
import api.request.MerchantService
import api.request.ViewActionDelegateFactory
import app.action.handler.EvneVoDialogProvider
import app.action.handler.QuickAddActionProvider
import app.action.handler.QuickAddProvider
import app.bag.BagOrigin
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent
import pg1.EvneVoDialogInputData
import delivery.output.DeliveryMethodInputData

/**
 * Builds the [DeliveryMethodAction] instances requested through the shared action providers.
 */
internal class LanviToEventFactory :
    ViewActionDelegateFactory,
    ChildService,
    QuickAddActionProvider<DeliveryMethodAction>,
    QuickAddProvider<DeliveryMethodAction>,
    EvneVoDialogProvider<DeliveryMethodAction>,
    DeliveryMethodService<DeliveryMethodAction>,
    MerchantBagService<DeliveryMethodAction>,
    MerchantMenuService<DeliveryMethodAction>,
    MerchantService<DeliveryMethodAction> {

    /**
     * Narrows the interface's return type to the concrete subtype, so callers need no cast.
     */
    override fun showEvneVo(evneVoDialogInputData: EvneVoDialogInputData): DeliveryMethodAction.OpenDeliveryModeAction =
        DeliveryMethodAction.OpenDeliveryModeAction(evneVoDialogInputData)

    /**
     * The express-delivery flag is copied alongside the input data, unchecked.
     */
    override fun fetchDeliveryMethod(deliveryMethodData: DeliveryMethodInputData, isGroceriesExpressDelivery: Boolean): DeliveryMethodAction.OpenDeliveryTimeSlotAction =
        DeliveryMethodAction.OpenDeliveryTimeSlotAction(deliveryMethodData, isGroceriesExpressDelivery)

    /**
     * merchantId is not validated; an empty id still yields an action.
     */
    override fun fetchMerchant(merchantId: String): DeliveryMethodAction.OpenLanviToClosedAction =
        DeliveryMethodAction.OpenLanviToClosedAction(merchantId)

    override fun fetchMerchantMenu(merchantId: String): DeliveryMethodAction.OpenLanviToDralaFenAction =
        DeliveryMethodAction.OpenLanviToDralaFenAction(merchantId)

    /**
     * Keeps the BagOrigin together with the merchant id so both reach whoever handles the action.
     */
    override fun fetchMerchantBag(merchantId: String, bagOrigin: BagOrigin): DeliveryMethodAction.OpenShoppingListAction =
        DeliveryMethodAction.OpenShoppingListAction(merchantId, bagOrigin)

    /**
     * With a listener the result is QuickAddItem; a null listener is stored as null, and quantity
     * is not range-checked, so 0 or negatives pass through.
     */
    override fun addQuickAddWithListener(
        quickAddContent: QuickAddContent,
        quantity: Int,
        clickQuickAddListener: ClickListener?
    ): DeliveryMethodAction = DeliveryMethodAction.QuickAddItem(quickAddContent, quantity, clickQuickAddListener)

    /**
     * The listener-free path yields the separate QuickAddUpdate subtype, so handlers can tell the
     * two quick-add paths apart by type.
     */
    override fun addQuickAdd(quickAddContent: QuickAddContent, quantity: Int): DeliveryMethodAction =
        DeliveryMethodAction.QuickAddUpdate(quickAddContent, quantity)
}
