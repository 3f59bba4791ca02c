/*
 * Abstracts where the disrupt loyalty card on/off flag comes from.
 */
package remoteconfig.loyalty

interface DisruptLoyaltyCardProvider {
    fun isDisruptLoyaltyCardEnabled(): Boolean
}
