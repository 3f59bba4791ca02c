/*
 * Non-parcelable pair of a merchant id and its description.
 */
package app.filter

data class FilterMerchant(
    val id: String,
    val description: String,
)
