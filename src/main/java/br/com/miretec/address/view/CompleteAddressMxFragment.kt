/*
 * Collects the missing parts of an address (city, street number, apartment and complement) inside
 * a parent card and hands them to CompleteAddressMxViewModel. The address, input mode and place id
 * come in through the arguments bundle and are pushed into the view model only while the bundle's
 * pull-to-refresh flag is true. The view model answers through three streams (addressAction,
 * action, and the locationsResult and savedAddress resources), and the fragment sets most handled
 * values back to null. City choice goes round a loop: OpenCityList asks the parent to show a list,
 * and the chosen city returns through the shared ContextActionCardViewModel.city. The parent
 * fragment must implement ContextActionCardInteraction before any callback fires.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.viewmodel.CompleteAddressMxViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.databinding.CompleteAddressMxFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import text.capitalizeWords
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog

class CompleteAddressMxFragment : BaseFragment() {

    /**
     * Created lazily through BaseFragment.getViewModel on first access, which is in onCreateView
     * or a click listener.
     */
    internal val viewModel: CompleteAddressMxViewModel by lazy { getViewModel(CompleteAddressMxViewModel::class.java) }

    /**
     * Card-level view model shared with the parent; it carries the selected city back into this
     * fragment.
     */
    private lateinit var parentViewModel: ContextActionCardViewModel

    private lateinit var binding: CompleteAddressMxFragmentBinding

    /**
     * Assigned only when the parent implements the interface; otherwise the first use in
     * OpenCityList or FinishCompletedAddress throws UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    companion object {
        private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        private const val EXTRA_SELECTED_INPUT_MODE = "EXTRA_SELECTED_INPUT_MODE"
        private const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"
        private const val EXTRA_SHOULD_PULL_TO_REFRESH_ADDRESS = "EXTRA_SHOULD_PULL_TO_REFRESH_ADDRESS"

        /**
         * Always stores the pull flag as true, so the first onCreateView loads these values into
         * the view model.
         */
        fun newInstance(
            addressEntity: AddressEntity,
            selectedInputMode: SearchAddressInput,
            placeId: String?
        ) = CompleteAddressMxFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_ADDRESS, addressEntity)
                putBoolean(EXTRA_SHOULD_PULL_TO_REFRESH_ADDRESS, true)
                putSerializable(EXTRA_SELECTED_INPUT_MODE, selectedInputMode)
                putString(EXTRA_PLACE_ID, placeId)
            }
        }

        /**
         * The cast is to a non-null type, so a null bundle or a missing key fails here instead of
         * returning null.
         */
        fun getAddressFromArguments(argument: Bundle?) =
            argument?.getSerializable(CompleteAddressMxFragment.EXTRA_ADDRESS) as AddressEntity

        /**
         * With a bundle present, a missing key reads as false; a null bundle fails the non-null
         * cast.
         */
        fun getShouldPullToRefreshAddressFromArguments(argument: Bundle?) =
            argument?.getBoolean(CompleteAddressMxFragment.EXTRA_SHOULD_PULL_TO_REFRESH_ADDRESS) as Boolean

        /**
         * Does nothing when the bundle is null; the flag lives in the arguments, so it survives
         * view recreation.
         */
        fun updateShouldPullToRefreshAddressFromArguments(argument: Bundle?, shouldPullToRefresh: Boolean) {
            argument?.putBoolean(CompleteAddressMxFragment.EXTRA_SHOULD_PULL_TO_REFRESH_ADDRESS, shouldPullToRefresh)
        }

        fun getSelectedInputModeFromArguments(argument: Bundle?) =
            argument?.getSerializable(CompleteAddressMxFragment.EXTRA_SELECTED_INPUT_MODE) as SearchAddressInput

        /**
         * May return null, which setPlaceId accepts.
         */
        fun getPlaceIdFromArguments(argument: Bundle?) =
            argument?.getString(CompleteAddressMxFragment.EXTRA_PLACE_ID)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        //try get the interaction interface from parent fragment
        val parentFragment = parentFragment

        // Any other parent leaves interactionCallback uninitialized.
        if (parentFragment is ContextActionCardInteraction) {
            interactionCallback = parentFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Returns the existing view so coming back to this fragment does not inflate again or
        // register listeners and observers a second time.
        if (view != null) {
            return view
        }

        binding = CompleteAddressMxFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        binding.toolbar?.toolbar?.run {
            // Adds the status bar height to the top padding so the toolbar content clears the
            // status bar when drawn over the card.
            setPadding(paddingLeft, paddingTop + statusBarHeightOverCard(), paddingRight, paddingBottom)
        }
        binding.toolbar?.title?.setText(R.string.complete_address_title)
        binding.toolbar?.backButton?.setOnClickListener { fragmentManager?.popBackStack() }

        // The spinner starts before validation; each validation error action and the resource
        // observers turn it off again.
        binding.confirmButton.setOnClickListener {
            showLoading()
            viewModel.onConfirmClicked(
                cityName = binding.cityInput.text?.toString(),
                numberInput = binding.streetNumberInput.text?.toString(),
                apartmentNumberInput = binding.apartmentNumberInput.text?.toString(),
                complementInput = binding.complementInput.text?.toString()
            )
        }

        with(binding.cityInput) {
            // Not focusable, so a tap opens the city list instead of the keyboard.
            isFocusable = false
            setOnClickListener {
                hideSoftInput()
                viewModel.onCityClicked()
            }
        }

        // The example hint is visible only while its field has focus.
        binding.apartmentNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.apartmentNumberExample.visibility = View.VISIBLE else binding.apartmentNumberExample.visibility = View.GONE
        }

        binding.complementInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.complementExample.visibility = View.VISIBLE else binding.complementExample.visibility = View.GONE
        }

        // True on first creation and after a city is picked; false after OpenCityList, so the form
        // is shown from the view model's current state instead of reloading the original address.
        // Trace: newInstance sets true, OpenCityList sets false, and the city observer sets it
        // true again.
        if (getShouldPullToRefreshAddressFromArguments(arguments)) {
            viewModel.setAddress(getAddressFromArguments(arguments))
            viewModel.setSelectedInputMode(getSelectedInputModeFromArguments(arguments))
            viewModel.setPlaceId(getPlaceIdFromArguments(arguments))
        } else {
            binding.loading.setVisibleOrGone(false)
            binding.formContainer.setVisibleOrGone(true)
        }

        // Obtained at card scope so the parent and this fragment see the same city LiveData.
        this.parentViewModel = getCardViewModel(ContextActionCardViewModel::class.java)
        observeChangesInViewModel(parentViewModel)

        return binding.root
    }

    private fun observeChangesInViewModel(cardViewModel: ContextActionCardViewModel) {

        cardViewModel.city.observe(
            this,
            Observer<CityEntity> {
                // Null is skipped because resetting the value below fires this observer again with
                // null.
                if (it != null) {
                    viewModel.selectCity(it)
                    // After a city is picked, the next view creation reloads the address from the
                    // arguments.
                    updateShouldPullToRefreshAddressFromArguments(arguments, true)
                    cardViewModel.city.value = null
                }
            }
        )

        viewModel.addressAction.observe(
            this,
            Observer<AddressAction> {
                // The dialog's positive button reopens the city list. The dialog does not hide the
                // button spinner.
                if (it is AddressAction.ShowCityRequiredDialog) {
                    SimpleBottomDialog.Builder(fragmentManager)
                            .setTitle(getString(R.string.error_select_valid_city_title))
                            .setMessage(getString(R.string.error_select_valid_city))
                            .setPositiveButton(getString(R.string.error_select_valid_city_btn)) {
                                viewModel.onCityClicked()
                                it.dismiss()
                            }.show()
                    // Each handled action is set to null so it is not replayed on re-subscription;
                    // no branch matches null.
                    viewModel.addressAction.value = null
                } else if (it is AddressAction.ShowNumberRequiredError) {
                    hideLoading()
                    showErrorMessage(getString(R.string.complete_address_number_required))
                    viewModel.addressAction.value = null
                } else if (it is AddressAction.ShowCityRequiredError) {
                    hideLoading()
                    showErrorMessage(getString(R.string.complete_address_city_required))
                    viewModel.addressAction.value = null
                } else if (it is AddressAction.ShowRestaurantUnavailableOnAddressAlert) {
                    // Cleared before the dialog opens, so the action is not handled twice.
                    viewModel.addressAction.value = null
                    showRestaurantUnavailableOnAddressAlert(it.restaurantName)
                    viewModel.addressAction.value = null
                } else if (it is AddressAction.FinishCompletedAddress) {
                    viewModel.addressAction.value = null
                    hideSoftInput()
                    // Hands control back to the parent card once the address is complete.
                    interactionCallback.onFinishWithAddress()
                    viewModel.addressAction.value = null
                } else if (it is AddressAction.ShowInvalidAddressError) {
                    // The action is cleared and the button's loading state hidden, so the error
                    // is not replayed when the observer re-subscribes.
                    hideLoading()
                    showErrorMessage(getString(R.string.error_select_valid_address))
                    viewModel.addressAction.value = null
                }
            }
        )

        viewModel.action.observe(this, Observer<CompleteAddressMxViewModel.Action> {
            // A null action matches no branch.
            when (it) {
                is CompleteAddressMxViewModel.Action.OpenCityList -> {
                    // The list is filtered by the address state, and the flag is cleared so the
                    // return trip does not reload the original address.
                    interactionCallback.onCitySelectClick(it.addressEntity.state)
                    viewModel.action.value = null
                    updateShouldPullToRefreshAddressFromArguments(arguments, false)
                }
                is CompleteAddressMxViewModel.Action.UpdateAddressFields -> {
                    binding.loading.setVisibleOrGone(false)
                    binding.formContainer.setVisibleOrGone(true)
                    // The state text comes from the view model's originalStateName, not from the
                    // entity's state.
                    binding.stateInput.setText(viewModel.originalStateName)
                    // Without a matching city the field stays empty, so the user has to pick one
                    // from the list.
                    if (it.hasCorrectCity) {
                        binding.cityInput.setText(it.addressEntity.city.capitalizeWords())
                    } else {
                        binding.cityInput.setText("")
                    }
                    binding.streetInput.setText(it.addressEntity.street)
                    // The street number field is filled from the entity's complement value.
                    binding.streetNumberInput.setText(it.addressEntity.complement)

                    // Each content description is set only for non-empty values, so an empty value
                    // keeps whatever description was there before.
                    if (it.addressEntity.state.isNotEmpty()) binding.stateInput.contentDescription = it.addressEntity.state
                    if (it.addressEntity.city.isNotEmpty()) binding.cityInput.contentDescription = it.addressEntity.city
                    if (it.addressEntity.street.isNotEmpty()) binding.streetInput.contentDescription = it.addressEntity.street
                    if (it.addressEntity.complement.isNullOrEmpty().not()) binding.streetNumberInput.contentDescription = it.addressEntity.complement
                    // Vicinity is shown read-only only when it has non-whitespace text; otherwise
                    // its layout is hidden.
                    if (it.addressEntity.vicinity.isNotEmpty() && !it.addressEntity.vicinity.isBlank()) {
                        binding.vicinityLayout.show()
                        binding.vicinityLayout.isEnabled = false
                        binding.vicinityInput.isEnabled = false
                        binding.vicinityInput.setText(it.addressEntity.vicinity)
                    } else {
                        binding.vicinityLayout.hide()
                    }

                    // The arrow follows the enabled state, which shows whether the city can be
                    // changed.
                    if (it.isCityFieldEnabled) {
                        binding.cityInput.isEnabled = true
                        binding.cityLayoutArrow.visibility = View.VISIBLE
                    } else {
                        binding.cityInput.isEnabled = false
                        binding.cityLayoutArrow.visibility = View.GONE
                    }
                    // State and street are always read-only here; only city, number, apartment and
                    // complement can be edited.
                    binding.stateInput.isEnabled = false
                    binding.streetInput.isEnabled = false
                    viewModel.action.value = null
                }
                is CompleteAddressMxViewModel.Action.ShowErrorScreen -> {
                    binding.loading.setVisibleOrGone(false)
                    binding.emptyState.setVisibleOrGone(true)
                    binding.tryAgainButton.setOnClickListener {
                        fragmentManager?.popBackStackImmediate()
                    }
                }
            }
        })

        viewModel.locationsResult().observe(
            this, Observer<Resource<AddressEntity>> {
                // LOADING and null statuses are ignored; both final statuses clear the resource
                // and stop the spinner.
                when (it?.status) {
                    Status.SUCCESS -> {
                        viewModel.locationsResult().value = null
                        hideLoading()
                    }
                    Status.ERROR -> {
                        hideLoading()
                        viewModel.locationsResult().value = null
                    }
                }
            }
        )


        viewModel.savedAddress.observe(
            this, Observer<Resource<AddressEntity>> {
                // Only this resource turns the spinner on for LOADING. An error shows the resource
                // message, or the generic text when that message is null.
                when (it?.status) {
                    Status.SUCCESS -> { hideLoading()}
                    Status.LOADING -> showLoading()
                    Status.ERROR -> {
                        hideLoading()
                        showErrorMessage(it.message)
                    }
                }
            }
        )
    }

    private fun showLoading() {
        binding.confirmButton.setLoading(true)
    }

    private fun hideLoading() {
        binding.confirmButton.setLoading(false)
    }

    private fun showErrorMessage(message: String?) {
        // A null message falls back to the generic something_went_wrong text.
        DropAlert.show(activity, deck, message ?: getString(R.string.something_went_wrong), 0)
    }

    private fun showRestaurantUnavailableOnAddressAlert(restaurantName: String?) {
        // The title inserts the restaurant name. Only the positive button's choice is passed on to
        // the view model.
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
}
