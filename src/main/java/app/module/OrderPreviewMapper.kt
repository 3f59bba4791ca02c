/*
 * Reduces an order preview response to a store model holding only the store name. The name is
 * empty when the response, the store or the name is null.
 */
package app.module

import app.cart.model.StoreModel
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.OrderPreviewResponse

class OrderPreviewMapper : Mapper<OrderPreviewResponse?, StoreModel> {
    override fun mapFrom(from: OrderPreviewResponse?): StoreModel = StoreModel(from?.store?.name.orEmpty())
}
