/*
 * Runs an address autocomplete screen: text typed in the search field is pushed into the view
 * model's search query, and the view model answers through three LiveData streams. Those streams
 * drive the result list (loading, results, empty or error), the full-screen loading indicator and
 * error toasts or dialogs, and navigation actions. A picked suggestion opens a street-number
 * dialog, and the view model's reply moves on to a detail, confirmation or map screen. The origin
 * passed to newInstance travels as an enum ordinal in the arguments and is handed to every screen
 * opened from here.
 */
package br.com.miretec.address.search.view

import accessibility.isAccessibilityTouchExplorationEnabled
import app.address2.AddressActionType
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.menu.list.MenuListAdapter
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog
import br.com.miretec.address.detail.AddressDetailExpandedFragment
import br.com.miretec.address.detail.AddressDetailFragment
import br.com.miretec.address.internal.R
import addressbinding.AddressSearchFragmentBinding
import br.com.miretec.toolkit.view.ClearableEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.hideKeyboard
import app.ui.attrs.setPaddingTop
import app.ui.attrs.showKeyboard
import address.result.GeocodeError
import app.navigation4.TransitionType
import app.navigation4.FragmentNavigator
import navigation.Navigator2
import permission.check.Permission
import permission.check.PermissionRequester
import app.places.PlacesAutocompleteItem
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import keyboard.SoftInputAdjuster
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.StringTextWatcher
import app.ui.util.ToastView
import app.tracking6.NavigationSource
import address.confirmation.AddressSearchViewModel
import address.confirmation.AddressSearchViewModel.AddressSearchAction
import address.confirmation.AddressSearchViewModel.AddressSearchResult

class AddressSearchFragment : BaseAddressFragment() {
    /**
     * Created lazily on first access, so it must not be touched before the fragment is attached.
     */
    private val viewModel: AddressSearchViewModel by lazy {
        getViewModel(AddressSearchViewModel::class.java)
    }

    /**
     * Inflated on first use through the delegate, so the first binding access in onCreateView
     * creates the view tree that onCreateView returns.
     */
    private val binding by viewBinding { _: AddressSearchFragment ->
        AddressSearchFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Decodes the ordinal written by newInstance back into the enum. With no arguments the index
     * falls back to 0, the first constant, so the enum order has to match what callers store.
     */
    private val origin: NavigationSource by lazy {
        NavigationSource.values()[arguments?.getInt("EXTRA_ADDRESS_ORIGIN") ?: 0]
    }

    private val locationPermissionHelper: PermissionRequester by lazy {
        PermissionRequester.create(requireActivity())
    }

    /**
     * Built at construction time, so the same adapter instance outlives view recreation and is
     * reattached in setupViews.
     */
    private val searchAdapter = MenuListAdapter(AddressSelectionListener())
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster

    private fun setupViews() {
        binding.list.also {
            it.adapter = searchAdapter
        }

        binding.root.setPaddingTop(getFragmentStatusBarHeight())

        // Each text change is forwarded only when its length reaches viewModel.remoteTimeout and
        // it differs from the current query. Re-emitting an identical value therefore never
        // restarts the search.
        binding.field.addTextChangedListener(StringTextWatcher { query ->
            if (query.length >= viewModel.remoteTimeout && query != viewModel.searchQuery.value) {
                viewModel.searchQuery.setValue(query)
            }
        })

        binding.field.setOnEditorActionListener { textView, actionId, keyEvent ->
            onSearchEditorAction(binding, textView, actionId, keyEvent)
        }

        // Focus and keyboard are forced only when there is no query yet. Coming back to a screen
        // that already holds a search does not pop the keyboard over the results.
        if (viewModel.searchQuery.value.isNullOrBlank()) {
            binding.field.requestFocus()
            binding.field.showKeyboard()
        }

        binding.back.setOnClickListener { v -> onBackClicked(v) }
        binding.locationButton.setOnClickListener { v -> onLocationButtonClicked(v) }
        binding.listError.mapButton.setOnClickListener { v -> onMapButtonClicked(v) }
        binding.listError.cancelButton.setOnClickListener { v -> onCancelClicked(v) }
    }

    /**
     * Called from onCreateView. Each observer is bound to viewLifecycleOwner, so it is dropped
     * with the view and registered afresh when the view is recreated.
     */
    private fun observeViewModel() {
        observeNavigation()
        observeAddressList()
        observeLoadingState()
    }

    private fun observeNavigation() {
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            handleNavigation(action)
        }
    }

    private fun observeAddressList() {
        viewModel.autocompleteLiveData.observe(viewLifecycleOwner) { state ->
            handleAddressListState(state)
        }
    }

    private fun observeLoadingState() {
        viewModel.resultEvents.observe(viewLifecycleOwner) { state ->
            handleLoadingState(state)
        }
    }

    /**
     * A null state, or any status other than SUCCESS and ERROR, is treated as loading. A SUCCESS
     * without data is shown as an error that carries the resource message.
     */
    private fun handleAddressListState(state: Resource<List<PlacesAutocompleteItem>>?) {
        when (state?.status) {
            Status.SUCCESS -> {
                val list = state.data
                when {
                    list != null -> showAddressList(list)
                    else -> showListError(state.message)
                }
            }
            Status.ERROR -> {
                showListError(state.message)
            }
            else -> {
                showListLoading()
            }
        }
    }

    /**
     * Controls the full-screen loading view: null or any other result type shows it, and both
     * success and error hide it. On an error flagged as not-found, a map-suggestion dialog
     * replaces the toast. Otherwise the toast text is picked from the GeocodeError value.
     */
    private fun handleLoadingState(state: AddressSearchResult?) {
        when (state) {
            is AddressSearchViewModel.AddressSearchResult.SuccessResult -> {
                binding.loading.visibility = View.GONE
            }
            is AddressSearchViewModel.AddressSearchResult.ErrorResult -> {
                binding.loading.visibility = View.GONE
                if (state.showErrorMessage) {
                    when {
                        state.isAddressNotFoundError -> showMapSuggestionDialog()
                        else -> {
                            ToastView.FACTORY.show(activity,
                                when (state.error) {
                                    GeocodeError.COUNTRY_NOT_ALLOWED -> getString(R.string.country_limited)
                                    GeocodeError.ADDRESS_NETWORK -> getString(R.string.address_network_error)
                                    GeocodeError.GEOCODE_NOT_FOUND -> getString(R.string.not_found_in_map)
                                    GeocodeError.REVERSE_GEOCODE_NOT_FOUND -> getString(R.string.reverse_not_found)
                                    GeocodeError.SERVER_ERROR -> getString(R.string.something_wrong)
                                    GeocodeError.ERROR_ADDRESS_IN_USE -> getString(R.string.address_in_use_error)
                                },
                                0)
                        }
                    }
                }
            }
            else -> {
                binding.loading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps each view-model action to a screen transition. Null or unknown actions are ignored.
     */
    private fun handleNavigation(action: AddressSearchAction?) {
        when (action) {
            is AddressSearchAction.AddressSelectedAction -> {
                showStreetNumberDialog(action)
            }
            is AddressSearchAction.AddressTypedAction -> {
                fillSearchField(action)
            }
            is AddressSearchAction.AddressConfirmedAction -> {
                navigateToDetail(action)
            }
            is AddressSearchAction.CurrentLocationAction -> {
                navigateToMap(action)
            }
            else -> Unit
        }
    }

    /**
     * Swaps the list area to the error panel. Its text is replaced only when a message is present;
     * otherwise the previous error text stays.
     */
    private fun showListError(message: String?) {
        binding.autoCompleteLoading.visibility = View.GONE
        binding.listError.root.visibility = View.VISIBLE
        binding.listEmpty.visibility = View.GONE
        binding.list.visibility = View.GONE
        message?.let {
            binding.listError.errorText.text = it
        }
    }

    /**
     * Keeps the list visible under the spinner, so earlier results remain on screen while a new
     * search runs.
     */
    private fun showListLoading() {
        binding.autoCompleteLoading.visibility = View.VISIBLE
        binding.listError.root.visibility = View.GONE
        binding.listEmpty.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    /**
     * The adapter gets the items before any visibility is chosen, so an empty list also clears old
     * results.
     */
    private fun showAddressList(addresses: List<PlacesAutocompleteItem>) {
        binding.autoCompleteLoading.visibility = View.GONE
        binding.listError.root.visibility = View.GONE

        searchAdapter.submitItems(addresses)

        when {
            // An empty result with an empty field shows the blank list instead of the empty-state
            // view. Example: clearing the field gives an empty list and no placeholder, while a
            // typed query with no matches shows the placeholder.
            addresses.isEmpty() && (binding.field.text?.isEmpty() == true) -> {
                binding.listEmpty.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
            }
            addresses.isEmpty() -> {
                binding.listEmpty.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }
            else -> {
                binding.listEmpty.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
            }
        }

        // Each new result set starts from the top, not from the scroll position of the previous
        // list.
        binding.list.scrollToPosition(0)
    }

    private fun navigateToDetail(action: AddressSearchAction.AddressConfirmedAction) {
        binding.field.hideKeyboard()
        val addressToSave = action.address
        val context = context
        // With touch exploration on, the intermediate confirmation screen is skipped and a detail
        // screen replaces this one. The new screen is the expanded or the regular detail,
        // depending on the action's flag.
        context?.let { currentContext ->
            if (currentContext.isAccessibilityTouchExplorationEnabled()) {
                // The action type depends only on the origin: OLD_CHECKOUT gives
                // SEARCH_BY_LOCATION, and every other origin gives IMPROVE_LOCATION.
                val addressActionType: AddressActionType = when (origin) {
                    NavigationSource.OLD_CHECKOUT -> {
                        AddressActionType.SEARCH_BY_LOCATION
                    }
                    else -> AddressActionType.IMPROVE_LOCATION
                }
                listener?.replaceFragment(
                    this,
                    when {
                        action.shouldUseNewAddressExpandedScreen -> {
                            AddressDetailExpandedFragment.newInstance(
                                origin,
                                addressActionType,
                                origin,
                                addressToSave,
                                action.addressFieldsRules,
                                action.addressResultQuality
                            )
                        }
                        else -> {
                            AddressDetailFragment.newInstance(
                                origin,
                                addressActionType,
                                origin,
                                addressToSave,
                                action.addressFieldsRules,
                                action.addressResultQuality
                            )
                        }
                    },
                    1123)
            } else {
                // Without touch exploration, the confirmation screen slides in on top and this
                // fragment stays beneath it.
                val confirmationFragment = AddressConfirmationFragment.newInstance(origin, addressToSave, action.addressFieldsRules, action.addressResultQuality)
                listener?.openNextFragment(confirmationFragment, transitionType = TransitionType.SLIDE)
            }
        } ?: run {
            // No context or no listener: push the confirmation screen through the navigator
            val confirmationFragment = AddressConfirmationFragment.newInstance(origin, addressToSave, action.addressFieldsRules, action.addressResultQuality)
            navigator.showFragment(fragment = confirmationFragment, transitionType = Navigator2.TransitionType.SLIDE)
            listener?.openNextFragment(confirmationFragment, transitionType = TransitionType.SLIDE)
        }
    }

    private fun navigateToMap(action: AddressSearchAction.CurrentLocationAction) {
        binding.field.hideKeyboard()
        val mapFragment = AddressMapSearchFragment.newInstance(origin, action.currentLocation)
        listener?.openNextFragment(mapFragment)
    }

    /**
     * Collects the street number for a picked suggestion, with the suggestion's two text lines as
     * context.
     */
    private fun showStreetNumberDialog(action: AddressSearchAction.AddressSelectedAction) {
        val addressItem = action.address

        val streetNumberDialog = AddressConfirmStreetNumberDialog.Builder(parentFragmentManager)

        streetNumberDialog.setTitle(getString(R.string.street_number_title))
        streetNumberDialog.setStreetAddress(addressItem.primaryText)
        streetNumberDialog.setComplementAddress(addressItem.secondaryText)
        streetNumberDialog.setShowNumberInput(true)
        // Confirming passes the entered number to the view model and then dismisses the dialog.
        streetNumberDialog.setConfirmAction(true) { confirmDialog, streetNumber ->
            viewModel.saveItemWithNumber(addressItem, streetNumber)
            confirmDialog.dismiss()
        }
        streetNumberDialog.setCancelText(getString(R.string.dont_have_number))

        // The cancel button is labelled as having no number, so it selects the item without one.
        streetNumberDialog.setCancelListener {
            viewModel.selectAutocompleteItem(addressItem)
        }

        // Runs on every dismissal, so the view model is notified however the dialog is closed.
        streetNumberDialog.setDismissListener {
            viewModel.submitNumberAction()
        }

        streetNumberDialog.show()
    }

    /**
     * Writes a view-model supplied address into the field. setText also fires the watcher from
     * setupViews, which updates the query only if the length and equality guard passes.
     */
    private fun fillSearchField(action: AddressSearchAction.AddressTypedAction) {
        val searchField = binding.field
        searchField.setText(action.address)
        searchField.hideKeyboard()
        // Posted so the cursor moves after the new text has been applied to the view.
        searchField.post { searchField.moveCursorToEnd() }
    }

    /**
     * Both dialog texts come from resources. The primary button asks the view model for the
     * current location and then closes the dialog.
     */
    private fun showMapSuggestionDialog(): Int {
        return SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.maybe_incomplete))
            .setSubtitle(getString(R.string.not_found_in_map), null)
            .setPrimaryButton(getString(R.string.suggest)) { dialog ->
                viewModel.emitCurrentLocation()
                dialog.dismiss()
            }.setSecondaryButton(getString(R.string.type_again))
            .show(parentFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before setupViews, so the resize helper watches the list container from the
        // start. onDestroyView stops it.
        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.listContainer)
        setupViews()
        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjustResizeFix.stop()
    }

    override fun onStart() {
        super.onStart()
        activity?.setLightStatusBar(true)
        // Re-checked on every start, so a permission granted while the app was in the background
        // is picked up when the user returns.
        viewModel.setUseLocation(locationPermissionHelper.isGranted(Permission.ACCESS_FINE_LOCATION))
    }

    override fun onStop() {
        // Runs before super.onStop, so the session is cleared whenever the screen leaves the
        // foreground.
        viewModel.clearSession()
        super.onStop()
    }

    /**
     * Consumes only the search IME action, and that action just hides the keyboard, because the
     * query already reaches the view model through the text watcher. Other actions return false
     * and keep their default handling.
     */
    private fun onSearchEditorAction(binding: AddressSearchFragmentBinding, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                binding.field.hideKeyboard()
                true
            }
            else -> false
        }
    }

    //region Clicks
    private fun onBackClicked(v: View) {
        listener?.hasBackStack()
    }

    /**
     * The location button, both error-panel buttons and the adapter's "more" entry all trigger
     * this same view-model call.
     */
    private fun onLocationButtonClicked(v: View) {
        viewModel.emitCurrentLocation()
    }

    private fun onMapButtonClicked(v: View) {
        viewModel.emitCurrentLocation()
    }

    private fun onCancelClicked(v: View) {
        viewModel.emitCurrentLocation()
    }

    /**
     * Inner class so that clicks on list rows reach this fragment's view model.
     */
    inner class AddressSelectionListener : MenuListAdapter.Listener {
        override fun onItemClick(item: PlacesAutocompleteItem) {
            viewModel.selectItem(item)
        }

        override fun onMoreClick() {
            viewModel.emitCurrentLocation()
        }
    }

    private fun ClearableEditText.moveCursorToEnd() {
        // A null text places the cursor at 0.
        setSelection(text?.length ?: 0)
    }

    //endregion

    companion object {
        /**
         * Stores the origin as its ordinal, which the lazy origin property turns back into the
         * enum.
         */
        fun newInstance(origin: NavigationSource): AddressSearchFragment {
            val bundle = Bundle().apply {
                putInt("EXTRA_ADDRESS_ORIGIN", origin.ordinal)
            }

            val mapSearchFragment = AddressSearchFragment()
            mapSearchFragment.arguments = bundle

            return mapSearchFragment
        }
    }
}
