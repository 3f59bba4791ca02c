/*
 * Picks a list change from an item's old and new indexes, where -1 means absent.
 */
package app.menu.items

enum class DiffOperation {
    UPDATE, INSERT, REMOVE, NO_OP;

    companion object {
        fun resolve(currentIndex: Int, newIndex: Int): DiffOperation {
            return when {
                currentIndex == -1 && newIndex >= 0 -> INSERT
                currentIndex >= 0 && newIndex == -1 -> REMOVE
                // resolve(-1, -1), and any other negative index, gives NO_OP.
                currentIndex >= 0 && newIndex >= 0 -> UPDATE
                else -> NO_OP
            }
        }
    }
}
