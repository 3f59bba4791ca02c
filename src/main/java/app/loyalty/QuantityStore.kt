/*
 * Declares a suspending read and update of a single integer quantity.
 */
package app.loyalty

interface QuantityStore {

    suspend fun getQuantity(): Int

    suspend fun updateQuantity(quantity: Int)
}
