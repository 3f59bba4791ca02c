/*
 * Names the kinds of item change; parse matches a name ignoring case, and null or unknown text
 * gives OTHER.
 */
package app.cart.model

enum class ChangeLevel {
    DELETE_ITEMS,
    PATCH_ITEMS,
    REPLACE_ITEMS,
    OTHER;

    companion object {
        fun parse(changeLevel: String?): ChangeLevel {
            return values().firstOrNull { it.name.equals(changeLevel, ignoreCase = true) } ?: OTHER
        }
    }
}
