/*
 * Provides the fallback for conversion_test_hide_guest_login_enabled, a key distinct from
 * conversion_test_hide_guest_login; the default value is a
 * ConversionTestHideGuestLoginEnabledValue built with no arguments.
 */
package app.alvivia.defaults2

class ConversionTestHideGuestLoginEnabledDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginEnabledValue> {
  override val key: kotlin.String = "conversion_test_hide_guest_login_enabled"

  override val defaultConditionId: kotlin.String = "12177526-07fa-4927-a6ab-3be0f74aea61"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2020-05-11T15:38:29.816Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginEnabledValue = br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginEnabledValue()

  /**
   * A pass-through to TypedConfig's own toConfig, so the group argument reaches it unchanged.
   */
  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
