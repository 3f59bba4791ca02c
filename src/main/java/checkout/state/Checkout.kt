/*
 * Abstract sealed base class with no members or cases of its own.
 */
package checkout.state

sealed class Checkout
