/*
 * Contract for persisting the list of expiring profile subscriptions.
 */
package app.subscription2

import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel

interface ExpiringSubscriptionsStore {
    fun saveExpiringSubscriptions(expiringSubscriptions: List<GarroRexProfileSubscriptionModel>)
}
