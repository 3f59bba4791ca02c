/*
 * Matches a product's grouped tags against UI configuration lists. Each public function takes the
 * first entry whose group equals a fixed name, ignoring case. Dietary and classification tags are
 * then narrowed to those whose fromName result is neither null nor NOT_APPLICABLE. UI models are
 * kept when their id string is among those tags, and a missing group yields an empty list.
 */
package app.menu.dietary

import app.catalog3.DietaryRestriction
import app.catalog3.ProductCoolingType
import app.catalog3.ServingSize
import br.com.miretec.database.entity.menu.ProductTagsEntity
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

private fun List<ProductTagsEntity>.isDietaryTag(tag: String): Boolean {
    DietaryRestriction.fromName(tag)?.let {
        return it != DietaryRestriction.NOT_APPLICABLE
    }
    return false
}

private fun List<ProductTagsEntity>.isDishClassificationTag(tag: String): Boolean {
    ProductCoolingType.fromName(tag)?.let {
        return it != ProductCoolingType.NOT_APPLICABLE
    }
    return false
}

fun List<ProductTagsEntity>.filterDietaryRestrictions(
    dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>): List<DishDietaryRestrictionConfigurationUiModel> {
    // Only the first entry with this group is read, so any duplicate groups are ignored.
    val dishDietaryTags = this
        .find { it.group.equals("DIETARY_RESTRICTIONS", ignoreCase = true) }?.tags
        ?.filter { isDietaryTag(it) } ?: return emptyList()

    return dishDietaryRestrictionConfigurationList.filter {
        // The comparison is exact and case-sensitive against id.toString(), unlike the group
        // lookup above.
        dishDietaryTags.contains(it.id.toString())
    }
}

fun List<ProductTagsEntity>.filterDishClassifications(
    dishClassificationList: List<DishConfigurationUiModel>): List<DishConfigurationUiModel> {
    val dishClassificationTags = this
        .find { it.group.equals("DISH_CLASSIFICATION", ignoreCase = true) }?.tags
        ?.filter { isDishClassificationTag(it) } ?: return emptyList()

    return dishClassificationList.filter {
        dishClassificationTags.contains(it.id.toString())
    }
}

/**
 * Find a portion size given a list of known product tag instances.
 */
fun List<ProductTagsEntity>.findPortionSize(
    productTags: List<ClassificationConfigurationUiModel>,
): ClassificationConfigurationUiModel? {
    // Only the group's first tag counts; an empty tag list also returns null.
    val validPortionSize = find { it.group.equals("PORTION_SIZE", ignoreCase = true) }
        ?.tags?.firstOrNull()
        ?: return null

    return productTags.find {
        // For example, a first tag of "small" matches a model whose id name is "SMALL", but never
        // a NOT_APPLICABLE model.
        it.id != ServingSize.NOT_APPLICABLE && it.id.name.equals(
            validPortionSize,
            ignoreCase = true)
    }
}
