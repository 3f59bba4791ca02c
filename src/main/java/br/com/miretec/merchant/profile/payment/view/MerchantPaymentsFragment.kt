/*
 * Shows a merchant's payment information inside a profile tab, driven by a view model that takes
 * actions and publishes a loading, error or loaded state. When the view is created it wires the
 * error state's button, starts observing state and then dispatches a load for the merchant id in
 * the tab arguments. Each state toggles the loading view, the error state and the minimum-order
 * group, and the loaded state also hands the payment sections to a renderer that fills the
 * container.
 */
package br.com.miretec.merchant.profile.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.argsProvider
import app.databinding11.LoadingStateBinding
import app.payment6.MerchantProfileTabArgs
import app.payment6.PaymentSection
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.asExhaustive
import paymentpresentation.MerchantPaymentsViewAction
import app.payment.di2.MerchantPaymentsViewModel
import app.payment.di2.PaymentsViewStateHolder
import app.caltefen.CalteFenRenderer
import app.pricing.Money
import app.resources.ids11.BindingLayouts
import app.resources.ids11.TabTitleStrings

/**
 * Both dependencies come through the constructor, so the system can only recreate this fragment
 * through a FragmentFactory that supplies them.
 */
class MerchantPaymentsFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val merchantPaymentsSectionUiHelper: CalteFenRenderer
) : Fragment(BindingLayouts.loading_state) {
    /**
     * The merchant id from these arguments is sent with both the load and the info-click actions.
     */
    private val args: MerchantProfileTabArgs by argsProvider()
    private val viewModel: MerchantPaymentsViewModel by viewModels { viewModelProviderFactory }
    /**
     * The binding is inflated here and its root is returned from onCreateView, so it is the view
     * that the fragment shows.
     */
    private val binding: LoadingStateBinding by viewBinding {
        LoadingStateBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is dispatched on every view creation, so a recreated view asks the view model
        // to load again.
        setupClickListeners()
        observeViewState()
        loadMerchantPayments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun setupClickListeners() {
        binding.errorState.button.setOnClickListener(::onInfoClicked)
    }

    private fun onInfoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatchViewAction(MerchantPaymentsViewAction.InfoClicked(args.merchantId))
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and are not
        // delivered to a stale binding.
        viewModel.viewState.state.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(viewState: PaymentsViewStateHolder) {
        // Calling asExhaustive on the result makes this when an expression, so a new state subtype
        // that is not handled here fails to compile.
        when (viewState) {
            PaymentsViewStateHolder.Loading -> showLoadingState()
            is PaymentsViewStateHolder.Error -> showErrorState(viewState)
            is PaymentsViewStateHolder.Loaded -> showLoadedState(viewState)
        }.asExhaustive()
    }

    private fun showErrorState(viewState: PaymentsViewStateHolder.Error) {
        binding.loadingView.isGone = true
        binding.errorState.setError(true)
        // An error can still carry a minimum order value, and the group is shown or hidden from it
        // just as in the loaded state.
        with(viewState) {
            showMinimumOrderValue(minimumOrderValue)
        }
    }

    private fun showLoadedState(viewState: PaymentsViewStateHolder.Loaded) {
        binding.loadingView.isGone = true
        binding.errorState.setError(false)

        with(viewState) {
            showMinimumOrderValue(minimumOrderValue)
            renderCalteFen(paymentMethods)
        }
    }

    private fun showLoadingState() {
        binding.loadingView.isVisible = true
        binding.errorState.setError(false)
        // The minimum-order group is hidden while loading, even if an earlier state had shown it.
        binding.group.isGone = true
    }

    /**
     * A null value hides the group; otherwise the amount, formatted without cents, is shown as the
     * title.
     */
    private fun showMinimumOrderValue(minimumOrderValue: Money?) {
        if (minimumOrderValue == null) {
            binding.group.isGone = true
        } else {
            binding.group.isVisible = true
            binding.titleText.text = minimumOrderValue.formatWithoutCents()
            // The description reuses the title's formatted text, so screen readers announce the
            // same amount that is shown.
            binding.subtitleText.contentDescription =
                getString(TabTitleStrings.minimumOrderDescription, binding.titleText.text)
        }
    }

    private fun renderCalteFen(paymentMethods: List<PaymentSection>) {
        merchantPaymentsSectionUiHelper.render(binding.container, layoutInflater, paymentMethods)
    }

    private fun loadMerchantPayments() {
        viewModel.dispatchViewAction(MerchantPaymentsViewAction.Load(args.merchantId))
    }
}
