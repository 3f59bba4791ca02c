/*
 * Row shown in shopping-list details; availability defaults to true and may also be null.
 */
package app.groceries.model

data class ShoppingListDetailsItemsModel(
    val ean: String?,
    val itemUuid: String?,
    val description: String?,
    val detail: String?,
    val unitPrice: String?,
    val quantity: Int,
    val logoUrl: String?,
    val available: Boolean? = true
)
