package menu

import app.catalog3.DishClassificationConfigurationModel
import dish.ui.DishConfigurationUiModel

/**
 * Maps catalog dish classification configurations to a list of UI models.
 */
interface DishClassificationMapper {

    /**
     * Null input may map to null, and the return type allows null.
     */
    fun mapDishClassifications(
        dishClassificationConfigurationModel: List<DishClassificationConfigurationModel>?
    ): List<DishConfigurationUiModel>?
}
