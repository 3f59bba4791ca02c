/*
 * Declares the remote config entry app_customization_v2 with a fixed condition id, FALLBACK
 * condition name, timestamp and default value.
 */
package feature.remoteconfig

import app.config13.TypedConfig
import br.com.miretec.splash.remoteconfig.alvivia.AppCustomizationV2Value

class AppCustomizationV2Config : TypedConfig<AppCustomizationV2Value> {
    override val key: String
        get() = "app_customization_v2"
    override val defaultConditionId: String
        get() = "82f8447c-25c2-4a86-87f6-84cdfec08e2f"
    override val defaultConditionName: String
        get() = "FALLBACK"
    override val updatedAt: String
        get() = "2019-09-26T14:32:37.315Z"
    /**
     * Initialized once per instance, while the other properties are getters.
     */
    override val defaultValue: AppCustomizationV2Value = AppCustomizationV2Value()
}
