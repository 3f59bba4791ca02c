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
import br.com.miretec.merchant.profile.impl.databinding.MerchantProfilePaymentFragmentBinding
import br.com.miretec.merchant.profile.payment.presentation.model.MerchantProfileTabFragmentArgs
import app.payment6.PaymentSection
import by.kirich1409.viewbindingdelegate.viewBinding
import extensions.asExhaustive
import paymentpresentation.MerchantPaymentsViewAction
import app.payment.di2.MerchantPaymentsViewModel
import app.payment.di2.PaymentsViewStateHolder
import app.caltefen.CalteFenRenderer
import app.pricing.Money
import app.resources.ids11.BindingLayouts
import app.resources.ids11.TabTitleStrings

class MerchantPaymentsFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val merchantPaymentsSectionUiHelper: CalteFenRenderer
) : Fragment(BindingLayouts.merchantProfilePaymentFragment) {
    private val args: MerchantProfileTabFragmentArgs by argsProvider()
    private val viewModel: MerchantPaymentsViewModel by viewModels { viewModelProviderFactory }
    private val binding: MerchantProfilePaymentFragmentBinding by viewBinding {
        MerchantProfilePaymentFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and the observer are wired before Load is dispatched, so the first state the
        // view model emits after loading starts is rendered.
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewState()
        loadMerchantPayments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun setupClickListeners() {
        // Only the error state's action view is clickable here; it sends InfoClicked for the
        // current merchant.
        binding.errorState.actionView.setOnClickListener(::onInfoClicked)
    }

    private fun onInfoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatchViewAction(MerchantPaymentsViewAction.InfoClicked(args.merchantId))
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so no state
        // is bound to a stale binding after the view is recreated.
        viewModel.viewState.state.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(viewState: PaymentsViewStateHolder) {
        when (viewState) {
            PaymentsViewStateHolder.Loading -> showLoadingState()
            is PaymentsViewStateHolder.Error -> showErrorState(viewState)
            is PaymentsViewStateHolder.Loaded -> showLoadedState(viewState)
        }.asExhaustive()
    }

    private fun showErrorState(viewState: PaymentsViewStateHolder.Error) {
        binding.merchantPaymentLoading.isGone = true
        // An error still shows the minimum order value when the state carries one, and the payment
        // sections are left as they were.
        binding.errorState.setShown(true)
        with(viewState) {
            showMinimumOrderValue(minimumOrderValue)
        }
    }

    private fun showLoadedState(viewState: PaymentsViewStateHolder.Loaded) {
        binding.merchantPaymentLoading.isGone = true
        binding.errorState.setShown(false)

        with(viewState) {
            showMinimumOrderValue(minimumOrderValue)
            renderCalteFen(paymentMethods)
        }
    }

    private fun showLoadingState() {
        binding.merchantPaymentLoading.isVisible = true
        binding.errorState.setShown(false)
        // The minimum order block is hidden while loading, so a value from an earlier load is not
        // shown next to the spinner.
        binding.merchantPaymentMinimumOrder.isGone = true
    }

    private fun showMinimumOrderValue(minimumOrderValue: Money?) {
        // A null minimum order hides the whole block rather than showing an empty title.
        if (minimumOrderValue == null) {
            binding.merchantPaymentMinimumOrder.isGone = true
        } else {
            binding.merchantPaymentMinimumOrder.isVisible = true
            binding.titleText.text = minimumOrderValue.formatWithoutCents()
            // The description is built from the title text just set, so it always reads the same
            // formatted value as the title.
            binding.subtitleText.contentDescription =
                getString(TabTitleStrings.minimumOrderDescription, binding.titleText.text)
        }
    }

    private fun renderCalteFen(paymentMethods: List<PaymentSection>) {
        merchantPaymentsSectionUiHelper.render(binding.merchantPaymentContainer, layoutInflater, paymentMethods)
    }

    private fun loadMerchantPayments() {
        viewModel.dispatchViewAction(MerchantPaymentsViewAction.Load(args.merchantId))
    }
}
