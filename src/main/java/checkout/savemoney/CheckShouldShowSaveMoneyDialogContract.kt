/*
 * Returns whether the save-money dialog should be shown now.
 */
package checkout.savemoney

interface CheckShouldShowSaveMoneyDialogContract {
    suspend operator fun invoke(): Boolean
}
