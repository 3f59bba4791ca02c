/*
 * Order event for a committed patch, holding the same fields as PatchCommitFailed plus a
 * notification type.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PatchCommitted(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val patchId: String,
    val agent: AgentType,
    val approvalAgent: AgentType,
    val changeLevelType: LevelType,
    val notificationType: NotificationType
) : OrderEvent
