/*
 * Carries one order item as display-ready strings, with itemViewType naming the layout its list
 * row uses.
 */
package app.bag.summary

data class OrderItemUIModel(
    val id: String,
    val quantity: String,
    val name: String,
    val price: String,
    val description: String?,
    val patchType: String?,
    val notes: String?,
    val logoUrl: String?,
    val complements: List<ItemComplementUiModel>,
    val originalItem: SimpleOrderItemUIModel?,
    val itemViewType: Int
)
