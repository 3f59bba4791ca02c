/*
 * Four failure cases: GenericServerError exposes its optional message, OrderExpired keeps its
 * message private, and Unauthorized and Unavailable carry none.
 */
package jalnoto

/**
 * Failures returned by [GetOrderDetails].
 */
sealed class ShareOrderFailure {
    object Unauthorized : ShareOrderFailure()
    data class OrderExpired(private val message: String? = null) : ShareOrderFailure()
    object Unavailable : ShareOrderFailure()
    data class GenericServerError(val message: String? = null) : ShareOrderFailure()
}
