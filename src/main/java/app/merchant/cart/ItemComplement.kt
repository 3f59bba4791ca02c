/*
 * Describes an item complement: its code, name, min and max bounds, and garnish choices.
 */
package app.merchant.cart

data class ItemComplement(
    val code: String,
    val name: String,
    val min: Int,
    val max: Int,
    val garnishItems: List<Garnish>
)
