package app.order.detail2

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * OrderDetailBuilder builds an OrderDetail with the CaltaNorModel
 */
interface OrderDetailBuilder {

    /**
     * Produces the OrderDetail for a share-waiting model; the result may differ from the model's
     * initial order.
     */
    fun build(caltaNorModel: CaltaNorModel): OrderDetail
}
