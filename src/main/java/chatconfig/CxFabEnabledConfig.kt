/*
 * Declares the cx_fab_enabled config entry, with FALLBACK condition metadata and a default
 * CxFabEnabledValue created from its no-argument constructor.
 */
package chatconfig

import app.config13.TypedConfig
import br.com.miretec.chat.config.alvivia.CxFabEnabledValue

class CxFabEnabledConfig : TypedConfig<CxFabEnabledValue> {
    override val key: String = "cx_fab_enabled"
    override val defaultConditionId: String = "1bdb86bd-8c1b-4ee9-9c3e-11f7cb57a638"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-09-12T16:58:17.640Z"
    override val defaultValue: CxFabEnabledValue = CxFabEnabledValue()
}
