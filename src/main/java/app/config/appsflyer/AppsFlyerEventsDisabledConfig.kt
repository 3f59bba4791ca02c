/*
 * Declares a typed remote configuration entry under a fixed key whose fallback is a
 * default-constructed AppsFlyerEventsDisabledValue.
 */
package app.config.appsflyer

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.analytics.appsflyer.configuration.alvivia.AppsFlyerEventsDisabledValue

class AppsFlyerEventsDisabledConfig : TypedConfig<AppsFlyerEventsDisabledValue> {
    override val key: String =  "apps_flyer_events_disabled"
    override val defaultConditionId: String =  "ffc3df98-7562-4861-bafb-b3193f362e81"
    override val defaultConditionName: String =  "FALLBACK"
    override val updatedAt: String =  "2021-02-16T13:42:25.991Z"
    override val defaultValue: AppsFlyerEventsDisabledValue =  AppsFlyerEventsDisabledValue()
    /**
     * Only re-exposes the TypedConfig default conversion unchanged; the key passed in, not the key
     * property, is forwarded.
     */
    override fun toConfig(key: String): AlviViaEntry = super.toConfig(key)
}
