/*
 * Lists three kinds of search target, none carrying extra data.
 */
package search.model2

enum class SearchTargetType {
    MERCHANT,
    CATALOG_ITEM,
    MERCHANT_WITH_ITEMS
}
