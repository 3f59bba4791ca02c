/*
 * Pairs a nullable type string with a reassignable, nullable list of FeaturesModel entries.
 */
package app.cart

data class DropPointModel(
    val type: String?,
    var features: List<FeaturesModel>?
)
