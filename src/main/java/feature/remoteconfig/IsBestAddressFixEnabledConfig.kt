/*
 * Declares the remote config entry is_best_address_fix_enabled with a fixed condition id, FALLBACK
 * condition name, timestamp and default value.
 */
package feature.remoteconfig

import app.config13.TypedConfig
import br.com.miretec.splash.remoteconfig.alvivia.IsBestAddressFixEnabledValue

class IsBestAddressFixEnabledConfig : TypedConfig<IsBestAddressFixEnabledValue> {
    override val key: String
        get() = "is_best_address_fix_enabled"
    override val defaultConditionId: String
        get() = "e1e952d9-7f5c-4e17-a8ff-8d1ee00e9b43"
    override val defaultConditionName: String
        get() = "FALLBACK"
    override val updatedAt: String
        get() = "2021-06-21T16:54:08.889Z"
    /**
     * Built with no arguments, so the default rests on IsBestAddressFixEnabledValue's own
     * defaults.
     */
    override val defaultValue: IsBestAddressFixEnabledValue = IsBestAddressFixEnabledValue()
}
