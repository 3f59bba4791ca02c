/*
 * Shows a help sheet for gamified cashback, opened fully expanded, with a description built by
 * CashbackViewModel. The close button dismisses the sheet directly. The terms button takes a round
 * trip instead: it dispatches EmptyAction to the view model, and when that action comes back on
 * the actions stream the sheet opens the terms URL through webViewNavigator and dismisses.
 * webViewNavigator is lateinit and must be assigned before the terms path runs, or the access
 * throws.
 */
package br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.attrs.ClipboardUtils
import ui.binding4.ScrollPageBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import checkout4.CashbackViewModel
import checkout4.ViewAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.help5.HelpSection
import app.webview.navigation.WebViewNavigator

class GamifiedCashbackHelpDialog : BaseBottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: ScrollPageBinding
    lateinit var webViewNavigator: WebViewNavigator

    private val viewModel by lazy { getViewModel(CashbackViewModel::class.java) }

    /**
     * Opens the sheet expanded, with the full-height peek read from the dialog's own context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogState = ClipboardUtils.getDialogHeight(dialog.context)
        dialog.setDialogStateToExpanded(dialogState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The description is read once when the view is created and is not observed, so later
        // view-model changes do not refresh it.
        bindText()
        observeState()
        bindClicks()
    }

    private fun observeState() {
        viewModel.viewState.actions.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun bindText() {
        binding.descriptionText.text = viewModel.buildCashbackDescription()
    }

    private fun bindClicks() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.termsButton.setOnClickListener { onHelpClick(it) }
    }

    /**
     * Only EmptyAction is handled; any other ViewAction is ignored.
     */
    private fun handleState(state: ViewAction) {
        when (state) {
            is ViewAction.EmptyAction -> openTerms()
        }
    }

    /**
     * with(viewModel) makes termsConditionUrl come from the view model, and the sheet closes after
     * the web view is requested.
     */
    private fun openTerms() = with(viewModel) {
        webViewNavigator.showWebView(HelpSection.TERMS, url = termsConditionUrl, showAsSimpleFragment = true)
        dismissSafely()
    }

    private fun onCloseClick(view: View) = dismissSafely()

    private fun onHelpClick(view: View) = viewModel.dispatchViewAction(ViewAction.EmptyAction)

    companion object {

        fun newInstance(): GamifiedCashbackHelpDialog = GamifiedCashbackHelpDialog()
    }
}
