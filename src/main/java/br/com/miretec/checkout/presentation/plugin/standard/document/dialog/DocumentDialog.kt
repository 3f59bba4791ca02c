/*
 * Shows a bottom-sheet dialog that collects a document number and hands the confirmed value back
 * to the fragment that opened it. The input is masked, and every text change is sent to the view
 * model as SetDocument. The layout's confirm and dismiss actions return through the view model's
 * actions stream to handleAction. On confirm, the view model decides whether submission is
 * allowed; if it is, an Intent holding the view model's built arguments goes to the target
 * fragment as RESULT_OK and the sheet closes, otherwise the input layout shows an error. The
 * starting data comes from the parcelable argument set by newInstance.
 */
package br.com.miretec.checkout.presentation.plugin.standard.document.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.checkout.databinding.CheckoutDocumentDialogBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import document.dialog.DocumentDialogData
import document.dialog.DocumentDialogUiModel
import document.dialog.DocumentDialogViewAction
import document.dialog.DocumentDialogViewModel
import config.flavor.FlavorConfig
import app.ui.MaskFormats
import app.ids2.StringIds

class DocumentDialog : BaseBottomSheetDialogFragment() {

    /**
     * The viewBinding delegate inflates the layout on first access, and onCreateView returns its
     * root.
     */
    private val binding by viewBinding { CheckoutDocumentDialogBinding.inflate(layoutInflater) }

    private val viewModel by lazy { getViewModel(DocumentDialogViewModel::class.java) }

    /**
     * This is null when the fragment was not built through newInstance, and then sendInitialData
     * dispatches nothing.
     */
    private val documentData: DocumentDialogData? by lazy {
        arguments?.getParcelable(EXTRA_DOCUMENT_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The layout gets the view model and the two action objects so its views can dispatch
            // them; lifecycleOwner lets data binding follow the view model's LiveData.
            viewModel = this@DocumentDialog.viewModel
            lifecycleOwner = viewLifecycleOwner
            onConfirm = DocumentDialogViewAction.ConfirmAction
            onDismiss = DocumentDialogViewAction.DismissAction
        }
        // Observers are registered before ShowDocumentDialog is dispatched, so whatever that
        // action produces is observed by this view.
        observeData()
        setupInput()
        sendInitialData(documentData)
    }

    private fun observeData() {
        observeActions()
        viewModel.viewState.uiModel.observe(viewLifecycleOwner, ::onStateUpdate)
    }

    private fun onStateUpdate(document: DocumentDialogUiModel) { }

    private fun sendInitialData(data: DocumentDialogData?) {
        if (data != null)
            viewModel.dispatchViewAction(DocumentDialogViewAction.ShowDocumentDialog(data))
    }

    private fun observeActions() = viewModel.viewState.actions.observe(viewLifecycleOwner, ::handleAction)

    /**
     * Only Dismiss and Confirm are handled here; SetDocument and ShowDocumentDialog pass through
     * with no effect.
     */
    private fun handleAction(action: DocumentDialogViewAction) {
        when (action) {
            is DocumentDialogViewAction.DismissAction -> dismissSafely()
            is DocumentDialogViewAction.ConfirmAction -> submitDocument()
            else -> Unit
        }
    }

    private fun submitDocument() {
        // The view model judges validity from the text it last received through SetDocument.
        if (viewModel.isSubmitEnabled()) {
            finishWithResult()
        } else {
            binding.documentDialogDocumentInputLayout.setError(getString(StringIds.document_dialog___error))
        }
    }

    private fun finishWithResult() {
        val data = Intent()
            .putExtra("CHECKOUT_ACTION_RESULT", viewModel.buildTermsArguments())

        // If targetFragment is null the result is dropped, but the sheet is still dismissed.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        dismissSafely()
    }

    /**
     * The mask watcher is added before the forwarding watcher, and both fire on every edit of the
     * field.
     */
    private fun setupInput() = with(binding.documentDialogDocumentInput) {
        addTextChangedListener(
            MaskFormats(
                editText = this,
                mask = FlavorConfig.getDocumentMasks()
            )
        )

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The view model receives the field's whole current text on each change, not just
                // the changed range.
                viewModel.dispatchViewAction(DocumentDialogViewAction.SetDocument(s.toString()))
            }
        })
    }

    companion object {

        private const val EXTRA_DOCUMENT_DATA = "EXTRA_DOCUMENT_DATA"

        fun newInstance(
            documentDialogData: DocumentDialogData
        ): DocumentDialog = DocumentDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DOCUMENT_DATA, documentDialogData)
            }
        }
    }
}
