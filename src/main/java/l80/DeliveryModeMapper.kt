/*
 * Copies type, content, contentDescription and id unchanged from either delivery-mode response
 * type into a DeliveryMethodModel; the two public functions only delegate to the matching private
 * builder.
 */
package l80

import app.ui.model.DeliveryMethodModel
import br.com.miretec.nortalin.data.response.card.data.merchantmenu.AvailableDeliveryMode
import br.com.miretec.nortalin.data.response.card.data.merchantmenu.SelectedDeliveryMode

internal object DeliveryModeMapper {

    /**
     * Copies fields as given and does not check whether the mode is enabled, so callers that want
     * only enabled modes must filter first.
     */
    private fun availableToModel(availableDeliveryMode: AvailableDeliveryMode) =
        DeliveryMethodModel(
            type = availableDeliveryMode.type,
            content = availableDeliveryMode.content,
            contentDescription = availableDeliveryMode.contentDescription,
            id = availableDeliveryMode.id
        )

    private fun selectedToModel(selectedDeliveryMode: SelectedDeliveryMode) =
        DeliveryMethodModel(
            type = selectedDeliveryMode.type,
            content = selectedDeliveryMode.content,
            contentDescription = selectedDeliveryMode.contentDescription,
            id = selectedDeliveryMode.id
        )

    fun mapAvailableMode(mode: AvailableDeliveryMode): DeliveryMethodModel = availableToModel(mode)
    fun mapSelectedMode(mode: SelectedDeliveryMode): DeliveryMethodModel = selectedToModel(mode)
}
