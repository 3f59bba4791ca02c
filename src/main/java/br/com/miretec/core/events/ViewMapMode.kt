/*
 * Labels whether the map was shown full screen or compact.
 */
package br.com.miretec.core.events

enum class ViewMapMode(val value: String) {
    FULL_SCREEN("Full Screen"),
    COMPACT("Compact")
}
