/*
 * Describes one benefit with a Long value; type, target and targetId may be null.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Benefit(
    val type: String?,
    val description: String,
    val target: String?,
    val targetId: String?,
    val value: Long
)
