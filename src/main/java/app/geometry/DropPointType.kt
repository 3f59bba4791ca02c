/*
 * Kinds of drop point feature, stored in parcels by constant name.
 */
package app.geometry

enum class DropPointType { PLACE,DROP_POINT }
