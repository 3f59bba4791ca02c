package app.cart

/**
 * Marker type with no members, shared by the geometry shapes.
 */
interface GeometryModel
