/*
 * Binds the subscription success screen config key to its typed value, giving a fallback condition
 * ID and name, an update stamp and a no-argument default value.
 */
package app.garrorex.config2

import app.config13.TypedConfig
import br.com.miretec.garrorex.config.alvivia.SubscriptionSuccessScreenValue

/**
 * Declared as an object, so one default value is shared by every use.
 */
object SubscriptionSuccessScreen : TypedConfig<SubscriptionSuccessScreenValue> {
  override val key: String = "subscription_success_screen"

  override val defaultConditionId: String = "737e58f0-8bbe-400f-80fc-93ff9b28bc92"

  override val defaultConditionName: String = "FALLBACK"

  override val updatedAt: String = "2021-07-23T17:40:53.242Z"

  override val defaultValue = SubscriptionSuccessScreenValue()
}
