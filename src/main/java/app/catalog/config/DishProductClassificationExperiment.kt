/*
 * Defines the dish product classification experiment as a ValueConfig. It has a lookup key, a
 * fallback condition and an update timestamp, and its default comes from the value class's
 * no-argument constructor.
 */
package app.catalog.config

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.DishProductClassificationExperimentValue

class DishProductClassificationExperiment : ValueConfig<DishProductClassificationExperimentValue> {
    override val key: String = "dish_product_classification_experiment"
    override val defaultConditionId: String = "79b1184a-63d1-492a-b2c3-d4d6b22265a8"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-09-30T18:36:54.709Z"
    override val defaultValue = DishProductClassificationExperimentValue()
    /**
     * Adds no behaviour of its own and returns the supertype's AlviViaEntry for this fetch time.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
