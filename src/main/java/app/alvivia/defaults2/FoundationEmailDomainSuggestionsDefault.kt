/*
 * Defines the default for foundation_email_domain_suggestions as a TypedConfig whose value is a
 * default-constructed FoundationEmailDomainSuggestionsValue, together with its key, fallback
 * condition and timestamp.
 */
package app.alvivia.defaults2

class FoundationEmailDomainSuggestionsDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.FoundationEmailDomainSuggestionsValue> {
  /**
   * Equals the class name without its Default suffix, written in snake case.
   */
  override val key: kotlin.String = "foundation_email_domain_suggestions"

  override val defaultConditionId: kotlin.String = "758afd84-9406-404e-9636-ee44fdd3acfb"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2019-12-18T18:52:47.025Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.FoundationEmailDomainSuggestionsValue = br.com.miretec.authentication.internal.configuration.alvivia.FoundationEmailDomainSuggestionsValue()

  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
