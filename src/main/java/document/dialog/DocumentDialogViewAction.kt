/*
 * View actions for the document dialog: dismiss, confirm, opening with data, and setting document
 * text.
 */
package document.dialog

sealed class DocumentDialogViewAction {
    object DismissAction : DocumentDialogViewAction()
    object ConfirmAction : DocumentDialogViewAction()

    class ShowDocumentDialog(val dialogData: DocumentDialogData) : DocumentDialogViewAction()
    class SetDocument(val document: String) : DocumentDialogViewAction()
}
