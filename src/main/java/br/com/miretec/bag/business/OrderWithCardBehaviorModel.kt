package br.com.miretec.bag.business

import br.com.miretec.database.model.OrderModel

/**
 * Helper model to decide the behavior of the context card.
 */
data class OrderWithCardBehaviorModel(
    val shouldExpandContextCard: Boolean,
    val shouldCollapseContextCard: Boolean,
    val order: OrderModel?
)
