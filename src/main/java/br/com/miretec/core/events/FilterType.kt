/*
 * Enumerates how a filter was applied, each carrying a display label in value.
 */
package br.com.miretec.core.events

enum class FilterType(val value: String) {
    REGULAR("Regular"),
    QUICK_FILTER("Quick Filter"),
    LIST("List"),
    DEEP_LINK("Deep link")
}
