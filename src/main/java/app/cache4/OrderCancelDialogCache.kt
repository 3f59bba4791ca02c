/*
 * Loads the shown-dialog uuid set from the cache once, on first use. Each mark then adds to that
 * in-memory set and writes the whole set back.
 */
package app.cache4

class OrderCancelDialogCache : CancelDialogCache() {
    private val dialogs: HashSet<String> by lazy { get(key = "ORDER_EDITING_CANCEL_DIALOG_KEY")?.data ?: HashSet() }

    override fun markOrderCancelDialogShown(orderUuid: String) {
        dialogs.add(orderUuid)
        set(key = "ORDER_EDITING_CANCEL_DIALOG_KEY", data = dialogs)
    }

    override fun isOrderCancelDialogShown(orderUuid: String): Boolean {
        return dialogs.contains(orderUuid)
    }
}
