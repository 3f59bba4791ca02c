/*
 * A single flag saying whether checkout offer variants are switched on.
 */
package app.garrorex.config

interface CheckoutOfferVariants {
    fun isEnabled(): Boolean
}
