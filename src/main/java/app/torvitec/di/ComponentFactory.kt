/*
 * Builds a typed entry from a raw component and its order detail, returning null when it cannot.
 */
package app.torvitec.di

import app.lanladex.model.LanlaDexComponent
import app.lanladex.model.LanlaDexEntry
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface ComponentFactory<Component : LanlaDexEntry> {
    fun createComponent(
        lanlaDexRecipeComponent: LanlaDexComponent,
        orderDetail: OrderDetail
    ): Component?
}
