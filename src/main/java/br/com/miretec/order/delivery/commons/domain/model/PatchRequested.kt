/*
 * Order event for a requested patch, holding its id, approval deadline, acting agent, notification
 * kind and change level.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PatchRequested(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val patchId: String,
    val approvalTimeout: Date,
    val agent: AgentType,
    val notificationType: NotificationType,
    val changeLevelType: LevelType
) : OrderEvent
