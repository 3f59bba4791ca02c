/*
 * Pairs a ServingSize id with its two description texts and an optional image.
 */
package app.catalog3

data class ClassificationConfigurationModel(
    val id: ServingSize,
    val description: String,
    val contentDescription: String,
    val image: ImageModel?
)
