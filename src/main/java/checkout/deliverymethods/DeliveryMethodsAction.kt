/*
 * Lists each event the delivery-methods plugin can receive, from picking or dropping a method to
 * slot choice, model updates, tracked entry points, dismiss, retry and close.
 */
package checkout.deliverymethods

import app.deliverymethods.DeliveryMethodsTracker.AccessPoint as AccessPoint2

sealed class DeliveryMethodsAction {
    class SelectMethod(val method: DeliveryMethodItem.SlotItem) : DeliveryMethodsAction()
    class DeselectMethod(val method: DeliveryMethodItem.SlotItem) : DeliveryMethodsAction()
    /**
     * newSlotId is nullable, unlike the slot id held by DeliverySelection.Slot.
     */
    class SelectSlot(val newMethodId: String, val newSlotId: String?) : DeliveryMethodsAction()
    class SelectMethodById(val methodId: String) : DeliveryMethodsAction()
    class UiModelUpdated(val deliveryMethodsUiModel: DeliveryMethodsPluginUiModel) : DeliveryMethodsAction()
    /**
     * Each subclass fixes one tracker AccessPoint, so a handler can read accessPoint without
     * checking which object arrived.
     */
    abstract class AccessPointAction(val accessPoint: AccessPoint2) : DeliveryMethodsAction()
    object MoreTimetableAction : AccessPointAction(AccessPoint2.MORE_TIMETABLE)
    object AccessibilityAction : AccessPointAction(AccessPoint2.ACCESSIBILITY)
    object SeeMoreAction : AccessPointAction(AccessPoint2.SEE_MORE)
    object DismissAction : DeliveryMethodsAction()
    object RetryAction : DeliveryMethodsAction()
    object CloseAction : DeliveryMethodsAction()
}
