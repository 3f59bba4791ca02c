/*
 * Declares the tip dialog's three user callbacks: dismiss, confirm and retry.
 */
package tip

interface TipDialogCallbacks {
    fun dismiss()
    fun confirm()
    fun retry()
}
