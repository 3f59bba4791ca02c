/*
 * Shows a merchant's opening hours in a list, driven by a view model that takes actions and
 * exposes a state. Loading is requested in onCreate with the merchant id from the tab arguments,
 * before any view exists. onViewCreated then wires the adapter and the retry button, and observes
 * the state against the view lifecycle. Each state sets the visibility of the loading view, the
 * error panel and the list, so only one of them is shown at a time.
 */
package br.com.miretec.merchant.profile.openinghours.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import validation.argsProvider
import br.com.miretec.lifecycle.autoCleared
import app.resources.ids11.BindingLayouts
import app.databinding11.LoadingListBinding
import openinghours.OpeningHoursAdapter
import app.payment6.MerchantProfileTabArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.openinghours2.OpeningHoursState
import openinghours.OpeningHoursViewAction
import app.openinghours2.OpeningHoursViewModel

/**
 * The factory arrives through the constructor and is handed to viewModels, so whatever creates
 * this fragment must supply it.
 */
class MerchantOpeningHoursFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory
) : Fragment(BindingLayouts.loadingList) {

    private val binding by viewBinding<MerchantOpeningHoursFragment, LoadingListBinding> {
        LoadingListBinding.inflate(layoutInflater)
    }
    private val args: MerchantProfileTabArgs by argsProvider()
    private val viewModel: OpeningHoursViewModel by viewModels(
        factoryProducer = { viewModelProviderFactory }
    )
    private val openingHoursAdapter by autoCleared {
        OpeningHoursAdapter()
    }

    private fun setupViews() {
        with(binding) {
            list.adapter = openingHoursAdapter
            stateBinding.button.setOnClickListener(::onRetryClicked)
        }
    }

    private fun handleViewState(viewState: OpeningHoursState) {
        when (viewState) {
            is OpeningHoursState.Loading -> showLoading()
            is OpeningHoursState.Error -> showError()
            is OpeningHoursState.Loaded -> showOpeningHours(viewState)
        }
    }

    private fun showError() = with(binding) {
        loadingView.isVisible = false
        stateBinding.setError(true)
        list.isVisible = false
    }

    private fun showOpeningHours(viewState: OpeningHoursState.Loaded) {
        with(binding) {
            loadingView.isVisible = false
            stateBinding.setError(false)
            list.isVisible = true
        }
        openingHoursAdapter.setItems(viewState.merchantOpeningHoursList)
    }

    private fun showLoading() {
        with(binding) {
            loadingView.isVisible = true
            stateBinding.setError(false)
            list.isVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatching here rather than in onViewCreated keeps the load from repeating when only
        // the view is recreated, for example on return from the back stack.
        loadOpeningHours()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewState()
    }

    private fun loadOpeningHours() {
        viewModel.dispatchViewAction(OpeningHoursViewAction.Load(args.merchantId))
    }

    private fun onRetryClicked(view: View) {
        viewModel.dispatchViewAction(OpeningHoursViewAction.Retry(args.merchantId))
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and observes
        // again on each new view, so old observers do not pile up.
        viewModel.viewState.state.observe(viewLifecycleOwner, ::handleViewState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
