/*
 * Lists the display types whose names label result configuration subtypes.
 */
package search.config2

enum class ResultDisplayType {
    TABS,
    SINGLE_PAGE,
}
