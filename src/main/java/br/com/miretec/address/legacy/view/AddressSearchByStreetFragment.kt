/*
 * Shows a card screen where the user picks a state and city, types a street, number and
 * complement, and starts an address search. Listeners are wired first, then the street view model
 * and the parent card view model are fetched and observed. State and city come back through the
 * card view model's LiveData and are copied into the inputs and into the street view model.
 * Actions are passed to the parent fragment through ContextActionCardInteraction, and results set
 * the confirm button's loading state or show an error alert.
 */
package br.com.miretec.address.legacy.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressError
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchByStreetFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import text.capitalizeWords
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog

class AddressSearchByStreetFragment : BaseFragment() {

    private lateinit var binding: AddressSearchByStreetFragmentBinding
    private lateinit var viewModel: AddressSearchByStreetViewModel
    /**
     * Assigned only in onAttach when the parent fragment implements ContextActionCardInteraction;
     * otherwise it stays unset, and the first action that uses it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction
    private lateinit var parentViewModel: ContextActionCardViewModel

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        val parent = parentFragment
        // parentFragment is null when the fragment sits directly in an activity, so the check
        // fails and the callback is left unset.
        if (parent is ContextActionCardInteraction) {
            interactionCallback = parent
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreateView, so viewModel is already assigned by this point.
        viewModel.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = AddressSearchByStreetFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        binding.toolbar?.apply {
            // Keep the toolbar content below the status bar drawn over the card
            toolbar?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop + statusBarHeightOverCard(),
                    paddingRight,
                    paddingBottom
                )
            }

            backButton?.setOnClickListener { activity?.onBackPressed() }
            title?.text = getString(R.string.street_search_title)
        }

        binding.stateInputClickableArea.setOnClickListener { viewModel.onStateClick() }
        binding.cityInputClickableArea.setOnClickListener { viewModel.onCityClick() }

        (TextChangedWatcher {
            // The number, street and complement fields share one watcher, but only street,
            // complement and the checkbox state are passed, so number edits trigger a recheck
            // without their value being sent.
            viewModel.onInputsChange(
                binding.streetInput.text.toString(),
                binding.complementInput.text.toString(),
                binding.dontHaveComplement.isChecked
            )
        }).run {
            binding.numberInput.addTextChangedListener(this)
            binding.streetInput.addTextChangedListener(this)
            binding.complementInput.addTextChangedListener(this)
        }

        binding.dontHaveComplement.setOnCheckedChangeListener { _, isChecked ->
            binding.complementInput.isEnabled = !isChecked
            binding.complementInput.isFocusable = !isChecked
            binding.complementInput.isFocusableInTouchMode = !isChecked
            if (isChecked) {
                // Clearing the complement can also fire the shared watcher, so the view model may
                // receive this change more than once.
                binding.complementInput.text?.clear()
            }

            // Sends the new state directly, because unchecking changes no text and would not reach
            // the watcher.
            viewModel.onInputsChange(
                binding.streetInput.text.toString(),
                binding.complementInput.text.toString(),
                isChecked
            )
        }

        binding.confirmButton.setOnClickListener {
            // All four fields are read at click time; reference has no watcher, so it never
            // affects whether the button is enabled.
            viewModel.searchAddress(
                streetNumber = binding.numberInput.text.toString(),
                street = binding.streetInput.text.toString(),
                complement = binding.complementInput.text.toString(),
                reference = binding.referenceInput.text.toString()
            )
        }

        // Listeners attached above read this property when they run rather than when they are
        // created, so assigning it here still works for them.
        viewModel = getViewModel(AddressSearchByStreetViewModel::class.java)
        // Alias is null when newInstance was called without one, because the key is then missing
        // from the arguments.
        viewModel.initializeAlias(alias = getAliasFromArguments(arguments))

        parentViewModel = getCardViewModel(ContextActionCardViewModel::class.java)

        observeChangesInViewModel(viewModel, parentViewModel)

        return binding.root
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()
        binding.toolbar?.apply {
            backButton?.apply {
                changeContentDescription(this, R.string.content_description_back)
            }
        }
    }

    private fun observeChangesInViewModel(
        viewModel: AddressSearchByStreetViewModel,
        parentViewModel: ContextActionCardViewModel
    ) {
        // Receives the state picked from the list opened by OpenStateList. The content description
        // is set only for a non-empty code, so an empty code keeps the previous description.
        parentViewModel.state.observe(viewLifecycleOwner, Observer {
            it?.apply {
                binding.stateInput.setText(code)
                viewModel.selectState(state = this)
                if (code.isNotEmpty()) {
                    binding.stateInputClickableArea.contentDescription = code
                }
            }
        })

        // Same flow as state, with the capitalized name shown in the field while the original city
        // object is forwarded.
        parentViewModel.city.observe(viewLifecycleOwner, Observer {
            it?.apply {
                val cityName = name.capitalizeWords()
                binding.cityInput.setText(cityName)
                viewModel.selectCity(city = this)
                if (cityName.isNotEmpty()) {
                    binding.cityInputClickableArea.contentDescription = cityName
                }
            }
        })

        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            hideSoftInput()
            when (action) {
                is AddressSearchByStreetViewModel.Action.OpenCityList -> {
                    // Setting results to null before opening a picker means the results observer
                    // gets a null status and matches no branch, so an earlier error is not
                    // replayed to it.
                    viewModel.results.value = null
                    interactionCallback.onCitySelectClick(state = action.state)
                }

                is AddressSearchByStreetViewModel.Action.OpenStateList -> {
                    viewModel.results.value = null
                    interactionCallback.onStateSelectClick()
                }

                is AddressSearchByStreetViewModel.Action.OpenSearchResults -> interactionCallback.onAddressSearchResult(
                    addressLabel = getString(R.string.street_hint),
                    title = action.query,
                    alias = action.alias,
                    origin = AddressSearchResultOrigin.STREET
                )

                is AddressSearchByStreetViewModel.Action.FinishWithResult -> interactionCallback.onFinishWithAddress()
                is AddressSearchByStreetViewModel.Action.ShowRestaurantUnavailableOnAddressAlert -> showRestaurantUnavailableOnAddressAlert(
                    restaurantName = action.restaurantName
                )
            }
        })

        viewModel.enableSearchButton.observe(viewLifecycleOwner, Observer {
            it?.apply { binding.confirmButton.isEnabled = this }
        })

        // Only LOADING and ERROR change the view; any other status, or a null result, leaves the
        // button as it is.
        viewModel.results.observe(viewLifecycleOwner, Observer { result ->
            when (result?.status) {
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                    showError(
                        when (result.errorCode) {
                            AddressError.NO_RESULTS_FOUND.code -> getString(R.string.address_search_no_result)
                            AddressError.NUMBER_REQUIRED.code -> getString(R.string.complete_address_number_required)
                            AddressError.COMPLEMENT_REQUIRED.code -> getString(R.string.complete_address_complement_required)
                            else -> result.message
                        }
                    )
                }
            }
        })
    }

    private fun showRestaurantUnavailableOnAddressAlert(restaurantName: String) {
        // The positive button notifies the view model and then dismisses the dialog; the negative
        // button is only given a label.
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(
                getString(
                    R.string.bag_cant_deliver_on_address_title,
                    restaurantName
                )
            )
            .setMessage(getString(R.string.bag_cant_deliver_on_address_message))
            .setPositiveButton(getString(R.string.bag_cant_deliver_on_address_positive_button)) {
                viewModel.onBagCantDeliveryOnAddressDialogPositiveButtonClick()
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.bag_cant_deliver_on_address_negative_button))
            .show()
    }

    private fun showError(message: String?) {
        DropAlert.show(
            activity,
            deck,
            message,
            1
        )
    }

    private fun showLoading() {
        binding.confirmButton.isLoading = true
    }

    private fun hideLoading() {
        binding.confirmButton.isLoading = false
    }

    companion object {
        private const val EXTRA_ALIAS = "EXTRA_ALIAS"

        /**
         * An arguments bundle is always attached, and it is empty when no alias is given.
         */
        fun newInstance(alias: String? = null) = AddressSearchByStreetFragment().apply {
            Bundle().apply {
                if (alias != null) {
                    putString(EXTRA_ALIAS, alias)
                }
            }.run { arguments = this }
        }

        /**
         * Returns null when the bundle is null or has no alias key.
         */
        fun getAliasFromArguments(argument: Bundle?) = argument?.getString(EXTRA_ALIAS)
    }
}
