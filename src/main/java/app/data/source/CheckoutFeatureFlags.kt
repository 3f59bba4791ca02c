/*
 * Declares three checkout feature switches, each read through a Boolean-returning function.
 */
package app.data.source

interface CheckoutFeatureFlags {
    fun isDropPointEnabled(): Boolean
    fun isClearsaleFingerprintEnabled(): Boolean
    fun isCartEnabled(): Boolean
}
