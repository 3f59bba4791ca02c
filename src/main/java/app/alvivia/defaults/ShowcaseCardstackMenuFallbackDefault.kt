/*
 * Defines the fallback entry for the showcase_cardstack_menu_fallback key: a FALLBACK condition id
 * and name, a timestamp, and a default-constructed value.
 */
package app.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.merchant.menu.configuration.alvivia.ShowcaseCardstackMenuFallbackValue

class ShowcaseCardstackMenuFallbackDefault : TypedConfig<ShowcaseCardstackMenuFallbackValue> {
    override val key: String = "showcase_cardstack_menu_fallback"
    override val defaultConditionId: String = "9927a588-e43f-4a19-97cc-bcd28f5258e8"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-08-09T20:55:39.091Z"
    /**
     * Takes no arguments, so every field keeps its constructor default.
     */
    override val defaultValue: ShowcaseCardstackMenuFallbackValue = ShowcaseCardstackMenuFallbackValue()

    /**
     * Delegates straight to the TypedConfig implementation.
     */
    override fun toConfig(name: String): AlviViaEntry = super.toConfig(name)
}
