/*
 * Enumerates how the dish screen was left, each with a label string.
 */
package br.com.miretec.core.events

enum class LeaveDishExitOrigin(val value: String){
    RESTAURANT("Restaurant"),
    DISMISS("Dismiss"),
    ADD("Add")
}
