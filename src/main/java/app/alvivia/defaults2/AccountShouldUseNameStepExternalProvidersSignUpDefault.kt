/*
 * Declares the default for account_should_use_name_step_external_providers_sign_up as a
 * TypedConfig: a snake-case key, a FALLBACK condition with a fixed id, an ISO-8601 timestamp
 * string and a default-constructed value.
 */
package app.alvivia.defaults2

class AccountShouldUseNameStepExternalProvidersSignUpDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.AccountShouldUseNameStepExternalProvidersSignUpValue> {
  override val key: kotlin.String = "account_should_use_name_step_external_providers_sign_up"

  override val defaultConditionId: kotlin.String = "0905ee1c-ee06-4b02-b221-23a00acc9b6a"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2021-09-03T22:31:23.871Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.AccountShouldUseNameStepExternalProvidersSignUpValue = br.com.miretec.authentication.internal.configuration.alvivia.AccountShouldUseNameStepExternalProvidersSignUpValue()

  /**
   * Adds no behaviour and passes the group straight to TypedConfig's implementation.
   */
  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
