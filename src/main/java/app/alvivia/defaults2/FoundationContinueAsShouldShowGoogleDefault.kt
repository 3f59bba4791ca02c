/*
 * Gives the fallback configuration for foundation_continue_as_should_show_google: the key, the
 * FALLBACK condition id, a timestamp string and a FoundationContinueAsShouldShowGoogleValue built
 * from its no-argument constructor.
 */
package app.alvivia.defaults2

class FoundationContinueAsShouldShowGoogleDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.FoundationContinueAsShouldShowGoogleValue> {
  override val key: kotlin.String = "foundation_continue_as_should_show_google"

  /**
   * Each defaults class carries its own fixed condition id, even though every one of them names
   * the condition FALLBACK.
   */
  override val defaultConditionId: kotlin.String = "8d7d928d-db41-4c82-a310-c00660b99a56"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2020-01-10T12:24:15.808Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.FoundationContinueAsShouldShowGoogleValue = br.com.miretec.authentication.internal.configuration.alvivia.FoundationContinueAsShouldShowGoogleValue()

  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
