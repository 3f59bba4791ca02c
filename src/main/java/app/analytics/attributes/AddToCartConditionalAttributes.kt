/*
 * Carries merchant type, tags and main dish code, each of which may be null.
 */
package app.analytics.attributes

data class AddToCartConditionalAttributes(
    val merchantType: String?,
    val tags: List<String>?,
    val mainDishTypeCode: String?
)
