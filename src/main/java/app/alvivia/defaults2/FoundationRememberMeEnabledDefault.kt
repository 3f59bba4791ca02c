/*
 * Holds the foundation_remember_me_enabled fallback through TypedConfig: a key, a condition id and
 * name, a timestamp, and a FoundationRememberMeEnabledValue created with no arguments.
 */
package app.alvivia.defaults2

class FoundationRememberMeEnabledDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.FoundationRememberMeEnabledValue> {
  override val key: kotlin.String = "foundation_remember_me_enabled"

  override val defaultConditionId: kotlin.String = "ee96a050-47e0-4eb5-83f1-e8cf5a154503"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2020-01-21T13:46:37.359Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.FoundationRememberMeEnabledValue = br.com.miretec.authentication.internal.configuration.alvivia.FoundationRememberMeEnabledValue()

  /**
   * Delegates to the TypedConfig default implementation without changing the group or the result.
   */
  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
