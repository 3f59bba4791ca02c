/*
 * Contract that turns bag order items into per-item replacement option requests for the create
 * call.
 */
package replacements

import br.com.miretec.groceries.replacements.data.api.request.CreateReplacementOptionsByItemOption
import br.com.miretec.order.delivery.commons.domain.model.OrderItem

interface GetAllReplacementOptionsByItemUseCase {
    operator fun invoke(bagItems: List<OrderItem>): List<CreateReplacementOptionsByItemOption>
}
