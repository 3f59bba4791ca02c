/*
 * Maps dietary restriction configurations to UI models. It copies id, description and
 * contentDescription from each model and takes the icon, its background and the large icon from
 * DishIconLookup, keyed by the id as a string. A null input list returns null.
 */
package app.mapping4

import app.catalog3.DishDietaryRestrictionConfigurationModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import dish.ui.DishIconLookup
import dish.ui.RoundIconUiModel

class RestrictionClassificationMapper(
    private val restrictionIconProvider: DishIconLookup
) : menu.ClassificationMapper {

    override fun mapClassifications(classificationConfigurationModel: List<DishDietaryRestrictionConfigurationModel>?): List<DishDietaryRestrictionConfigurationUiModel>? {
        return classificationConfigurationModel?.map {
            DishDietaryRestrictionConfigurationUiModel(
                id = it.id,
                description = it.description,
                label = it.label.orEmpty(),
                contentDescription = it.contentDescription,
                icon = restrictionIconProvider.getIconRes(it.id.toString())?.let { iconRes ->
                    RoundIconUiModel(
                        iconRes = iconRes,
                        iconDescription = it.label,
                        contentDescription = it.contentDescription,
                        background = restrictionIconProvider.getIconColorRes(it.id.toString())
                    )
                },
                largeIconRes = restrictionIconProvider.getIconBorderRes(it.id.toString())
            )
        }
    }
}
