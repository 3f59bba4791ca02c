/*
 * Shows a bottom sheet for choosing a card type and routes the choice to the matching purchase
 * step. When the view is created, the fragment first observes the view model's single events and
 * then sends Idle. The sheet appears only once the choice state has a value. A pick is sent to the
 * view model as Selected, and only when it answers with a SelectCardType event does this fragment
 * navigate.
 */
package br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardflowchoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import br.com.miretec.core.base.BaseFragment
import dralatec.DralaTecDestination
import dralatec.navigation.DralaTecNavigator
import dralatec.navigation.DralaTecType as PurchaseDralaTecType
import ifood.card.ui.DralaTecFlowState
import ifood.card.ui.DralaTecFlowStore.DralaTecFlowAction
import app.ui.topbar.showBottomSheet
import app.promotion.domain.PurchaseCardThemeViewModel
import fragmentdelegate.FragmentDelegate.Default as DefaultScreenBehavior
import fragmentdelegate.FragmentDelegate as ScreenBehavior

class DralaTecFlowChoiceFragment : BaseFragment(), ScreenBehavior by DefaultScreenBehavior {

    /**
     * Set from outside, and it must be assigned before a SelectCardType event arrives.
     */
    lateinit var purchaseDralaTecNavigator: DralaTecNavigator
    private val viewModel: PurchaseCardThemeViewModel by lazy { getViewModel(PurchaseCardThemeViewModel::class.java) }
    private lateinit var composeView:ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView = this
            // The event observer is registered before Idle is dispatched, so events start flowing
            // to handleViewState as soon as the view model starts from Idle.
            observeViewState()
            dispatchInitialAction()
            setContent {
                // Until choiceLiveData holds a value nothing is drawn, and the back handler
                // returns true after calling onBackPressed.
                viewModel.viewState.choiceLiveData.observeAsState(null).value?.let { viewState ->
                    showBottomSheet(viewState, { onBackPressed(); true }, ::onDralaTecTypeChoosed)
                }
            }

        }
    }

    private fun observeViewState() = viewModel.viewState.singleEvent.observe(viewLifecycleOwner) {
        handleViewState(it)
    }

    private fun handleViewState(viewState: DralaTecFlowAction) {
        // Any event other than SelectCardType is ignored.
        if (viewState is DralaTecFlowAction.SelectCardType) {
            navigateToFlow(viewState.dralaTecType, DralaTecDestination.PurchaseCustomSelection)
        }
    }

    /**
     * The choice is not acted on here, but sent to the view model, which answers through the
     * single event.
     */
    private fun onDralaTecTypeChoosed(dralaTecType: PurchaseDralaTecType) =
        viewModel.dispatchViewAction(DralaTecFlowState.Selected(dralaTecType))

    private fun navigateToFlow(dralaTecType: PurchaseDralaTecType, source: DralaTecDestination) {
        // PERSONAL goes to the value screen and every other type goes to the purchase container,
        // both with PurchaseCustomSelection as the source.
        if (dralaTecType == PurchaseDralaTecType.PERSONAL)
            purchaseDralaTecNavigator.showDralaTecValue(dralaTecType, source)
        else purchaseDralaTecNavigator.showPurchaseContainer(dralaTecType, source)
    }

    private fun dispatchInitialAction() = viewModel.dispatchViewAction(DralaTecFlowState.Idle)

    companion object {
        fun newInstance() = DralaTecFlowChoiceFragment()
    }
}
