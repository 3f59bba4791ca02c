/*
 * Declares the ValueConfig default for "home_ranking_size", holding a no-argument
 * HomeRankingSizeValue under the FALLBACK condition.
 */
package remoteconfig.defaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.HomeRankingSizeValue

class HomeRankingSizeConfig : ValueConfig<HomeRankingSizeValue> {
    override val key: String = "home_ranking_size"
    override val defaultValue: HomeRankingSizeValue = HomeRankingSizeValue()
    override val defaultConditionId: String = "8bfe7508-6804-4e6a-bc70-06d4292e845f"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-21T19:19:26.088Z"
    /**
     * This forwards to ValueConfig's implementation, so the JSON is converted to an AlviViaEntry
     * the same way as for the other ValueConfig defaults.
     */
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
