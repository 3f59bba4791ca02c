/*
 * Declares the typed config entry for cx_account_delete_enabled, using a FALLBACK default
 * condition and a no-argument CxAccountDeleteEnabledValue as the default value.
 */
package app.help.config

import app.config13.TypedConfig
import br.com.miretec.help.configuration.alvivia.CxAccountDeleteEnabledValue

class CxAccountDeleteEnabledConfig : TypedConfig<CxAccountDeleteEnabledValue> {

    override val key = "cx_account_delete_enabled"
    override val defaultConditionId = "1c8c36c0-add1-4b6b-8965-9d6e3d8f28d3"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-03-16T16:30:46.505Z"
    override val defaultValue = CxAccountDeleteEnabledValue()
}
