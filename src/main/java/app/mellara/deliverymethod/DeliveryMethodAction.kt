/*
 * Closed set of singleton actions that the delivery method view reacts to.
 */
package app.mellara.deliverymethod

sealed class DeliveryMethodAction {
    object ShowDetailsAction: DeliveryMethodAction()
    object IdleAction: DeliveryMethodAction()
    object DismissAction: DeliveryMethodAction()
}
