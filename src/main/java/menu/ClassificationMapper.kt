package menu

import app.catalog3.DishDietaryRestrictionConfigurationModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

/**
 * Maps catalog classification configurations to a list of UI models.
 */
interface ClassificationMapper {

    /**
     * Accepts a null list, and the nullable return lets null or missing restrictions pass through
     * as null.
     */
    fun mapClassifications(
        classificationConfigurationModel: List<DishDietaryRestrictionConfigurationModel>?
    ): List<DishDietaryRestrictionConfigurationUiModel>?
}
