/*
 * Converts a waiting delivery mode into a cell model; a null return is allowed.
 */
package orderdelivery

import app.order.waiting.DeliveryModeCellUIModel
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel

interface DeliveryModeUiMapper {
    fun toUiModel(deliveryModeModel: WaitingDeliveryModeModel): DeliveryModeCellUIModel?
}
