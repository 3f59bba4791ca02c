/*
 * Formats a list of discovery sections as one readable string of ids.
 */
package app.ui.model

/**
 * There is no trailing separator, so ids a and b give "a, b".
 */
fun List<DiscoverySectionModel>.joinIds(): String = joinToString(", ") { x -> x.id }
