/*
 * Tags which filter surface produced an event. The label goes into FilterResultsEvent as is.
 */
package app.search3

enum class FilterType(val label: String) {
    REGULAR(label = "Regular"),
    QUICK_FILTER(label = "Quick Filter"),
    QUICK_FILTER_HOME(label = "Quick Filter Home"),
    QUICK_FILTER_DISH(label = "Quick Filter Dish"),
    QUICK_FILTER_SEARCH(label = "Quick Filter Search"),
    LIST(label = "List"),
    SEARCH(label = "Search"),
    LIST_DISH(label = "List Dish")
}
