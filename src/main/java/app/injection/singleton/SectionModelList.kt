/*
 * Joins the section ids with ", ", so ids a and b give "a, b".
 */
package app.injection.singleton

fun List<DiscoverySectionModelUI>.joinSectionIds(): String =
    joinToString(", ") { it.id }
