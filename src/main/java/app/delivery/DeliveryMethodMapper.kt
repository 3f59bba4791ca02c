/*
 * Fixes the Mapper types for delivery methods: a nullable list of responses goes in and a nullable
 * list of models comes out.
 */
package app.delivery

import app.core.mapping.Mapper
import checkout.model.DeliveryMethodModel
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse

interface DeliveryMethodMapper : Mapper<List<DeliveryMethodResponse>?, List<DeliveryMethodModel>?>
