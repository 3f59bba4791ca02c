/*
 * Contract for recording that the save-money dialog was shown.
 */
package checkout.savemoney

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetSaveMoneyDialogAsShowedBeforeContract {
    suspend fun setSaveMoneyDialogAsShowedBefore(updateCheckoutHandler: UpdateCheckoutHandler)
}
