/*
 * Wraps one boolean flag, isUserOwnOrder, describing a shared order.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class ShareOrder(
    val isUserOwnOrder: Boolean
)
