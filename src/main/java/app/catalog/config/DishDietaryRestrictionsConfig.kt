/*
 * Declares the remote-config entry for the dish dietary restrictions experiment. It pairs a fixed
 * key, fallback condition identity and update timestamp with a default value built by the
 * no-argument constructor, all given as ValueConfig overrides.
 */
package app.catalog.config

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.catalogitem.impl.config.alvivia.DishDietaryRestrictionsExperimentValue

class DishDietaryRestrictionsConfig : ValueConfig<DishDietaryRestrictionsExperimentValue> {
    override val key = "dish_dietary_restrictions_experiment"
    override val defaultConditionId = "3e77aa22-fd35-41ad-a3e7-d5f6fe9dcaad"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-01-29T20:32:40.867Z"
    override val defaultValue = DishDietaryRestrictionsExperimentValue()
    /**
     * Delegates to the ValueConfig implementation and passes the fetch time through as given.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
