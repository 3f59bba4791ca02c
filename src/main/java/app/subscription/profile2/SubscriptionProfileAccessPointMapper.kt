/*
 * Converts the access-point config value into the subscription profile screen model, copying its
 * enabled flag and action unchanged.
 */
package app.subscription.profile2

import app.core.mapping.Mapper
import br.com.miretec.subscription.config.alvivia.ShowSubscriptionProfileAccessPointValue
import subscription.SubscriptionProfileScreenModel

class SubscriptionProfileAccessPointMapper : Mapper<ShowSubscriptionProfileAccessPointValue, SubscriptionProfileScreenModel> {
    override fun mapFrom(from: ShowSubscriptionProfileAccessPointValue): SubscriptionProfileScreenModel {
        // No other fields are read from the source value.
        return SubscriptionProfileScreenModel(
            enabled = from.enabled,
            action = from.action
        )
    }
}
