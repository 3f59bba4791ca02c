/*
 * Contract mapping a possibly null delivery fee response to a nullable Double.
 */
package app.delivery.fee

import app.core.mapping.Mapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.DeliveryFeeResponse

interface DeliveryFeeMapper : Mapper<DeliveryFeeResponse?, Double?>
