/*
 * Enumerates where the filter screen was opened from, each with a display label.
 */
package br.com.miretec.core.events

enum class FilterOrigin(val value: String) {
    HOME("Home"),
    LIST("List")
}
