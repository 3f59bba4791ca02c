/*
 * Holds a collapsible list header's title, quantity, logo URLs and mutable expanded flag.
 */
package app.bag.summary

data class OrderItemListHeader(
    val title: String,
    val quantity: Int,
    val logosUrls: List<String>,
    var isExpanded: Boolean
)
