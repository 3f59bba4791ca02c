/*
 * Contract that turns SaveMoneyDialogContent into a DialogFragment to be shown.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import savemoney.content.SaveMoneyDialogContent

interface DialogFactory {
    fun createDialog(dialogContent: SaveMoneyDialogContent): DialogFragment
}
