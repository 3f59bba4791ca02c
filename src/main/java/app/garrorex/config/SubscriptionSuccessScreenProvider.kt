/*
 * Contract returning the content value for the subscription success screen.
 */
package app.garrorex.config

import br.com.miretec.garrorex.config.alvivia.SubscriptionSuccessScreenValue

interface SubscriptionSuccessScreenProvider {
    fun getSubscriptionSuccessScreen(): SubscriptionSuccessScreenValue
}
