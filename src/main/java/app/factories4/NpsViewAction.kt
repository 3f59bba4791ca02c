/*
 * Lists the three actions that NpsDialogViewModel dispatches: Submit, a rate change carrying the
 * new rate, and Confirm.
 */
package app.factories4

sealed class NpsViewAction {
    object Submit : NpsViewAction()
    data class OnNpsChanged(val rate: Int) : NpsViewAction()
    object Confirm : NpsViewAction()
}
