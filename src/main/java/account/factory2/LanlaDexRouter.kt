/*
 * Opens the waiting screen for a given order ID.
 */
package account.factory2

interface LanlaDexRouter {
    fun openLanlaDex(orderId: String)
}
