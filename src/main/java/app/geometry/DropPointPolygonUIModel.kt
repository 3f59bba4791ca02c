/*
 * Links an optional drop point id and name to its polygon geometry.
 */
package app.geometry

data class DropPointPolygonUIModel(
    val id: String?,
    val name: String?,
    val polygon:GeometryPolygonUiModel
)
