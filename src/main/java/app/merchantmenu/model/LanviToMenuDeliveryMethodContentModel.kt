/*
 * Wraps delivery-method content together with its LanviToMenuDeliveryMethodModel.
 */
package app.merchantmenu.model

data class LanviToMenuDeliveryMethodContentModel(
    val content: LanviToDeliveryMethodContentModel,
    val lanviToMenuDeliveryMethodModel: LanviToMenuDeliveryMethodModel
)
