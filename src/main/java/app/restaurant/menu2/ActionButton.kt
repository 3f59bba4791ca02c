/*
 * Three button kinds, each holding a private text label fixed at construction.
 */
package app.restaurant.menu2

enum class ActionButton(private val label: String) {
    RESTAURANT("Restaurant"),
    DISMISS("Dismiss"),
    ADD("Add")
}
