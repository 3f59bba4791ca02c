/*
 * Declares the typed config entry for dish product classification. It holds a fixed key, a
 * fallback condition id and name, and an update timestamp, with a default value from the
 * no-argument constructor.
 */
package app.catalog.config

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.DishProductClassificationConfigurationValue

class DishProductClassificationConfiguration :
    TypedConfig<DishProductClassificationConfigurationValue> {
    override val key = "dish_product_classification_configuration"
    override val defaultConditionId = "a98c1483-26c5-42d7-9c5b-ca49c35606ac"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-07-22T12:15:55.353Z"
    override val defaultValue = DishProductClassificationConfigurationValue()
    /**
     * The AlviViaEntry comes straight from the TypedConfig implementation, with fetchedAt passed
     * through.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
