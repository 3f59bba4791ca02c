/*
 * Contract for the club: one on or off flag, plus the values for the purchase success screen and
 * the checkout terms.
 */
package app.garrorex.config

import br.com.miretec.garrorex.config.alvivia.ClubCheckoutTermsOfServiceContentValue
import br.com.miretec.garrorex.config.alvivia.GarroRexPurchaseSuccessScreenValue

interface GarroRexConfig {
    fun isClubEnabled(): Boolean
    fun getPurchaseSuccessScreen(): GarroRexPurchaseSuccessScreenValue
    fun getTermsOfServiceContent(): ClubCheckoutTermsOfServiceContentValue
}
