/*
 * Fallback typed remote config entry for the is_qr_profile_enabled key, with a fixed condition id,
 * the FALLBACK condition name, an update timestamp and a value built from default constructor
 * arguments.
 */
package app.remoteconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.me.remoteconfig.alvivia.IsQrProfileEnabledValue

class IsQrProfileEnabledDefault : TypedConfig<IsQrProfileEnabledValue> {
    override val key: String = "is_qr_profile_enabled"
    override val defaultConditionId: String = "4cf668a8-a4b1-4335-8281-4051048c3575"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-10-14T17:12:01.854Z"
    override val defaultValue: IsQrProfileEnabledValue = IsQrProfileEnabledValue()
}
