/*
 * Plain display data for a serving size: texts plus an optional image.
 */
package dish.ui

import app.catalog3.ServingSize

data class ClassificationConfigurationUiModel(
    val id: ServingSize,
    val description: String,
    val contentDescription: String,
    val image: ImageUiModel?,
)
