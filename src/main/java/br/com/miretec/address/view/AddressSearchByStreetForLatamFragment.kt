/*
 * Shows a street-address search form inside a context action card and sends the search to
 * AddressSearchByStreetForLatamViewModel. The layout depends on the view model's country code:
 * "CO" gets address type, main way, number and secondary way inputs, and other countries get
 * number and street. State, city and address type picked on other screens arrive through the
 * parent ContextActionCardViewModel, which shows them in the inputs and copies them into the local
 * view model. Navigation requests come back as Action values and go to the parent fragment through
 * ContextActionCardInteraction, so the fragment expects that parent to implement it.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.miretec.R
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.databinding.AddressSearchByStreetForLatamFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import text.capitalizeWords
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.view.DropAlert

class AddressSearchByStreetForLatamFragment : BaseFragment() {

    /**
     * Lazy, so the view model is first fetched in onCreateView, once the fragment is attached and
     * its country code can be read.
     */
    private val viewModel by lazy {
        getViewModel(AddressSearchByStreetForLatamViewModel::class.java)
    }
    /**
     * Card-level view model shared with sibling screens; it holds the state, city and address type
     * chosen on the list screens.
     */
    private lateinit var parentViewModel: ContextActionCardViewModel

    private lateinit var binding: AddressSearchByStreetForLatamFragmentBinding
    private lateinit var interactionCallback: ContextActionCardInteraction

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        (parentFragment as? ContextActionCardInteraction)?.let {
            this.interactionCallback = it
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressSearchByStreetForLatamFragmentBinding.inflate(
            LayoutInflater.from(context), container, false)

        binding.toolbar?.toolbar?.let {
            // Adds the status bar height to the toolbar's top padding. The binding is inflated
            // fresh on each call, so the extra padding is added once per view.
            it.setPadding(it.paddingLeft, it.paddingTop + statusBarHeightOverCard(), it.paddingRight, it.paddingBottom)
        }
        binding.toolbar?.backButton?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.stateInputClickableArea.setOnClickListener { viewModel.onStateClick() }
        binding.cityInputClickableArea.setOnClickListener { viewModel.onCityClick() }

        // Colombia uses its own form: address type, main way, number and secondary way
        if (viewModel.getCountryCode() == "CO") {
            binding.addressTypeInputClickableArea.setOnClickListener { viewModel.onAddressTypeClick() }

            // One watcher is shared by all three inputs, so any edit sends all three current texts
            // to the view model in the order number, main way, secondary way.
            val textChangeListener = TextChangedWatcher {
                viewModel.onInputsChange(
                    binding.streetNumberInput.text.toString(),
                    binding.firstStreetInput.text.toString(),
                    binding.dependentAddressInput.text.toString()
                )
            }

            binding.firstStreetInput.setOnFocusChangeListener { _, isFocused ->
                if (isFocused) {
                    // When an address type is chosen, the helper shows its name in lower case
                    // (e.g. "Calle" gives "calle"). With no type selected it falls back to the
                    // short number helper.
                    viewModel.selectedAddressType()?.name?.toLowerCase()?.let {
                        showHelperText(getString(R.string.main_way_input_helper_text, it))
                    } ?: showHelperText(getString(R.string.number_short_input_helper_text))
                } else {
                    hideHelperText()
                }
            }
            binding.firstStreetInput.addTextChangedListener(textChangeListener)

            binding.dependentAddressInput.setOnFocusChangeListener { _, isFocused ->
                if (isFocused) showHelperText(getString(R.string.secondary_way_input_helper_text))
                else hideHelperText()
            }
            binding.dependentAddressInput.addTextChangedListener(textChangeListener)

            binding.streetNumberInput.setOnFocusChangeListener { _, isFocused ->
                if (isFocused) showHelperText(getString(R.string.number_short_input_helper_text))
                else hideHelperText()
            }
            binding.streetNumberInput.addTextChangedListener(textChangeListener)

            binding.confirmButton.setOnClickListener {
                viewModel.searchAddress(
                    binding.streetNumberInput.text.toString(),
                    binding.firstStreetInput.text.toString(),
                    binding.dependentAddressInput.text.toString()
                )
            }

            // Only one of the two input layouts is ever visible, so the confirm button reads the
            // fields of the visible one.
            binding.otherCountryLikeLayout.visibility = View.GONE
            binding.colombiaLikeLayout.visibility = View.VISIBLE
        } else {
            // Two-argument form: number first, then street, the same order searchAddress uses
            // below.
            val textChangeListener = TextChangedWatcher {
                viewModel.onInputsChange(binding.numberInput.text.toString(), binding.streetInput.text.toString())
            }

            binding.numberInput.addTextChangedListener(textChangeListener)
            binding.streetInput.addTextChangedListener(textChangeListener)
            binding.confirmButton.setOnClickListener {
                viewModel.searchAddress(binding.numberInput.text.toString(), binding.streetInput.text.toString())
            }

            binding.colombiaLikeLayout.visibility = View.GONE
            binding.otherCountryLikeLayout.visibility = View.VISIBLE
        }

        // Null when newInstance was called without an alias.
        viewModel.initializeAlias(getAliasFromArguments(arguments))

        parentViewModel = getCardViewModel(ContextActionCardViewModel::class.java)
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again on the next onCreateView.
        observeChangesInViewModel(parentViewModel)

        return binding.root
    }

    private fun observeChangesInViewModel(parentViewModel: ContextActionCardViewModel) {
        parentViewModel.state.observe(viewLifecycleOwner, Observer<StateEntity> { state ->
            state?.let {
                // The name is capitalised for display. The content description changes only for a
                // non-empty name, so an empty name keeps the previous description.
                val stateName = state.name
                binding.stateInput.setText(stateName.capitalizeWords())
                viewModel.selectState(state)
                stateName.takeIf { cs -> cs.isNotEmpty() }
                        ?.let { cs -> binding.stateInputClickableArea.contentDescription = cs }
            }
        })
        parentViewModel.city.observe(viewLifecycleOwner, Observer<CityEntity> { city ->
            city?.let {
                // Unlike the state observer, the non-empty check here runs on the capitalised
                // text.
                val input = city.name.capitalizeWords()
                binding.cityInput.setText(input)
                viewModel.selectCity(city)
                input.takeIf { cs -> cs.isNotEmpty() }
                        ?.let { cs -> binding.cityInputClickableArea.contentDescription = cs }
            }
        })
        parentViewModel.addressType.observe(viewLifecycleOwner, Observer<AddressTypeEntity> { addressType ->
            addressType?.let {
                val input = addressType.name.capitalizeWords()
                binding.addressTypeInput.setText(input)
                viewModel.selectAddressType(addressType)
                input.takeIf { cs -> cs.isNotEmpty() }
                        ?.let { cs -> binding.addressTypeInputClickableArea.contentDescription = cs }
            }
        })
        viewModel.action.observe(viewLifecycleOwner, Observer<AddressSearchByStreetForLatamViewModel.Action> {
            when (it) {
                is AddressSearchByStreetForLatamViewModel.Action.OpenStateList -> {
                    // Results is cleared before leaving for a list screen. LiveData gives its last
                    // value to a new observer, so without this a stale LOADING result could put
                    // the button back into loading when the view returns. The null value itself is
                    // ignored by the results observer.
                    viewModel.results.value = null
                    interactionCallback.onStateSelectClick()
                }
                is AddressSearchByStreetForLatamViewModel.Action.OpenCityList -> {
                    viewModel.results.value = null
                    interactionCallback.onCitySelectClick(it.state)
                }
                is AddressSearchByStreetForLatamViewModel.Action.OpenAddresTypeList -> {
                    viewModel.results.value = null
                    interactionCallback.onAddressTypeClick()
                }
                is AddressSearchByStreetForLatamViewModel.Action.OpenChooseMultipleAddresses -> {
                    viewModel.results.value = null
                    interactionCallback.onMultipleAddresses(it.addresses)
                }
                is AddressSearchByStreetForLatamViewModel.Action.FinishWithResult -> {
                    // Results is not cleared here, because the card finishes with the chosen
                    // address.
                    interactionCallback.onFinishWithAddress()
                }
                is AddressSearchByStreetForLatamViewModel.Action.OpenMap -> {
                    // The map search takes the city as typed in the field and the selected state's
                    // code. Each falls back to an empty string when nothing is set.
                    parentViewModel.onSearchByMapClick(city = binding.cityInput.text?.toString() ?: "",
                            state = viewModel.selectedState()?.code ?: "")
                }
            }
        })
        viewModel.addressAction.observe(viewLifecycleOwner, Observer<AddressAction> {
            // Only OpenCompleteAddress is handled; any other AddressAction is ignored.
            if (it is AddressAction.OpenCompleteAddress) {
                interactionCallback.onCompletedColombiaAddress(it.addressEntity)
            }
        })
        viewModel.enableSearchButton.observe(viewLifecycleOwner, Observer<Boolean> {
            // A null value leaves the button's enabled state unchanged.
            it?.let { binding.confirmButton.isEnabled = it }
        })
        viewModel.results.observe( viewLifecycleOwner, Observer<Resource<List<AddressEntity>>?> {
            it?.apply {
                // Loading is shown on the confirm button itself. Success and error both just stop
                // the loading, and navigation comes through the action observers above.
                when (status) {
                    Status.LOADING -> showLoading()
                    Status.SUCCESS -> hideLoading()
                    Status.ERROR -> hideLoading()
                }
            }
        })
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        binding.toolbar?.backButton?.changeContentDescription(R.string.content_description_back)
    }

    private fun showError(message: String?) {
        DropAlert.show(activity, deck,
                message ?: getString(R.string.no_address_found_message), Toast.LENGTH_LONG)
    }

    private fun showLoading() {
        binding.confirmButton.isLoading = true
    }

    private fun hideLoading() {
        binding.confirmButton.isLoading = false
    }

    /**
     * A single helper TextView is shared by the Colombian fields. Each gaining focus replaces its
     * text, and losing focus hides it.
     */
    private fun showHelperText(text: String) {
        binding.addressHelperText.setVisibleOrGone(true)
        binding.addressHelperText.text = text
    }

    private fun hideHelperText() {
        binding.addressHelperText.setVisibleOrGone(false)
    }

    companion object {

        /**
         * Bundle key for the optional alias; newInstance and getAliasFromArguments both use it.
         */
        private val EXTRA_ALIAS = "EXTRA_ALIAS"

        /**
         * Without an alias the arguments bundle stays empty, so getAliasFromArguments later
         * returns null.
         */
        fun newInstance(alias: String? = null): AddressSearchByStreetForLatamFragment = AddressSearchByStreetForLatamFragment().apply {
            arguments = Bundle().apply {
                alias?.let { putString(EXTRA_ALIAS, it) }
            }
        }

        fun getAliasFromArguments(argument: Bundle?): String? {
            // Returns null for a null bundle or a missing key.
            return argument?.getString(EXTRA_ALIAS)
        }
    }
}
