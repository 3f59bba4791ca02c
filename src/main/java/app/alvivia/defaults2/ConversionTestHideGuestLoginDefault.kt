/*
 * Defines the default for conversion_test_hide_guest_login through ValueConfig rather than
 * TypedConfig, with the same key, condition, timestamp and value fields as the other defaults
 * classes.
 */
package app.alvivia.defaults2

class ConversionTestHideGuestLoginDefault : app.config13.ValueConfig<br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginValue> {
  override val key: kotlin.String = "conversion_test_hide_guest_login"

  override val defaultConditionId: kotlin.String = "f579cd99-bd3e-45b6-a9c5-9150a2837183"

  override val updatedAt: kotlin.String = "2019-08-08T18:09:25.134Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginValue = br.com.miretec.authentication.internal.configuration.alvivia.ConversionTestHideGuestLoginValue()

  /**
   * Declared after defaultValue here; as a property override, its position in the class does not
   * change its value.
   */
  override val defaultConditionName: kotlin.String = "FALLBACK"

  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
