/*
 * Builds the groceries menu delivery-method state from the available methods and the user's
 * selection. resolve first checks that some available method has the selected mode, and returns
 * null if none does. It then calls buildModeOption once for the selection, which becomes the
 * footer, and once per available method. buildModeOption resolves the localized title and subtitle
 * through the injected string resolver.
 */
package groceries.deliverymethods

import app.delivery3.getDeliveryMethod
import app.merchant.cart.SelectedDeliveryMethodModel
import app.common.isTrue
import delivery.DeliveryMode
import model.DeliveryMethodModel
import checkout.model.GroceriesMenuDeliveryMethodState
import options.DeliveryMethodOption
import app.ui.StringResourceId
import app.ui.StringResolver

internal class DeliveryMethodsResolverImpl(
    private val stringResourceProvider: StringResolver,
) : DeliveryMethodsResolver {

    private fun buildModeOption(
        mode: DeliveryMode,
        id: String,
        isOnDemand: Boolean = false,
        isAvailableNow: Boolean = false,
    ): DeliveryMethodOption {
        val resourceId = when (mode) {
            // UNKNOWN shares the delivery title, so only TAKEAWAY gets its own wording.
            DeliveryMode.UNKNOWN,
            DeliveryMode.DELIVERY,
            -> StringResourceId.DELIVERY_TITLE

            DeliveryMode.TAKEAWAY -> StringResourceId.TAKEAWAY_TITLE
        }
        val title = stringResourceProvider.getString(resourceId)
        val subtitle = stringResourceProvider.formatString(StringResourceId.SUBTITLE, title)
        // The option is schedule-only unless both flags are true. For example, isOnDemand true and
        // isAvailableNow false gives true.
        val isScheduleOnly = !(isOnDemand && isAvailableNow)
        return DeliveryMethodOption(mode.name, title, subtitle, id, isScheduleOnly)
    }

    override fun resolve(
        availableDeliveryMethods: List<DeliveryMethodModel>,
        selectedDeliveryMethod: SelectedDeliveryMethodModel,
    ): GroceriesMenuDeliveryMethodState? {

        val currentDeliveryMethod = availableDeliveryMethods.firstOrNull {
            DeliveryMode.getDeliveryMethod(it.mode) == selectedDeliveryMethod.selectedDeliveryMode
        } ?: return null

        // The defaults leave both flags false, so the footer option is always marked
        // schedule-only.
        val selectedDeliveryMethodFooterProperties = buildModeOption(
            mode = selectedDeliveryMethod.selectedDeliveryMode,
            id = selectedDeliveryMethod.deliveryMethodId,
        )
        val deliveryMethods = availableDeliveryMethods.map {
            buildModeOption(
                mode = DeliveryMode.getDeliveryMethod(it.mode),
                id = it.id.orEmpty(),
                isOnDemand = selectedDeliveryMethod.isSlotMissing,
                isAvailableNow = it.schedule?.isNow().isTrue(),
            )
        }

        return GroceriesMenuDeliveryMethodState(
            deliveryMethods = deliveryMethods,
            selectedDeliveryMethod = selectedDeliveryMethodFooterProperties,
        )
    }
}
