/*
 * Actions passed between the save-money plugin view and its view model: load, show a dialog, and a
 * delivery-method result.
 */
package app.di.factory2

import savemoney.content.SaveMoneyDialogContent

internal sealed class SaveMoneyAction {
    object Load : SaveMoneyAction()
    class ShowDialog(val saveMoneyDialogContent: SaveMoneyDialogContent) : SaveMoneyAction()
    class DeliveryMethodChanged(val hasDeliveryMethodChanged: Boolean) : SaveMoneyAction()
}
