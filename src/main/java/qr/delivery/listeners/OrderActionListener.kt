/*
 * Declares callbacks for edit, cancel and chat clicks on an order.
 */
package qr.delivery.listeners

interface OrderActionListener {
    fun onEditClick()
    fun onCancelClick()
    fun onChatClick()
}
