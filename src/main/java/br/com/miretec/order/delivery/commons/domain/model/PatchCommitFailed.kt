/*
 * Order event for a failed patch commit, holding the patch id, two agents and the change level.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PatchCommitFailed(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val patchId: String,
    val agent: AgentType,
    val approvalAgent: AgentType,
    val changeLevelType: LevelType
) : OrderEvent
