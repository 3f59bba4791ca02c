/*
 * Declares the typed config entry for cx_account_data_copy_enabled, with a FALLBACK default
 * condition and a CxAccountDataCopyEnabledValue built from its no-argument constructor as the
 * default.
 */
package app.help.config

import app.config13.TypedConfig
import br.com.miretec.help.configuration.alvivia.CxAccountDataCopyEnabledValue

class CxAccountDataCopyEnabledConfig : TypedConfig<CxAccountDataCopyEnabledValue> {

    override val key = "cx_account_data_copy_enabled"
    override val defaultConditionId = "04f05e0e-3cda-46b1-961e-f2c639a046d5"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-03-16T16:16:52.557Z"
    override val defaultValue = CxAccountDataCopyEnabledValue()
}
