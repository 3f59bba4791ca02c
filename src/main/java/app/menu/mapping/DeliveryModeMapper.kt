/*
 * Turns a restaurant's valid delivery methods into dialog input, marking the given mode as the
 * selected option and offering one option per supported mode with no extra description or info.
 */
package app.menu.mapping

import pg1.AvailableOptionConfiguration
import pg1.EvneVoDialogInputData
import app.delivery3.DeliveryMode2
import br.com.miretec.database.entity.restaurant.isValid
import br.com.miretec.database.entity.restaurant.toLogisticMode
import br.com.miretec.database.model.RestaurantModel

class DeliveryModeMapper {
    fun buildDeliveryOptions(
        selectedMode: DeliveryMode2,
        restaurantModel: RestaurantModel
    ): EvneVoDialogInputData {

        // Invalid methods are dropped before conversion, so an empty or all-invalid list gives a
        // dialog with no options; repeated modes stay repeated, and selectedMode is passed through
        // without being checked against this list.
        val supported = restaurantModel.deliveryMethods.filter { it.isValid() }.map { it.mode.toLogisticMode() }
        // extraInfoIcon keeps its default value
        val available = supported.map {
            AvailableOptionConfiguration(
                id = it,
                extraDescription = null,
                extraInfo = null,
                extraInfoAnalytics = ""
            )
        }
        return EvneVoDialogInputData(
            selectedOption = selectedMode,
            availableOptionConfigurations = available
        )

    }
}
