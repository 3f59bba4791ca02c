/*
 * Single-method source of the subscription profile access point value, implemented by the
 * remote-config reader.
 */
package app.factories.service

import br.com.miretec.subscription.config.alvivia.ShowSubscriptionProfileAccessPointValue

interface SubscriptionProfileAccessPointSource {
    fun getAccessPoint(): ShowSubscriptionProfileAccessPointValue
}
