/*
 * Shows the finish screen of a redeem flow: it binds the redeemed value, and each of its two
 * clickable views reports an action to the terms-and-conditions view model before acting. The
 * continue button publishes an empty fragment result and clears a named back stack. The title text
 * opens the terms page in a web view fragment. Both actions carry args.value.
 */
package br.com.miretec.payment.midatia.presentation.view.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding11.ButtonBinding as MidaTiaFinishFragmentBinding
import app.redeem.PrivoToFinishArgs as RedeemIfoodCardFinishArgs
import app.help5.HelpSection
import app.wallet.presentation.TermsConditionsViewAction
import resources.R
import app.navigation11.BackHandlers
import validation.ArgsProvider.Companion.provideArgs as argsProvider
import payment.midatia.viewmodel.MidaTiaTermsConditionsViewModel
import app.webview.navigation.WebViewNavigator

class MidaTiaFinishFragment : BaseFragment() {

    private val backHandlers = BackHandlers

    private val args: RedeemIfoodCardFinishArgs by argsProvider()

    private val viewModel by lazy { getViewModel(MidaTiaTermsConditionsViewModel::class.java) }

    private val binding: MidaTiaFinishFragmentBinding by viewBinding { MidaTiaFinishFragmentBinding.inflate(layoutInflater) }

    /**
     * This class never assigns it, so it must be set before the title text is clicked, or the
     * first access throws UninitializedPropertyAccessException.
     */
    lateinit var webViewNavigator: WebViewNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            setText(args.redeemedValue)

            actionButton.setOnClickListener(::onContinueClicked)

            titleText.setOnClickListener(::onTermsClicked)

        }
    }

    private fun notifyResultAndGoBack() {
        // The bundle is empty, so a listener on this key learns only that the flow finished. The
        // result is set before the back stack is cleared.
        setFragmentResult(
            "finish_redeem_request_key",
            Bundle()
        )

        navigator.clearBackStack("REDEEM_IFOOD_CARD_STACK")
    }


    private fun onContinueClicked(view: View) {
        viewModel.dispatchViewAction(TermsConditionsViewAction.BackToWallet(args.value))
        notifyResultAndGoBack()
    }


    private fun onTermsClicked(view: View){
        viewModel.dispatchViewAction(TermsConditionsViewAction.CheckConditions(args.value))
        openTermsConditions()
    }

    private fun openTermsConditions() {
        val title = getString(R.string.terms_conditions_terms)
        val url = viewModel.termsConditionUrl

        // The navigator may return null; then nothing is shown, and the click has only dispatched
        // CheckConditions.
        webViewNavigator.getSimpleWebViewFragment(
            webFragmentType = HelpSection.TERMS,
            title = title,
            url = url,
            isImmersive = false
        )?.let { navigator.showFragment(fragment = it) }
    }

    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        fun newInstance(args: RedeemIfoodCardFinishArgs): MidaTiaFinishFragment {
            val fragment = MidaTiaFinishFragment()
            val bundle = Bundle()
            // The same key literal appears in every newInstance factory in these files.
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
