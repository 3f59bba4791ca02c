/*
 * Sealed type whose only case is the singleton Empty.
 */
package checkout.state

sealed class CartStatus {
    object Empty : CartStatus()
}
