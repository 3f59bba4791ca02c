/*
 * Enumerates how the dish observation screen was left: dismissed or saved.
 */
package br.com.miretec.core.events

enum class LeaveDishObservationExitOrigin(val value: String) {
    DISMISS("Dismiss"),
    SAVE("Save")
}
