/*
 * Names the geometry kinds a UI model can carry, each with a label.
 */
package app.geometry

enum class GeometryType(private val label: String) {
    POINT("Point"),
    POLYGON("Polygon")
}
