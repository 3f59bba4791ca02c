/*
 * Contract for deciding whether the home tip dialog may appear for an order id.
 */
package tip.domain

interface ShouldShowDialogAtHome {
    fun shouldShowDialog(orderUuid: String): Boolean
}
