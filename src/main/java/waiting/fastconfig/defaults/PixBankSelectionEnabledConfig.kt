/*
 * Holds constant TypedConfig settings for the bank selection enabled flag: key, fallback condition
 * id and name, update stamp, and a default value from its no-argument constructor.
 */
package waiting.fastconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.waiting.payment.alvivia.IsPixBankSelectionEnabledValue

class PixBankSelectionEnabledConfig : TypedConfig<IsPixBankSelectionEnabledValue> {
    override val key: String = "is_pix_bank_selection_enabled"
    override val defaultConditionId: String = "c61eb392-5d63-42ca-8a48-e4e35103f5f2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-22T18:34:15.267Z"
    override val defaultValue: IsPixBankSelectionEnabledValue = IsPixBankSelectionEnabledValue()
}
