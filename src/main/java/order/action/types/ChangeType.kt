/*
 * Converts a cart ChangeLevel, possibly null, into a change type with a string code, defaulting to
 * a quantity change.
 */
package order.action.types

import app.cart.model.ChangeLevel

enum class ChangeType(val type: String) {
    ITEMS_REMOVED("items_removed"),
    ITEMS_CHANGED("items_changed"),
    QUANTITY_CHANGED("quantity_changed");

    companion object {
        /**
         * PATCH_ITEMS, null and any unlisted level all give QUANTITY_CHANGED.
         */
        fun fromChangeLevel(changeLevel: ChangeLevel?): ChangeType {
            return when (changeLevel) {
                ChangeLevel.DELETE_ITEMS -> ITEMS_REMOVED
                ChangeLevel.PATCH_ITEMS -> QUANTITY_CHANGED
                ChangeLevel.REPLACE_ITEMS -> ITEMS_CHANGED
                else -> QUANTITY_CHANGED
            }
        }
    }
}
