/*
 * Provides the default entry for the remote key "home_alias_braze_tracking", using a default
 * HomeAliasBrazeTrackingValue under the FALLBACK condition.
 */
package remoteconfig.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.home.configuration.alvivia.HomeAliasBrazeTrackingValue

class HomeAliasBrazeTrackingConfig : TypedConfig<HomeAliasBrazeTrackingValue> {
    /**
     * The key text is the only thing that ties this default to its remote entry. Renaming it here
     * separates the two.
     */
    override val key: String = "home_alias_braze_tracking"
    override val defaultValue: HomeAliasBrazeTrackingValue = HomeAliasBrazeTrackingValue()
    override val defaultConditionId: String = "17067c5c-3462-4687-baea-8b490cce0aac"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-18T00:23:03.990Z"
    override fun toConfig(json: String): AlviViaEntry = super.toConfig(json)
}
