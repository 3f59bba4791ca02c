/*
 * Gives the fallback entry stored under the trending_merchant_carousel_card_display_type key. That
 * key does not match the class name, so the class can be renamed without changing it. The entry
 * has a FALLBACK condition with a fixed id and update timestamp.
 */
package app.configdefaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.nortalin.configuration.alvivia.TrendingEvdaDorCardDisplayTypeValue

/**
 * Unlike the two other fallbacks this implements TypedConfig, not ValueConfig; defaultValue is the
 * no-argument TrendingEvdaDorCardDisplayTypeValue.
 */
class TrendingEvdaDorCardDisplayTypeFallback : TypedConfig<TrendingEvdaDorCardDisplayTypeValue> {
    override val key: String = "trending_merchant_carousel_card_display_type"

    override val defaultConditionId: String = "4ddc9864-bebf-4715-96db-d0de724c9788"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-06-24T16:12:43.589Z"

    override val defaultValue: TrendingEvdaDorCardDisplayTypeValue = TrendingEvdaDorCardDisplayTypeValue()

    /**
     * Overriding only to call super keeps the inherited TypedConfig conversion unchanged.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
