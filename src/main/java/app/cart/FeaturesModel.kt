/*
 * Holds a nullable type plus reassignable properties and geometry references.
 */
package app.cart

data class FeaturesModel(
    val type: String?,
    var properties: Identifiable?,
    var geometry: GeometryModel?
)
