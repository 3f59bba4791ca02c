/*
 * Identifies one patch of an order; items default to an empty list.
 */
package app.cart.model

data class UserPatchOrder(val orderUuid: String, val patchId: String,
                          val items: List<ItemModel> = emptyList())
