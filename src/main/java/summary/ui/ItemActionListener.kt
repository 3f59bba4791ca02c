/*
 * Callback for a click on an item, with no item data passed.
 */
package summary.ui

interface ItemActionListener {
    fun onItemClicked()
}
