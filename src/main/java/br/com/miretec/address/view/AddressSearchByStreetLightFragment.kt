/*
 * A fragment for searching an address by street. The user picks a state and a city on list screens
 * reached through the parent, then types street, number and complement, with an optional
 * reference. Typed input goes to AddressSearchByStreetViewModel. State and city choices come back
 * through the shared ContextActionCardViewModel. Each action the view model emits becomes a call
 * on the parent's ContextActionCardInteraction. Results drive the loading state and the error
 * alerts.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressError
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchByStreetLightFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import text.capitalizeWords
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog

internal class AddressSearchByStreetLightFragment : BaseFragment() {

    private lateinit var binding: AddressSearchByStreetLightFragmentBinding

    /**
     * Set only when the parent fragment implements ContextActionCardInteraction. Every action
     * branch in the action observer relies on it, so the fragment must be hosted inside such a
     * parent.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction
    private lateinit var viewModel: AddressSearchByStreetViewModel
    private lateinit var parentViewModel: ContextActionCardViewModel

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (this.parentFragment is ContextActionCardInteraction) {
            this.interactionCallback = parentFragment as ContextActionCardInteraction
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = AddressSearchByStreetLightFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        // Adds the status bar height to the toolbar's top padding and keeps the other three
        // paddings. This stops the toolbar from drawing under the status bar when shown over a
        // card.
        binding.toolbar.toolbar.setPadding(binding.toolbar.toolbar.paddingLeft,
                binding.toolbar.toolbar.paddingTop + statusBarHeightOverCard(),
                binding.toolbar.toolbar.paddingRight,
                binding.toolbar.toolbar.paddingBottom)

        binding.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.toolbar.title.setText(getString(R.string.street_search_title))
        binding.stateInputClickableArea.setOnClickListener { viewModel.onStateClick() }
        binding.cityInputClickableArea.setOnClickListener { viewModel.onCityClick() }

        // One watcher is shared by the number, street and complement fields. An edit in any of
        // them re-sends the current street text, complement text and checkbox state.
        val watcher = TextChangedWatcher {
            viewModel.onInputsChange(
                    binding.streetInput.text.toString(),
                    binding.complementInput.text.toString(),
                    binding.dontHaveComplement.isChecked)
        }
        binding.numberInput.addTextChangedListener(watcher)
        binding.streetInput.addTextChangedListener(watcher)
        binding.complementInput.addTextChangedListener(watcher)
        // Checking the box makes the complement field read-only and clears it. The clear fires the
        // shared watcher. The explicit call afterwards still passes the new checkbox state when
        // the complement was already empty.
        binding.dontHaveComplement.setOnCheckedChangeListener { _, isChecked ->
            binding.complementInput.isEnabled = !isChecked
            binding.complementInput.isFocusable = !isChecked
            binding.complementInput.isFocusableInTouchMode = !isChecked
            if (isChecked) {
                binding.complementInput.text?.clear()
            }
            viewModel.onInputsChange(
                    binding.streetInput.text.toString(),
                    binding.complementInput.text.toString(),
                    isChecked)
        }

        // Only the search receives the number and reference texts. The view model validates them
        // and reports failures such as NUMBER_REQUIRED through results.
        binding.confirmButton.setOnClickListener {
            viewModel.searchAddress(
                    binding.numberInput.text.toString(),
                    binding.streetInput.text.toString(),
                    binding.complementInput.text.toString(),
                    binding.referenceInput.text.toString())
        }

        // The listeners above read this field only when they fire, so it is already assigned by
        // the time any of them runs.
        this.viewModel = getViewModel(AddressSearchByStreetViewModel::class.java)
        // Null when newInstance was called without an alias.
        viewModel.initializeAlias(getAliasFromArguments(arguments))

        // A view model scoped to the card and shared with the list screens. The state and city
        // picked there arrive through its LiveData.
        this.parentViewModel = getCardViewModel(ContextActionCardViewModel::class.java)

        observeChangesInViewModel(viewModel, parentViewModel)

        return binding.root
    }

    private fun observeChangesInViewModel(viewModel: AddressSearchByStreetViewModel, parentViewModel: ContextActionCardViewModel) {
        // A null state is ignored. An empty code still sets the text and selects the state, but
        // keeps the previous content description.
        parentViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                val uf = it.code
                binding.stateInput.setText(uf)
                viewModel.selectState(it)
                if (uf.isNotEmpty()) {
                    binding.stateInputClickableArea.contentDescription = uf
                }
            }
        })

        parentViewModel.city.observe(viewLifecycleOwner, Observer { city ->
            city?.let {
                // The name is shown in capitalized form, and this same form is used as the
                // accessibility description.
                val cityName = city.name.capitalizeWords()
                binding.cityInput.setText(cityName)
                viewModel.selectCity(it)
                if (cityName.isNotEmpty()) {
                    binding.cityInputClickableArea.contentDescription = cityName
                }
            }
        })

        // Every action hides the keyboard first, including actions that show a dialog.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            hideSoftInput()
            when (action) {
                is AddressSearchByStreetViewModel.Action.OpenCityList -> {
                    // Clearing results before leaving means the results observer receives null
                    // when it resumes. Its status then matches no branch, so no stale loading or
                    // error state reappears.
                    viewModel.results.value = null
                    interactionCallback.onCitySelectClick(action.state)
                }
                is AddressSearchByStreetViewModel.Action.OpenStateList -> {
                    viewModel.results.value = null
                    interactionCallback.onStateSelectClick()
                }
                is AddressSearchByStreetViewModel.Action.OpenSearchResults -> {
                    // The street hint text is passed as the label for the results screen, together
                    // with the query and alias built by the view model.
                    interactionCallback.onAddressSearchResult(getString(R.string.street_hint),
                            action.query,
                            action.alias,
                            AddressSearchResultOrigin.STREET)
                }
                is AddressSearchByStreetViewModel.Action.FinishWithResult -> {
                    interactionCallback.onFinishWithAddress()
                }
                is AddressSearchByStreetViewModel.Action.ShowRestaurantUnavailableOnAddressAlert ->
                    showRestaurantUnavailableOnAddressAlert(action.restaurantName)
            }
        })

        viewModel.enableSearchButton.observe(viewLifecycleOwner, Observer { enable ->
            enable?.let { binding.confirmButton.isEnabled = it }
        })

        // Only LOADING and ERROR change the UI. A null resource, or any other status, does nothing
        // here.
        viewModel.results.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                    // Known error codes map to local strings. For example, NUMBER_REQUIRED shows
                    // the number-required text. Any other code shows the resource's own message.
                    val message = when (resource.errorCode) {
                        AddressError.NO_RESULTS_FOUND.code -> getString(R.string.address_search_no_result)
                        AddressError.NUMBER_REQUIRED.code -> getString(R.string.complete_address_number_required)
                        AddressError.COMPLEMENT_REQUIRED.code -> getString(R.string.complete_address_complement_required)
                        else -> resource.message
                    }
                    showError(message)
                }
            }
        })
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        binding.toolbar.backButton.changeContentDescription(R.string.content_description_back)
    }

    /**
     * The title embeds the restaurant name. The positive button notifies the view model before it
     * dismisses the dialog.
     */
    private fun showRestaurantUnavailableOnAddressAlert(restaurantName: String) {
        SimpleBottomDialog.Builder(fragmentManager)
                .setTitle(getString(R.string.bag_cant_deliver_on_address_title, restaurantName))
                .setMessage(getString(R.string.bag_cant_deliver_on_address_message))
                .setPositiveButton(getString(R.string.bag_cant_deliver_on_address_positive_button)) {
                    viewModel.onBagCantDeliveryOnAddressDialogPositiveButtonClick()
                    it.dismiss()
                }
                .setNegativeButton(getString(R.string.bag_cant_deliver_on_address_negative_button))
                .show()
    }

    private fun showError(message: String) {
        DropAlert.show(activity, deck, message, 1)
    }

    private fun showLoading() {
        binding.confirmButton.setLoading(true)
    }

    private fun hideLoading() {
        binding.confirmButton.setLoading(false)
    }

    internal companion object {

        private const val EXTRA_ALIAS = "EXTRA_ALIAS"

        /**
         * The alias is stored only when it is non-null. Otherwise the bundle stays empty and
         * getAliasFromArguments returns null.
         */
        fun newInstance(alias: String? = null) = AddressSearchByStreetLightFragment().apply {
            arguments = Bundle().apply {
                alias?.let {
                    putString(EXTRA_ALIAS, it)
                }
            }
        }

        fun getAliasFromArguments(argument: Bundle?): String? {
            return argument?.getString(EXTRA_ALIAS)
        }
    }
}
