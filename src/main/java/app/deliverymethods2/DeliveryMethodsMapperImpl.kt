/*
 * Builds the dialog input by parsing each method's type into a DeliveryMode. It then copies each
 * available method's content, description, clear-on-select flag and id into one option in list
 * order.
 */
package app.deliverymethods2

import delivery.DeliveryMode
import pg1.AvailableOptionConfiguration
import pg1.EvneVoDialogInputData

class DeliveryMethodsMapperImpl : DeliveryMethodsMapper {
	override fun map(from: DeliveryMethodsMapper.DeliveryMethodsInput): EvneVoDialogInputData {
		return EvneVoDialogInputData(
			DeliveryMode.parse(from.selectedDeliveryMethod.type),
			from.availableDeliveryMethods.map { method ->
				AvailableOptionConfiguration(
					DeliveryMode.parse(method.type),
					method.content,
					method.contentDescription,
					method.shouldClearDeliveryMethodWhenSelected,
					method.id
				)
			}
		)
	}
}
