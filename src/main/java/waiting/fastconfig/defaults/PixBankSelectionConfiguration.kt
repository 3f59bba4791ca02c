/*
 * Gives the bank selection configuration fixed TypedConfig metadata: its key, fallback condition
 * id and name, and update stamp. Its default value is built by the no-argument constructor when
 * this class is created.
 */
package waiting.fastconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.waiting.payment.alvivia.PixBankSelectionConfigurationValue

class PixBankSelectionConfiguration : TypedConfig<PixBankSelectionConfigurationValue> {
    override val key: String = "pix_bank_selection_configuration"
    override val defaultConditionId: String = "70103c7e-b780-4b35-a3ed-67f74c6fbefa"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-10-18T20:46:00.087Z"
    override val defaultValue: PixBankSelectionConfigurationValue = PixBankSelectionConfigurationValue()
}
