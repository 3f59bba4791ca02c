/*
 * Declares recording a shown tip for an order and checking whether a tip is available.
 */
package app.tip2

interface TipRepository {

    fun sendTip(orderUuid: String, isPositiveEvaluate: Boolean?)

    fun isTipAvailable(orderUuid: String): Boolean
}
