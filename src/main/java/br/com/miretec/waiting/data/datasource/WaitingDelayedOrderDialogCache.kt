/*
 * Contract for recording order ids and checking whether one was recorded.
 */
package br.com.miretec.waiting.data.datasource

interface WaitingDelayedOrderDialogCache {

    fun saveOrderId(orderId: String)

    fun hasOrderId(orderId: String): Boolean
}
