/*
 * Declares a TypedConfig entry for the carousel size of per-item replacement options. It supplies
 * the key, a default condition id named FALLBACK, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementOptionByItemCarouselSizeValue

class GroceriesReplacementOptionByItemCarouselSizeConfig: TypedConfig<GroceriesReplacementOptionByItemCarouselSizeValue> {
	override val key = "groceries_replacement_option_by_item_carousel_size"
	override val defaultConditionId = "8a7910e0-5682-4a99-8b2c-9acb2ac69b2b"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-08-19T13:40:09.139Z"
	/**
	 * Created without arguments, so the size is whatever the value class defaults to.
	 */
	override val defaultValue: GroceriesReplacementOptionByItemCarouselSizeValue = GroceriesReplacementOptionByItemCarouselSizeValue()
}
