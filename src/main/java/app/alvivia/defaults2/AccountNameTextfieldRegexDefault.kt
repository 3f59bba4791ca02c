/*
 * Holds the fallback definition for the account_name_textfield_regex setting, whose default value
 * is an AccountNameTextfieldRegexValue made with no constructor arguments.
 */
package app.alvivia.defaults2

class AccountNameTextfieldRegexDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.AccountNameTextfieldRegexValue> {
  override val key: kotlin.String = "account_name_textfield_regex"

  override val defaultConditionId: kotlin.String = "c2f14802-eec6-4586-b577-a9bc8091eee8"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2020-07-03T20:34:02.226Z"

  /**
   * Because no arguments are passed, the value class alone decides what this default contains.
   */
  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.AccountNameTextfieldRegexValue = br.com.miretec.authentication.internal.configuration.alvivia.AccountNameTextfieldRegexValue()

  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
