/*
 * Provides the default for "home_header_buttons_config". Its value type is
 * HomeHeaderButtonsConfigValue, built with its no-argument constructor.
 */
package remoteconfig.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.HomeHeaderButtonsConfigValue

class HomeHeaderButtonsConfig : TypedConfig<HomeHeaderButtonsConfigValue> {
    override val key: String = "home_header_buttons_config"
    override val defaultValue: HomeHeaderButtonsConfigValue = HomeHeaderButtonsConfigValue()
    override val defaultConditionId: String = "1a8e1666-cf0a-4916-abf5-5156383c6abd"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-22T19:07:53.460Z"
    /**
     * The override passes through to TypedConfig.toConfig without change.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
