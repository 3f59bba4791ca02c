/*
 * Holds a merchant's main category as an optional code and name.
 */
package merchant.model2

data class MainCategoryModel(
    val code: String?,
    val name: String?
)
