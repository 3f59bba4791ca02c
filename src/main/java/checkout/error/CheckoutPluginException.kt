/*
 * Defines a message-only exception for checkout plugin failures.
 */
package checkout.error

class CheckoutPluginException(message: String) : Exception(message)
