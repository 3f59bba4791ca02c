/*
 * Wraps a single ProductCoolingType as the id of a dish classification configuration.
 */
package app.catalog3

data class DishClassificationConfigurationModel(
    val id: ProductCoolingType,
)
