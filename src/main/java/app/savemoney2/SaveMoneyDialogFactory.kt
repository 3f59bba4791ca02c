/*
 * Implements DialogFactory by passing the save-money dialog content straight to
 * SaveMoneyDialog.newInstance.
 */
package app.savemoney2

import app.dialog2.DialogFactory
import br.com.miretec.save.money.presentation.dialog.SaveMoneyDialog
import savemoney.content.SaveMoneyDialogContent

class SaveMoneyDialogFactory : DialogFactory {

    override fun createDialog(dialogContent: SaveMoneyDialogContent) = SaveMoneyDialog.newInstance(dialogContent)
}
