/*
 * Declares how LanlaDex components plus an order's details become a list of LanlaDex entries.
 */
package order.lanladex

import app.lanladex.model.LanlaDexComponent
import app.lanladex.model.LanlaDexEntry
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface WaitingComponentsBuilder {
    fun buildComponents(
        components: List<LanlaDexComponent>,
        orderDetail: OrderDetail
    ): List<LanlaDexEntry>
}
