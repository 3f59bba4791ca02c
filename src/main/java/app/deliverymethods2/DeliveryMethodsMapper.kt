/*
 * Declares the contract for turning a selected delivery method and its alternatives into
 * delivery-mode dialog input.
 */
package app.deliverymethods2

import pg1.EvneVoDialogInputData
import app.ui.model.DeliveryMethodModel

interface DeliveryMethodsMapper {
	fun map(from: DeliveryMethodsInput): EvneVoDialogInputData

	class DeliveryMethodsInput(
		val selectedDeliveryMethod: DeliveryMethodModel,
		val availableDeliveryMethods: List<DeliveryMethodModel>
	)
}
