/*
 * Supplies fixed metadata for the configuration entry keyed floating_banner_configurations, and
 * one set of overrides satisfies both TypedConfig and ValueConfig.
 */
package alvivia.floatingbanner

import app.config13.TypedConfig
import app.config13.ValueConfig
import br.com.miretec.selvonor.configuration.alvivia.FloatingBannerConfigurationsValue

class FloatingBannerConfig : TypedConfig<FloatingBannerConfigurationsValue>, ValueConfig<FloatingBannerConfigurationsValue> {
    override val key: String = "floating_banner_configurations"
    override val updatedAt: String = "2021-07-20T14:12:46.471Z"
    override val defaultConditionId: String = "8e5ae0e6-c43c-4bcd-9c14-74c033a527f4"
    override val defaultConditionName: String = "FALLBACK"
    /**
     * Built with the no-argument constructor, so it holds whatever defaults
     * FloatingBannerConfigurationsValue declares.
     */
    override val defaultValue: FloatingBannerConfigurationsValue = FloatingBannerConfigurationsValue()
}
