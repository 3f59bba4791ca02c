/*
 * Row kinds for FilterItem; their ordinals become view type ints, so reordering the entries
 * changes those numbers.
 */
package app.filter3

enum class FilterItemType {
    FILTER_OPTIONS, 
    SORT_OPTIONS, 
    QUICK_FILTER, 
    FILTER_DISTANCE, 
    FILTER_TOTAL_PRICE, 
    FILTER_DELIVERY_TIME, 
    DEFAULT_FILTER_DIALOG
}
