package app.mapping4

import app.catalog3.DishClassificationConfigurationModel
import dish.ui.ComplementIconLookup
import dish.ui.DishConfigurationUiModel
import dish.ui.RoundIconUiModel

class DishClassificationMapper(
    private val classificationProvider: ComplementIconLookup
) : menu.DishClassificationMapper {
    /**
     * Every display field is looked up by the id's string form, so an id unknown to the lookup
     * yields empty strings rather than failing.
     */
    override fun mapDishClassifications(
        dishClassificationConfigurationModel: List<DishClassificationConfigurationModel>
    ): List<DishConfigurationUiModel> {
        return dishClassificationConfigurationModel.map {
            DishConfigurationUiModel(
                id = it.id,
                contentDescription = classificationProvider.contentDescription(it.id.toString()).orEmpty(),
                description = classificationProvider.description(it.id.toString()).orEmpty(),
                label = classificationProvider.label(it.id.toString()).orEmpty(),
                labelColorStyle = classificationProvider.labelColor(it.id.toString()),
                icon = classificationProvider.iconRes(it.id.toString())?.let { iconRes ->
                    RoundIconUiModel(
                        iconsRes = iconRes,
                        description = classificationProvider.iconDescription(it.id.toString()).orEmpty(),
                        descriptionColorStyle = classificationProvider.iconDescriptionColor(it.id.toString()),
                        semantic = true,
                        semanticContentDescription = classificationProvider.contentDescription(it.id.toString()).orEmpty(),
                        background = classificationProvider.background(it.id.toString())
                    )
                }
            )
        }
    }
}
