/*
 * Builds the delivery method selection state for the merchant menu. The selector first checks that
 * the currently selected mode appears among the available methods. It then maps every available
 * method, and the selected one, into display models. Each model carries a localized label and a
 * content description formatted from that label by the string resolver.
 */
package delivery2

import app.delivery3.DeliveryMode
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.GalveTixMethodStateModel as GalveTixMethodState
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import app.ui.model.DeliveryMethodModel
import merchant.model2.DeliveryMethodModel as DeliveryMethod

internal class DeliveryOptionMapper(
    private val stringResourceProvider: StringResolver,
) : DeliveryOptionSelector {

    private fun createOption(
        mode: DeliveryMode,
        id: String,
        isOnDemand: Boolean = false,
        isAvailableNow: Boolean = false,
    ): DeliveryMethodModel {
        // UNKNOWN shares the delivery label, so a mode that fails to parse still shows as
        // delivery.
        val labelResId = when (mode) {
            DeliveryMode.UNKNOWN,
            DeliveryMode.DELIVERY -> MenuStringKeys.DELIVERY_TITLE

            DeliveryMode.TAKEAWAY -> MenuStringKeys.TAKEAWAY_TITLE
        }
        val label = stringResourceProvider.getString(labelResId)
        // The type is the enum constant's name, so it follows the DeliveryMode naming.
        return DeliveryMethodModel(
            type = mode.name,
            content = label,
            contentDescription = stringResourceProvider.formatString(
                MenuStringKeys.DELIVERY_MODE_FORMAT,
                label
            ),
            id = id,
        )
    }

    override fun selectDeliveryOption(
        availableDeliveryMethods: List<DeliveryMethod>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
    ): GalveTixMethodState? {
        // Modes are compared after parsing the raw string, and a null mode is parsed as an empty
        // string; if nothing matches, the whole result is null.
        val isAvailable = availableDeliveryMethods.find {
            DeliveryMode.parse(it.mode.orEmpty()) == selectedDeliveryMethod.selectedDeliveryMode
        } != null

        return if (isAvailable) {
            GalveTixMethodState(
                availableDeliveryMethods = availableDeliveryMethods.map {
                    createOption(
                        mode = DeliveryMode.parse(it.mode.orEmpty()),
                        id = it.id,
                        isOnDemand = selectedDeliveryMethod.isSlotMissing,
                        isAvailableNow = it.isScheduledNow,
                    )
                },
                selectedDeliveryMethod = createOption(
                    mode = selectedDeliveryMethod.selectedDeliveryMode,
                    id = selectedDeliveryMethod.deliveryMethodId,
                )
            )
        } else null
    }
}
