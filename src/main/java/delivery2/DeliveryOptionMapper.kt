package delivery2

import app.delivery3.DeliveryMode
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu2.GalveTixMethodState
import app.resources.ids7.MenuStringKeys
import app.ui.StringResolver
import merchant.model2.DeliveryMethod
import merchant.uimodel.DeliveryMethodModel

/**
 * Builds the delivery option models shown on the merchant menu from the available methods and the
 * current selection.
 */
internal class DeliveryOptionMapper(
    private val stringResourceProvider: StringResolver,
) : DeliveryOptionSelector {

    /**
     * isOnDemand and isAvailableNow default to false, so the selected option built without them
     * always reports available now.
     */
    private fun createOption(
        mode: DeliveryMode,
        id: String,
        isOnDemand: Boolean = false,
        isAvailableNow: Boolean = false,
    ): DeliveryMethodModel {
        // UNKNOWN shares the delivery label, so a mode string that does not parse still renders as
        // delivery.
        val labelResId = when (mode) {
            DeliveryMode.UNKNOWN,
            DeliveryMode.DELIVERY -> MenuStringKeys.DELIVERY_TITLE

            DeliveryMode.TAKEAWAY -> MenuStringKeys.TAKEAWAY_TITLE
        }
        val label = stringResourceProvider.getString(labelResId)
        // type carries the enum name, letting callers compare it back against DeliveryMode names.
        return DeliveryMethodModel(
            type = mode.name,
            label = label,
            contentDescription = stringResourceProvider.formatString(
                MenuStringKeys.DELIVERY_MODE_FORMAT,
                label
            ),
            deliveryMethodId = id,
            isAvailableNow = !isOnDemand || !isAvailableNow,
        )
    }

    override fun selectDeliveryOption(
        availableDeliveryMethods: List<DeliveryMethod>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
    ): GalveTixMethodState? {
        // Returns null when the selected mode is missing from the available methods; an empty list
        // therefore also yields null.
        val isAvailable = availableDeliveryMethods.find {
            DeliveryMode.parse(it.mode) == selectedDeliveryMethod.selectedDeliveryMode
        } != null

        return if (isAvailable) {
            GalveTixMethodState(
                options =  availableDeliveryMethods.map {
                    // A missing deliveryMethodId becomes an empty string rather than dropping the
                    // option.
                    createOption(
                        mode = DeliveryMode.parse(it.mode),
                        id = it.deliveryMethodId.orEmpty(),
                        isOnDemand = selectedDeliveryMethod.isSlotMissing,
                        isAvailableNow = it.isScheduledNow,
                    )
                },
                selectedOption = createOption(
                    mode = selectedDeliveryMethod.selectedDeliveryMode,
                    id = selectedDeliveryMethod.deliveryMethodId,
                )
            )
        } else null
    }
}
