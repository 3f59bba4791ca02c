/*
 * Ties the key waiting_marketplace_hint_message to WaitingMarketplaceHintMessageValue and gives
 * TypedConfig the fallback condition and default value to use.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.TypedConfig
import app.config8.AlviViaEntry

class WaitingMarketplaceHintMessageConfig : TypedConfig<WaitingMarketplaceHintMessageValue> {
    override val key: String = "waiting_marketplace_hint_message"

    override val defaultConditionId: String = "27c8f5db-c06b-4a34-be12-a7c48e836577"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-01-18T21:05:34.915Z"

    /**
     * The fallback has a null message and enabled set to false, so the hint stays off.
     */
    override val defaultValue: WaitingMarketplaceHintMessageValue = WaitingMarketplaceHintMessageValue()

    override fun toConfig(input: String): AlviViaEntry {
        return super.toConfig(input)
    }
}
