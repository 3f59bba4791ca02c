/*
 * Supplies the faster_test_authentication default as a ValueConfig, pairing its key and FALLBACK
 * condition id with a default-constructed FasterTestAuthenticationValue.
 */
package app.alvivia.defaults2

class FasterTestAuthenticationDefault : app.config13.ValueConfig<br.com.miretec.authentication.internal.configuration.alvivia.FasterTestAuthenticationValue> {
  override val key: kotlin.String = "faster_test_authentication"

  override val defaultConditionId: kotlin.String = "725e50ca-6dd1-4f99-ba2c-2b6a13d1f952"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  /**
   * An ISO-8601 timestamp with milliseconds and a Z (UTC) suffix, kept as a plain String.
   */
  override val updatedAt: kotlin.String = "2020-10-07T20:21:14.589Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.FasterTestAuthenticationValue = br.com.miretec.authentication.internal.configuration.alvivia.FasterTestAuthenticationValue()

  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
