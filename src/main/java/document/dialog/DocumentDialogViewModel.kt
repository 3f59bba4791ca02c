/*
 * ShowDocumentDialog and SetDocument update the state's data, which the mapper turns into the UI
 * model; other actions are re-posted as one-shot events. Submission checks and the plugin result
 * read that model.
 */
package document.dialog

import app.common.isFalse
import plugin.document.DocumentPluginResult
import app.ui.StringResolver
import app.ui.asDocument
import app.validation2.DocumentValidator
import validation.BaseViewModel

class DocumentDialogViewModel(
    stringResourceProvider: StringResolver,
    private val validateDocument: DocumentValidator
) : BaseViewModel<DocumentDialogState, DocumentDialogViewAction>() {

    private val dialogMapper = DocumentDialogMapper(stringResourceProvider)
    override val viewState = DocumentDialogState(dialogMapper)
    /**
     * The mapped value refreshes only while uiModel is observed; otherwise it may be null or
     * stale.
     */
    private val uiModel: DocumentDialogUiModel?
        get() = viewState.uiModel.value

    fun buildTermsArguments() =
        DocumentPluginResult(uiModel?.document.orEmpty())

    fun isSubmitEnabled(): Boolean {
        val document = uiModel?.document.orEmpty()
        val isDocumentOptional = viewState.dialogData.value?.isRequired.isFalse()
        // An empty document passes when the dialog is optional even if the validator rejects it;
        // for example, not required with "" gives true.
        return validateDocument.isValidDocument(document) || (document.isEmpty() && isDocumentOptional)
    }

    override fun dispatchViewAction(viewAction: DocumentDialogViewAction) {
        when (viewAction) {
            is DocumentDialogViewAction.ShowDocumentDialog ->
                showDialog(viewAction)
            is DocumentDialogViewAction.SetDocument ->
                updateDocument(viewAction)
            else -> viewState.actions.postValue(viewAction)
        }
    }

    private fun updateDocument(action: DocumentDialogViewAction.SetDocument) {
        with(viewState) {
            // If no dialog data was shown first, copy yields null and the data is cleared.
            val document = dialogData.value?.copy(document = action.document.asDocument())
            dialogData.value = document
        }
    }

    private fun showDialog(action: DocumentDialogViewAction.ShowDocumentDialog) {
        viewState.dialogData.value = action.dialogData
    }
}
