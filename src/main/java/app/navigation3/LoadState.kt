/*
 * Holds a single load state, WAITING, with its text label.
 */
package app.navigation3

enum class LoadState(val label: String) {
    WAITING("waiting"),
}
