/*
 * Narrows dish configuration lists to the entries whose ids appear as tags in a product's tag
 * group. Each public extension takes the first group whose name matches a fixed group name
 * ignoring case. It keeps only tags that parse to an enum value other than NOT_APPLICABLE. It then
 * filters the supplied list by comparing each item's id string against those tags.
 */
package app.dish.detail

import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import app.catalog3.DietaryRestriction
import app.catalog3.ProductCoolingType
import app.catalog3.ProductTagsModel

/**
 * A tag counts only if fromName recognizes it and the result is not NOT_APPLICABLE.
 */
private fun isDietaryRestrictionTag(tag: String): Boolean =
    DietaryRestriction.fromName(tag) != null &&
            DietaryRestriction.fromName(tag) != DietaryRestriction.NOT_APPLICABLE

private fun isDishClassificationTag(tag: String): Boolean =
    ProductCoolingType.fromName(tag) != null &&
            ProductCoolingType.fromName(tag) != ProductCoolingType.NOT_APPLICABLE

fun List<ProductTagsModel>.filterDietaryRestrictions(
    dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>
): List<DishDietaryRestrictionConfigurationUiModel> {
    val dietaryRestrictionTags = firstOrNull { it.group.equals("DIETARY_RESTRICTIONS", ignoreCase = true) }?.tags?.filter {
        isDietaryRestrictionTag(it)
    }
    // A missing group yields an empty list, not the unfiltered input, and the result keeps the
    // input list's order.
    return dietaryRestrictionTags?.let { tags ->
        dishDietaryRestrictionConfigurationList.filter { tags.contains(it.id.toString()) }
    } ?: emptyList()
}

fun List<ProductTagsModel>.filterDishClassifications(
    dishClassificationList: List<DishConfigurationUiModel>
): List<DishConfigurationUiModel> {
    val dishClassificationTags = firstOrNull { it.group.equals("DISH_CLASSIFICATION", ignoreCase = true) }?.tags?.filter {
        isDishClassificationTag(it)
    }
    return dishClassificationTags?.let { tags ->
        dishClassificationList.filter { tags.contains(it.id.toString()) }
    } ?: emptyList()
}
