/*
 * Display data for one DietaryRestriction: texts, accessibility description and an optional image.
 */
package app.catalog3

data class DishDietaryRestrictionConfigurationModel(
    val id: DietaryRestriction,
    val description: String,
    val label: String?,
    val contentDescription: String,
    val image: ImageModel?,
)
