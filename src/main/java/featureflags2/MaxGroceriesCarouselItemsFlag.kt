/*
 * Declares the max_groceries_carousel_items TypedConfig: its key, the FALLBACK condition identity,
 * a timestamp and a default-constructed value. toConfig simply delegates to the inherited
 * implementation.
 */
package featureflags2

import app.config13.TypedConfig
import br.com.miretec.configuration.featureflag.alvivia.MaxGroceriesCarouselItemsValue

internal class MaxGroceriesCarouselItemsFlag : TypedConfig<MaxGroceriesCarouselItemsValue> {
    override val key = "max_groceries_carousel_items"
    override val defaultConditionId = "39f108f1-753c-470b-ac5c-5eefaf83969b"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-01-22T20:06:42.080Z"
    override val defaultValue = MaxGroceriesCarouselItemsValue()
    override fun toConfig(jsonValue: String) = super.toConfig(jsonValue)
}
