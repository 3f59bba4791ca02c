/*
 * Receives a request to change an item, given its item ID and change ID.
 */
package app.mellara.callbacks

interface ItemChangeListener {
    fun onItemChangeRequested(itemId: String, changeId: String)
}
