/*
 * Contract for turning a list of delivery method responses into a list of delivery method models.
 */
package delivery.mapping

import app.delivery3.DeliveryMethodModel
import br.com.miretec.merchant.data.DeliveryMethodResponse

interface DeliveryMethodConverter {

    fun convert(availableDeliveryMethods: List<DeliveryMethodResponse>): List<DeliveryMethodModel>
}
