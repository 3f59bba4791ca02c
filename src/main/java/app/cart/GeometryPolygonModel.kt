/*
 * Polygon geometry with coordinates nested three lists deep; both fields may be null, and
 * coordinates can be reassigned.
 */
package app.cart

data class GeometryPolygonModel(override val type: GeometryType?, var coordinates: List<List<List<Double>>>?) :
    GeometryModel
