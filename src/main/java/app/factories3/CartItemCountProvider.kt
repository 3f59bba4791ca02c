/*
 * Suspending, argument-free contract that yields a cart item count as an Int.
 */
package app.factories3

interface CartItemCountProvider {
    suspend fun invoke(): Int
}
