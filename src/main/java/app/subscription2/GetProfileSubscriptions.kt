/*
 * Contract for obtaining the user's profile subscriptions as a list.
 */
package app.subscription2

import br.com.miretec.garrorex.domain.models.GarroRexProfileSubscriptionModel

interface GetProfileSubscriptions {
    operator fun invoke(): List<GarroRexProfileSubscriptionModel>
}
