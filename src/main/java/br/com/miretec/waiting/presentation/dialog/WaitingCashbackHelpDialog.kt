/*
 * Shows a bottom sheet with cashback help that opens the terms web page when its action is tapped.
 * The action button does not navigate itself: it sends `BannerAction.DismissBanner` to the view
 * model, and the view model's `events` LiveData sends the action back to `handleEvent`.
 * `handleEvent` then opens the web view and closes the sheet. The footer closes the sheet
 * directly, without going through the view model.
 */
package br.com.miretec.waiting.presentation.dialog

import app.order.action.BannerAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.waiting.presentation.viewmodel.WaitingCashbackHelpDialogViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import waiting.databinding.CashbackHelpDialogBinding
import app.help5.HelpSection
import javax.inject.Inject
import app.webview.navigation.WebViewNavigator

class WaitingCashbackHelpDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    /**
     * Inflated with the fragment's own `layoutInflater`, not the one passed to `onCreateView`;
     * `onCreateView` returns `binding.root`, which is its first access.
     */
    private val binding by viewBinding {
        CashbackHelpDialogBinding.inflate(layoutInflater)
    }

    /**
     * Resolved once on first use in `onViewCreated`; the same instance serves data binding, the
     * event observer and the action click.
     */
    private val viewModel by lazy {
        getViewModel(WaitingCashbackHelpDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Opens the sheet fully expanded once it is shown.
            setDialogStateToExpanded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(viewModel)
        }

        bindClickListeners()
        observeViewState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    private fun observeViewState() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun handleEvent(action: BannerAction) {
        when (action) {
            is BannerAction.DismissBanner -> {
                // The URL is whatever `pinCode` holds when the event arrives, read once and not
                // observed.
                webViewNavigator.showWebView(
                    webFragmentType = HelpSection.TERMS,
                    url = viewModel.viewState.pinCode.value,
                    showAsSimpleFragment = false
                )
                dismissSafely()
            }
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            footerView.setOnClickListener { onCloseClicked(it) }
            actionView.setOnClickListener { onActionClicked(it) }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onActionClicked(view: View) {
        viewModel.dispatchViewAction(BannerAction.DismissBanner)
    }

    companion object Launcher {

        /**
         * A null manager shows nothing; the class name is used as the fragment tag.
         */
        fun show(manager: FragmentManager?) {
            manager?.let {
                WaitingCashbackHelpDialog().show(it, WaitingCashbackHelpDialog::class.java.name)
            }
        }
    }
}
