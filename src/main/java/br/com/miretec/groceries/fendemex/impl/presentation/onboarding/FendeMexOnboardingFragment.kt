/*
 * Runs an onboarding screen for one merchant, driven by effects from a view model. When the view
 * is created, it starts observing the view model's effects, sends a merchant-selected action
 * carrying the merchant id from the fragment arguments, and then wires binding variables and click
 * listeners. Each effect does one of four things: renders a UI model with the continue button,
 * opens an address confirmation dialog, shows an error snackbar, or clears the back stack and
 * opens scan item. The continue button asks for the address and the back icon navigates back. Both
 * lateinit navigators must be assigned before the dialog or finish paths run.
 */
package br.com.miretec.groceries.fendemex.impl.presentation.onboarding

import app.address.navigation.AddressNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation11.BackHandlers
import screen.ScreenState as BackHandlersDelegate
import br.com.miretec.core.base.BaseFragment
import app.binding7.CheckoutSummaryBinding as FendeMexOnboardingFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dialog.simpleBottomDialog
import validation.ArgsProvider
import fendemex.onboarding.FendeMexOnboardingArgs
import fendemex.onboarding.FendeMexOnboardingViewModel
import fendemex.onboarding.OnboardingViewState
import fendemex.onboarding.ViewAction as FendeMexOnboardingAction
import app.tracking6.NavigationSource
import resources.StringIds
import fendemex.navigation.FendeMexActions as FendeMexNavigator
import ui.snackbar.SnackBarView

class FendeMexOnboardingFragment : BaseFragment(), BackHandlersDelegate by BackHandlers {

    companion object {
        /**
         * Stores the args parcelable in the arguments bundle under a fixed key, so they are kept
         * when the fragment is recreated.
         */
        fun newInstance(args: FendeMexOnboardingArgs) = FendeMexOnboardingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }

    /**
     * Fetched on first access, so the view model is not requested before the fragment needs it.
     */
    private val viewModel: FendeMexOnboardingViewModel by lazy {
        getViewModel(FendeMexOnboardingViewModel::class.java)
    }

    /**
     * Inflated without a parent container; onCreateView returns its root as the fragment view.
     */
    private val binding by viewBinding { FendeMexOnboardingFragmentBinding.inflate(layoutInflater) }

    private val args: FendeMexOnboardingArgs by ArgsProvider.fragmentArgs()

    /**
     * Reading either navigator before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fendeMexNavigator: FendeMexNavigator
    lateinit var addressNavigator: AddressNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is registered before the dispatch below, so effects produced by that action
        // reach handleState.
        observeViewState()
        viewModel.dispatchViewAction(FendeMexOnboardingAction.MerchantSelected(args.merchantId))
        setupListeners()
    }

    private fun showConfirmationDialog(address: String) {
        simpleBottomDialog {
            setTitle(getString(StringIds.addressDialogTitle))
            setSubtitle(address)
            positiveButton {
                setText(getString(StringIds.changeAddress))
                setListener {
                    // Opens the address screen with the HOME source and then closes the dialog.
                    addressNavigator.showAddressScreen(NavigationSource.HOME)
                    it.dismiss()
                }
            }
            negativeButton {
                setText(getString(StringIds.okAlert))
                setListener { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun showGenericError() {
        SnackBarView.show(
            context = requireContext(),
            text = getString(StringIds.somethingWentWrong),
            inset = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = 48
        )
    }

    private fun handleState(effect: OnboardingViewState.OnboardingEffect) {
        when (effect) {
            is OnboardingViewState.OnboardingEffect.ShowUiModel -> {
                binding.summaryState = effect.uiModel
                // Each incoming UI model drives the button through its buttonEnabled flag.
                updateContinueButton(effect.uiModel.buttonEnabled)
            }

            is OnboardingViewState.OnboardingEffect.ShowAddress -> showConfirmationDialog(effect.address)
            OnboardingViewState.OnboardingEffect.Finished -> showGenericError()
            OnboardingViewState.OnboardingEffect.Dismissed -> finishOnboarding()
        }
    }

    private fun finishOnboarding() {
        // Clears the back stack registered under this name, then opens the scan-item screen.
        navigator.clearBackStack("fendeMexBackStack")
        fendeMexNavigator.openScanItem()
    }

    private fun updateContinueButton(enabled: Boolean) {
        binding.confirmButton.apply {
            // Style, clickability and label are always set together. When the button is disabled,
            // clicks are ignored, so onContinueClick cannot fire.
            if (enabled) {
                setButtonState(true)
                isClickable = true
                setText(StringIds.continueEnabled)
            } else {
                setButtonState(false)
                isClickable = false
                setText(StringIds.continueDisabled)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Makes the view model state and this fragment available to the layout's binding
            // expressions.
            cartState = viewModel.state
            itemModel = this@FendeMexOnboardingFragment
            loadingBinding.imageOne.setOnClickListener(::onBackClick)
            confirmButton.setOnClickListener(::onContinueClick)
        }
    }

    private fun onBackClick(v: View) {
        navigator.navigateBack()
    }

    private fun onContinueClick(v: View) {
        // Requests the address; a ShowAddress effect in response opens the confirmation dialog.
        viewModel.dispatchViewAction(FendeMexOnboardingAction.LoadAddress)
    }

    private fun observeViewState() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.state.effect.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }
}
