/*
 * Hosts a value-input screen whose layout is bound to two view models built by the injected
 * factory. When the shared view model emits a Dismissed event, the fragment opens
 * OtherValueSelectorDialog with itself as the result target. The selected value comes back through
 * onActivityResult, is passed to the price view model and is used for the button's content
 * description. Navigation lifecycle calls go to wrappers around the injected navigator.
 */
package br.com.miretec.priceselector.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.binding.ActionButtonBinding as OtherValueInputBinding
import navigation.Navigator2
import navigation.FeatureToggle
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import othervalue.OtherValueDismissState
import othervalue.OtherValueDismissViewModel
import othervalue.OtherValueFragmentArgs
import othervalue.OtherValueNavigationAction
import res.LayoutIds
import res.StringIds
import screen.ScreenState
import viewmodel.ActionButtonViewModel as ValueInputViewModel
import viewmodel.ActionButtonViewModel.ViewAction

/**
 * The injected factory must be able to build both OtherValueDismissViewModel and
 * ActionButtonViewModel, since both are obtained through it.
 */
class OtherValueFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(LayoutIds.otherValueInput), FeatureToggle, ScreenState {

    /**
     * Both wrappers share one navigator: isEnabled2 asks dialogNavigator, while onEnter, goBack
     * and onExit go to sheetNavigator.
     */
    private val dialogNavigator = BackNavigationHandler(navigator)
    private val sheetNavigator = NavigatorCallbacks(navigator)

    private val args: OtherValueFragmentArgs by navArgs()

    /**
     * Binding uses requireView, so it may only be read once the view exists, from onViewCreated
     * on.
     */
    private val binding: OtherValueInputBinding by viewBinding { fragment: Fragment -> OtherValueInputBinding.bind(fragment.requireView()) }

    private val sharedViewModel: OtherValueDismissViewModel by viewModels { viewModelProviderFactory }
    private val priceViewModel: ValueInputViewModel by viewModels { viewModelProviderFactory }

    private fun openValueSelector() {
        // 135 is the request code answered in onActivityResult
        OtherValueSelectorDialog.show(
            parentFragmentManager,
            135,
            this,
            args.otherValueConfigurationArgs
        )
    }

    /**
     * A null intent or a missing "value" extra leaves both the view model and the content
     * description unchanged.
     */
    private fun handleSelectedValue(data: Intent?) {
        data?.getStringExtra("value")?.let {
            priceViewModel.dispatchViewAction(ViewAction.ValueSelected(it))
            binding.button.contentDescription = getString(StringIds.selectedValueDescription, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Using the view's lifecycle stops the layout's observations when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setActionHandler(sharedViewModel)
            setViewModel(priceViewModel)
            setStateListener(OtherValueNavigationAction.Dismiss)
        }
        observeState()
    }

    private fun handleState(value: OtherValueDismissState.DismissEvent) {
        // Only Dismissed opens the selector; every other event is ignored.
        when(value) {
            OtherValueDismissState.DismissEvent.Dismissed -> {
                openValueSelector()
            }
            else -> Unit
        }
    }

    /**
     * Observation is tied to viewLifecycleOwner, so this must run after the view is created, as
     * onViewCreated does.
     */
    private fun observeState() = sharedViewModel.viewState.events.observe(viewLifecycleOwner, ::handleState)

    override fun onEnter() {
        sheetNavigator.onEnter()
    }

    override fun goBack() {
        sheetNavigator.goBack()
    }

    override fun onExit() {
        sheetNavigator.onExit()
    }

    override fun isEnabled2(): Boolean {
        return dialogNavigator.isEnabled2()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is not checked, so any result for 135 that carries a "value" extra is
        // applied.
        when(requestCode) {
            135 -> {
                handleSelectedValue(data)
            }
        }
    }

    companion object
}
