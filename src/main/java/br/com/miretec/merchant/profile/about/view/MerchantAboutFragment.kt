/*
 * Renders a merchant's "about" card and hands the legal-information details to a router. An Init
 * action carrying the merchant id from the arguments goes to the view model in onCreate. In
 * onViewCreated the fragment observes two streams with the view lifecycle: view states drive the
 * loading, error and loaded displays, and events trigger navigation. User input flows back only as
 * view actions: the retry button sends TryAgain and a card item click sends Dismiss.
 */
package br.com.miretec.merchant.profile.about.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import summary.ui.SummaryModel
import summary.ui.ItemActionListener
import app.databinding11.MerchantInfoCardBinding
import app.di.presentation.MerchantLegalInformationParameter
import app.di.presentation.LegalInformationRouter
import app.payment6.MerchantProfileTabArgs
import resources.R
import validation.args
import app.handler.factory.LegalInformationUI
import app.handler.factory.MerchantAboutState
import app.handler.factory.MerchantAboutViewState.MerchantAboutEvent
import app.handler.factory.MerchantAboutViewAction
import app.handler.factory.MerchantAboutViewModel

/**
 * The factory and router are constructor parameters, so this fragment must be created by whatever
 * supplies them rather than through a no-argument constructor.
 */
internal class MerchantAboutFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: LegalInformationRouter
): Fragment(R.layout.merchant_about), ItemActionListener {

    private val args by args<MerchantProfileTabArgs>()
    private val viewModel by viewModels<MerchantAboutViewModel> { viewModelProviderFactory }
    /**
     * The binding inflates its own layout, and onCreateView returns its root; that override means
     * the layout id passed to Fragment is not inflated.
     */
    private val binding by viewBinding { MerchantInfoCardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched in onCreate rather than onViewCreated, so recreating the view alone does not
        // send Init again.
        dispatchInit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so handlers
        // never touch a destroyed binding.
        viewModel.state.viewStateLiveData.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.state.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Each of the three states sets the loading view and the error flag explicitly, so no earlier
     * state leaves either one stale.
     */
    private fun handleViewState(state: MerchantAboutState) {
        when (state) {
            is MerchantAboutState.Loading -> showLoading()
            is MerchantAboutState.Loaded -> showLoaded(state = state)
            is MerchantAboutState.Error -> showError()
        }
    }

    private fun handleEvent(event: MerchantAboutEvent) {
        when (event) {
            is MerchantAboutEvent.OpenLegalInformationScreen -> openLegalInformation(event.legalinformationUi)
        }
    }

    private fun showError() {
        binding.loadingView.isVisible = false
        binding.stateBinding.setError(true)
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
        binding.stateBinding.setError(false)
    }

    /**
     * Builds the address lines from string-resource formats. The CNPJ goes through as already
     * formatted, and the router receives only display strings.
     */
    private fun openLegalInformation(ui: LegalInformationUI) {
        val cnpj = ui.formattedCnpj
        val address = getString(R.string.menu_merchant_about_info_address_format,
            ui.streetName,
            ui.streetNumber,
            ui.neighborhood)
        val cityState = getString(R.string.menu_merchant_about_info_city_state_format,
            ui.city,
            ui.state)
        val zipCode = getString(R.string.menu_merchant_about_info_zip_code_format, ui.formattedZipCode)

        navigator.navigate(MerchantLegalInformationParameter(
            cnpj = cnpj,
            addressStreetNumber = address,
            addressCityState = cityState,
            addressZipcode = zipCode
        ))
    }

    fun showLoaded(state: MerchantAboutState.Loaded) {
        binding.loadingView.isVisible = false
        binding.stateBinding.setError(false)
        // The fragment passes itself as the item listener, so a click in the card comes back
        // through onItemClicked.
        binding.merchantInfoCard.setModel(SummaryModel(state.cardsList), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    private fun setupListeners() {
        binding.stateBinding.button.setOnClickListener { onTryAgainClicked(it) }
    }

    /**
     * Sends the same merchant id as Init, taken from the fragment arguments; the clicked view is
     * ignored.
     */
    private fun onTryAgainClicked(it: View?) = viewModel.dispatchViewAction(MerchantAboutViewAction.TryAgain(args.merchantId))

    private fun dispatchInit() {
        viewModel.dispatchViewAction(MerchantAboutViewAction.Init(merchantId = args.merchantId))
    }

    override fun onItemClicked() {
        viewModel.dispatchViewAction(MerchantAboutViewAction.Dismiss)
    }
}
