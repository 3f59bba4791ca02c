/*
 * Display-ready dialog content: document text, resolved title and description, button flags.
 */
package document.dialog

data class DocumentDialogUiModel(
    val document: String,
    val title: String,
    val description: String,
    val shouldShowDeclineButton: Boolean,
    val isConfirmButtonEnabled: Boolean
)
