/*
 * Builds dish classification UI models whose texts, colors and icon all come from the
 * ComplementIconLookup, queried with the classification id turned into a string. Only the id is
 * copied from the model itself. A null input list returns null rather than an empty list, and an
 * empty list maps to an empty list.
 */
package app.mapping4

import app.catalog3.DishClassificationConfigurationModel
import dish.ui.ComplementIconLookup
import dish.ui.DishConfigurationUiModel
import dish.ui.RoundIconUiModel

class DishClassificationMapper(
    private val classificationProvider: ComplementIconLookup
) : menu.DishClassificationMapper {
    override fun mapDishClassifications(
        dishClassificationConfigurationModel: List<DishClassificationConfigurationModel>?
    ): List<DishConfigurationUiModel>? {
        return dishClassificationConfigurationModel?.map {
            DishConfigurationUiModel(
                id = it.id,
                contentDescription = classificationProvider.getIconContentDescription(it.id.toString()).orEmpty(),
                description = classificationProvider.getIconName(it.id.toString()).orEmpty(),
                label = classificationProvider.getIconLabel(it.id.toString()).orEmpty(),
                labelColor = classificationProvider.getIconTintRes(it.id.toString()),
                icon = classificationProvider.getIconRes(it.id.toString())?.let { iconRes ->
                    RoundIconUiModel(
                        iconRes = iconRes,
                        iconDescription = classificationProvider.getIconText(it.id.toString()).orEmpty(),
                        iconDescriptionColor = classificationProvider.getIconColorRes(it.id.toString()),
                        shouldShowDescription = true,
                        contentDescription = classificationProvider.getIconContentDescription(it.id.toString()).orEmpty(),
                        background = classificationProvider.getIconBackgroundRes(it.id.toString())
                    )
                }
            )
        }
    }
}
