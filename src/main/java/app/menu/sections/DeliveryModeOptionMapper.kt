/*
 * Builds the two entries of the delivery-mode chooser, delivery first and then takeaway, from the
 * dialog's configured options and current selection. A mode with no matching configuration is
 * still listed, but it is disabled and never selected, and its title falls back to a string
 * resource. The subtitle always comes from resources, chosen by mode.
 */
package app.menu.sections

import app.common.orFalse
import app.core.mapping.Mapper
import app.delivery3.DeliveryMode
import app.res.ids2.R
import app.ui.StringResolver
import deliverymode.DeliveryModeUIModel
import pg1.EvneVoDialogInputData

internal class DeliveryModeOptionMapper(
    private val stringResourceProvider: StringResolver
) : Mapper<EvneVoDialogInputData, List<DeliveryModeUIModel>> {

    override fun mapFrom(from: EvneVoDialogInputData): List<DeliveryModeUIModel> {
        val deliveryModeTypes = listOf(DeliveryMode.DELIVERY, DeliveryMode.TAKEAWAY)
        return deliveryModeTypes.map { deliveryModeType ->
            val optionConfig =
                from.availableOptionConfigurations.firstOrNull { it.type == deliveryModeType }
            val isAvailable = optionConfig != null
            val description = resolveModeDescription(deliveryModeType)
            // A selection pointing at an unavailable mode leaves both entries unselected.
            val isSelected = isAvailable && from.selectedOption == deliveryModeType
            val title = optionConfig?.content ?: resolveModeTitle(deliveryModeType)
            val contentDescription = optionConfig?.contentDescription
            // A missing configuration yields an empty id and false for clearing delivery methods.
            val identifier = optionConfig?.id.orEmpty()
            val shouldClearDeliveryMethodWhenSelected =
                optionConfig?.shouldClearDeliveryMethodWhenSelected.orFalse()

            DeliveryModeUIModel(
                subTitle = description,
                selectedMode = deliveryModeType,
                isEnabled = isAvailable,
                isSelected = isSelected,
                title = title,
                contentDescription = contentDescription,
                id = identifier,
                shouldClearDeliveryMethodsWhenSelected = shouldClearDeliveryMethodWhenSelected
            )
        }
    }

    /**
     * Any mode other than TAKEAWAY gets the delivery text; resolveModeDescription follows the same
     * rule.
     */
    private fun resolveModeTitle(deliveryModeType: DeliveryMode): String {
        return when (deliveryModeType) {
            DeliveryMode.TAKEAWAY -> stringResourceProvider.getString(R.string.takeaway_title)
            else -> stringResourceProvider.getString(R.string.delivery_title)
        }
    }

    private fun resolveModeDescription(deliveryModeType: DeliveryMode): String {
        return when (deliveryModeType) {
            DeliveryMode.TAKEAWAY -> stringResourceProvider.getString(R.string.takeaway_description)
            else -> stringResourceProvider.getString(R.string.delivery_description)
        }
    }
}
