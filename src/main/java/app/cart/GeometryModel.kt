package app.cart

/**
 * Shared by the geometry shapes, each of which carries its geometry type.
 */
interface GeometryModel {
    val type: GeometryType?
}
