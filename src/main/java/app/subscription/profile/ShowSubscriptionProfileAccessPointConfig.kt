/*
 * Declares the typed config entry behind show_subscription_profile_access_point. It supplies the
 * lookup key, a default value built with no arguments, and fixed default condition metadata as
 * constant properties.
 */
package app.subscription.profile

import app.config13.TypedConfig
import br.com.miretec.subscription.config.alvivia.ShowSubscriptionProfileAccessPointValue

class ShowSubscriptionProfileAccessPointConfig : TypedConfig<ShowSubscriptionProfileAccessPointValue> {
    override val key: String = "show_subscription_profile_access_point"
    override val defaultValue = ShowSubscriptionProfileAccessPointValue()
    override val defaultConditionId: String = "546dbc76-aa88-4b5c-973b-72c093b24abf"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-10-07T17:56:24.204Z"
}
