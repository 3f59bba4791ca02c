/*
 * Geometry kinds, each paired with its type name, Point or Polygon.
 */
package app.cart

enum class GeometryType(val typeName: String) {
    POINT("Point"),
    POLYGON("Polygon")
}
