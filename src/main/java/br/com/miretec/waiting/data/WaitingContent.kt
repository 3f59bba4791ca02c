/*
 * Closed set of item kinds: an order status, an order pending evaluation, or news.
 */
package br.com.miretec.waiting.data

import br.com.miretec.database.model.OrderModel
import java.util.Date

sealed class WaitingContent {
    data class OrderStatus(val orderModel: OrderModel, val code: Code, val date: Date? = null): WaitingContent()
    data class PendingEvaluationOrder(val orderModel: OrderModel): WaitingContent()
    /**
     * The qualified name is needed because plain News would mean this nested class.
     */
    data class News(val news: br.com.miretec.core.model.News): WaitingContent()
}
