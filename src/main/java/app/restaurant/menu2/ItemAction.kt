/*
 * Two item edits, removal and update, each with a readable label.
 */
package app.restaurant.menu2

enum class ItemAction(val value: String) {
    REMOVE_ITEM("Remove Item"),
    UPDATE_ITEM("Update Item")
}
