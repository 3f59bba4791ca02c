/*
 * Supplies the built-in default for the account_metadata_rollback_mechanism setting: its key, a
 * FALLBACK condition with a fixed id, a timestamp string, and a value built with
 * AccountMetadataRollbackMechanismValue's no-argument constructor.
 */
package app.alvivia.defaults2

class AccountMetadataRollbackMechanismDefault : app.config13.TypedConfig<br.com.miretec.authentication.internal.configuration.alvivia.AccountMetadataRollbackMechanismValue> {
  override val key: kotlin.String = "account_metadata_rollback_mechanism"

  override val defaultConditionId: kotlin.String = "e92c1b07-64af-4ad9-a59c-55978a689ed5"

  override val defaultConditionName: kotlin.String = "FALLBACK"

  override val updatedAt: kotlin.String = "2021-06-24T12:33:04.387Z"

  override val defaultValue: br.com.miretec.authentication.internal.configuration.alvivia.AccountMetadataRollbackMechanismValue = br.com.miretec.authentication.internal.configuration.alvivia.AccountMetadataRollbackMechanismValue()

  /**
   * Only forwards to TypedConfig's own implementation for the same group.
   */
  override fun toConfig(group: kotlin.String): app.config8.AlviViaEntry = super.toConfig(group)
}
