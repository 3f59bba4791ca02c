/*
 * A choice between pending and previous orders, passed to OrderRepository.getOrders.
 */
package br.com.miretec.order.business

enum class OrderCriteria {
    PENDING_ORDER,
    PREVIOUS_ORDER
}
