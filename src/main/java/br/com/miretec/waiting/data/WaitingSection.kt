/*
 * Groups WaitingContent into sections; each subclass passes its contents to the shared items list,
 * so callers read items without checking the kind.
 */
package br.com.miretec.waiting.data

import br.com.miretec.database.model.OrderModel

sealed class WaitingSection(val items: List<WaitingContent>) {
    data class Status(
        val orderModel: OrderModel,
        val status: List<WaitingContent>,
        val lastPresentedPosition: Int
    ): WaitingSection(status)

    data class PendingEvaluation(
        val item: WaitingContent
    ): WaitingSection(listOf(item))

    data class News(
        val news: WaitingContent
    ): WaitingSection(listOf(news))
}
