/*
 * Defines the config for key waiting_banners_cs_enabled, with a default value whose flag is false
 * and a fixed FALLBACK condition.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingBannersCsEnabledConfig : TypedConfig<WaitingBannersCsEnabledValue> {
    override val key: String = "waiting_banners_cs_enabled"
    override val defaultValue: WaitingBannersCsEnabledValue = WaitingBannersCsEnabledValue()
    override val defaultConditionId: String = "c861d791-375a-4695-8aee-f991f4147b34"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-04-22T19:24:30.203Z"
    /**
     * Delegates to the inherited toConfig, turning this definition into an AlviViaEntry for the
     * given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
