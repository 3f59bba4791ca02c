/*
 * Shows the user's saved addresses under a header row for the device's current location, and
 * passes taps and lookups to AddressListViewModel. onCreateView binds the toolbar and list, then
 * attaches observers to several view-model LiveData streams. Each handler either switches the
 * visible layout state (loading, error, list, empty onboarding) or navigates through the host
 * listener. onStart starts loading the list and reports whether fine location is granted.
 * Permission answers and location-settings results return through onRequestPermissionsResult and
 * onActivityResult and are passed back to the view model.
 */
package br.com.miretec.address.list.view

import adapter.MenuItemDiffCallback
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.internal.R
import app.databinding.BaseListBinding as AddressListFragmentBinding
import br.com.miretec.address.search.view.AddressConfirmationFragment
import br.com.miretec.address.search.view.AddressSearchFragment
import br.com.miretec.address.sitimapaprovider.presentation.SitiMapaAddressProviderFragment
import br.com.miretec.core.address.data.AddressFieldRule
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.core.address.data.SelectAddressResult
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printDistrictCityAndState
import br.com.miretec.core.address.data.printStreet
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import address.result.GeocodeError
import javax.inject.Inject
import app.intent.IntentLauncher
import address.location.AddressInList as AddressListItem
import address.location.AddressType as AddressListItemType
import error.logging.ErrorLogDispatcher
import app.address2.AddressLookupResult
import app.address2.AddressLookupResult.AddressLookupCancelled
import app.address2.AddressLookupResult.AddressLookupEmpty
import app.address2.AddressLookupResult.AddressLookupError
import app.address2.AddressLookupResult.AddressLookupLoading
import app.address2.AddressLookupResult.AddressLookupSuccess
import address2.toAddressEntity
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import app.ui.attrs.setTopPadding
import permission.check.Permission
import permission.check.PermissionRequester
import permission.check.PermissionResult
import config.flavor.MapProvider
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.tracking6.NavigationSource
import splash.SplashHost
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.util.ToastView
import app.navigation4.TransitionType
import app.ui.bindingRootContext
import address.list.viewmodel.AddressListViewModel
import address.list.viewmodel.AddressListViewModel.AddressListAction

class AddressListFragment : BaseAddressFragment() {

    companion object {
        /**
         * The origin is stored as the NavigationSource ordinal under this key, and the lazy origin
         * property reads it back.
         */
        private const val ADDRESS_ORIGIN_KEY = "ADDRESS_ORIGIN"
        /**
         * Back-stack entry name used when showAuthentication pushes the authentication screen.
         */
        private const val AUTHENTICATE_STACK_NAME = "AUTHENTICATE_STACK_NAME"

        /**
         * Request code shared by two things: the app-details settings launch from the denied
         * dialog and the location-settings resolution. onActivityResult only reacts when this code
         * returns RESULT_OK.
         */
        private const val PERMISSIONS_SETTINGS = 13339

        /**
         * The ordinal is written here and turned back into a constant by index, so both ends rely
         * on the same NavigationSource order. For example, ordinal 2 comes back as values()[2].
         */
        fun newInstance(origin: NavigationSource) = AddressListFragment().apply {
            arguments = Bundle().apply { putInt(ADDRESS_ORIGIN_KEY, origin.ordinal) }
        }
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached. Its first use is in
     * onStart or in the OpenHelp action.
     */
    private val permissionHelper: PermissionRequester by lazy {
        PermissionRequester.create(requireActivity())
    }

    /**
     * Inflated through the fragment's layoutInflater. onCreateView returns its root as the
     * fragment view.
     */
    private val binding: AddressListFragmentBinding by viewBinding { AddressListFragmentBinding.inflate(layoutInflater) }

    /**
     * One adapter per fragment instance. Its listener is an inner class, so row taps can reach
     * viewModel.
     */
    private val adapter: MenuItemDiffCallback = MenuItemDiffCallback(ItemActionListener())

    private val viewModel: AddressListViewModel by lazy {
        getViewModel(AddressListViewModel::class.java)
    }
    
    /**
     * Missing arguments, or a missing key, give index 0, which means the first NavigationSource
     * constant. An index outside the enum range would throw.
     */
    private val origin: NavigationSource by lazy {
        val originIndex = arguments?.getInt(ADDRESS_ORIGIN_KEY) ?: 0
        NavigationSource.values()[originIndex]
    }

    /**
     * Holds a resolved colour value, not a resource id, and is used as the background of the list
     * error view.
     */
    private val backgroundColorRes by lazy { ContextCompat.getColor(requireContext(), R.color.grey_opaque) }

    /**
     * Builds the authentication fragment that the ShowHome action opens.
     */
    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var factory: FeatureNavigator

    /**
     * Forwards list row events: a row tap selects the address, and a menu tap asks the view model
     * to edit it.
     */
    inner class ItemActionListener : MenuItemDiffCallback.Listener {
        override fun onItemClick(item: AddressListItem) {
            viewModel.onSelectAddress(item)
        }

        override fun onItemMenuClick(item: AddressListItem) {
            viewModel.onEditAddress(item)
        }
    }

    /**
     * Confirming the primary button runs the caller's callback and then closes the dialog. The
     * method returns whatever show returns, and neither caller reads it.
     */
    private fun showRestaurantUnavailableDialog(restaurantName: String, onClickPrimary: () -> Unit): Int {
        val dialog = SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.bag_cannot_deliver_on_address_title, restaurantName))
            .setMessage(getString(R.string.bag_cannot_deliver_on_address_message))
            .setPrimaryButton(getString(R.string.bag_cannot_deliver_on_address_positive_button)) {
                // The callback runs before dismiss, so the view model action starts while the
                // dialog is still attached.
                onClickPrimary.invoke()
                it.dismiss()
            }
            .setSecondaryButton(getString(R.string.bag_cannot_deliver_on_address_negative_button))
            .show(parentFragmentManager)

        return dialog
    }

    /**
     * The header reuses the list item type. The shared icon, menu and description views are reset
     * first, so a state change never leaves views from the previous state. Each lookup state then
     * sets its own text and tap action.
     */
    private fun bindHeader(item: AddressListItem) {
        val infoBinding = binding.itemBinding.infoBinding
        infoBinding.secondDescription.isVisible = false
        infoBinding.leftIcon.setImageResource(R.drawable.ic_location_pointer)
        infoBinding.kebab.isVisible = false
        infoBinding.selectedIcon.isVisible = false
        infoBinding.valueView.setText(R.string.address_list_header_title)
        infoBinding.description.isVisible = true

        when (val lookup = item.addressLocationResult) {
            is AddressLookupCancelled -> {
                infoBinding.description.text = getString(R.string.address_provider_button_cancel)
                // A cancelled lookup removes any earlier click listener, so tapping the header
                // does nothing.
                infoBinding.root.setOnClickListener(null)
            }
            is AddressLookupError -> {
                infoBinding.description.text = getString(R.string.address_provider_title_error)
                // On error, tapping the header goes to onEditClick, which asks the view model to
                // retry the location permission.
                infoBinding.root.setOnClickListener(::onEditClick)
            }
            is AddressLookupLoading -> {
                infoBinding.description.text = getString(R.string.general_loading)
                // While loading, tapping the header goes to onSetDefaultClick, which reports GPS
                // as disabled to the view model.
                infoBinding.root.setOnClickListener(::onSetDefaultClick)
            }
            is AddressLookupEmpty -> {
                infoBinding.description.text = getString(R.string.address_provider_title_not_found)
                // An empty lookup makes the header tap run onRetryClick, the same onHelpClick path
                // used after settings are resolved.
                infoBinding.root.setOnClickListener(::onRetryClick)
            }
            is AddressLookupSuccess -> {
                val address = lookup.address.toAddressEntity()
                // Title choice: a non-blank street gives street plus district/city/state through
                // the header subtitle string. A blank street with a district gives only the
                // district line. Otherwise the title is null.
                val addressTitle = when {
                    address.street.isNotBlank() -> getString(
                        R.string.address_list_header_subtitle,
                        address.printStreet(),
                        address.printDistrictCityAndState()
                    )
                    address.district.isNotBlank() -> address.printDistrictCityAndState()
                    else -> null
                }

                addressTitle?.let {
                    infoBinding.description.text = it
                } ?: run { infoBinding.description.isVisible = false }
                // Selecting the located address goes through the same onSelectAddress path as a
                // tap on a saved row.
                infoBinding.root.setOnClickListener {
                    viewModel.onSelectAddress(item)
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears checkout in the view model first, then asks the host to leave without an address.
     */
    private fun clearCheckoutAndClose() {
        viewModel.clearCheckout()
        listener?.goBackWithoutAddress()
    }

    /**
     * Reads the current location-state value directly, not through an observer. The action runs
     * only for a success result whose rules and result quality are both non-null; any other case
     * does nothing.
     */
    private fun withValidAddress(action: (AddressEntity, AddressFieldsRules, AddressResultQuality) -> Unit) {
        val addressLookupResult = viewModel.getLocationState().value
        if (addressLookupResult is AddressLookupSuccess) {
            val addressFieldsRules = addressLookupResult.rules
            val addressResultQuality = addressLookupResult.address.resultQuality
            if (addressFieldsRules != null && addressResultQuality != null) {
                val addressEntity = addressLookupResult.address.toAddressEntity()
                action(addressEntity, addressFieldsRules, addressResultQuality)
            }
        }
    }

    /**
     * Used when the list has entries. It toggles the same four views that showOnboardingLayout
     * sets the other way.
     */
    private fun showCompactLayout() {
        with(binding) {
            onboardingImage.isVisible = false
            divider.isVisible = false
            toolbar.title.isVisible = true
            contentLayout.setBackgroundColor(ContextCompat.getColor(bindingRootContext(binding), R.color.grey_opaque))
        }
    }

    private fun setupViews() {
        with(binding.toolbar) {
            root.setTopPadding(getFragmentStatusBarHeight())
            title.text = getString(R.string.address_list_cep_title)
            subtitle.isVisible = false

            // The back button depends on origin. Checkout origins use onBackClick, and the other
            // listed origins use onCloseClick. Onboarding hides the button but keeps its space.
            // Any other origin leaves the button as inflated.
            when (origin) {
                NavigationSource.OLD_CHECKOUT, NavigationSource.CHECKOUT -> {
                    backButton.isVisible = true
                    backButton.setOnClickListener(::onBackClick)
                    backButton.setImageResource(R.drawable.ic_action_back_line)
                }
                NavigationSource.HOME,
                NavigationSource.RESTAURANT_MENU,
                NavigationSource.DISH_SCREEN,
                NavigationSource.ME,
                NavigationSource.DEEP_LINK -> {
                    backButton.isVisible = true
                    backButton.setOnClickListener(::onCloseClick)
                    backButton.setImageResource(R.drawable.ic_action_back_line)
                }
                NavigationSource.ONBOARDING -> {
                    backButton.isInvisible = true
                }
                else -> Unit
            }
        }
        // Nested scrolling is turned off on the list. The bottom layout starts adding an address,
        // and the title view starts onAddressNotFound.
        binding.list.adapter = adapter
        binding.list.isNestedScrollingEnabled = false
        binding.bottomLayout.setOnClickListener(::onNewAddressClick)
        binding.titleView.setOnClickListener(::onUseLocationClick)
        binding.listError.root.setBackgroundColor(backgroundColorRes)
        binding.listError.button.setOnClickListener(::onErrorRetryClick)
    }

    private fun observeActions() {
        viewModel.getNavigationActions().observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    /**
     * Maps each one-shot navigation action from the view model to a dialog, a permission request,
     * a settings check or a fragment transaction.
     */
    private fun handleAction(action: AddressListAction) {
        with(action) {
            when (this) {
                is AddressListAction.ShowHome -> showAuthentication()
                is AddressListAction.ProvideAddress -> openAddressProvider(this)
                is AddressListAction.ShowLoading -> openEditAddress()
                is AddressListAction.EditAddressWithRules -> {
                    // An item without an address entity returns from handleAction, so no screen
                    // opens.
                    val addressEntity = this.addressItem.address ?: return

                    // Without rules from the service, only the number field is required
                    val addressFieldsRules = addressFieldsRules
                        ?: AddressFieldsRules(
                            null,
                            null,
                            null,
                            AddressFieldRule(requireContext().getString(R.string.number), true),
                            null,
                            null,
                            null
                        )
                    // The same address and rules are passed either way. Only the origin differs:
                    // EDIT for the selected address, EDIT_UNSELECTED for any other.
                    val fragment = if (this.addressItem.selected) {
                        AddressConfirmationFragment.newInstanceDefault(
                            origin = NavigationSource.EDIT,
                            address = addressEntity,
                            addressFieldsRules = addressFieldsRules
                        )
                    } else {
                        AddressConfirmationFragment.newInstanceDefault(
                            origin = NavigationSource.EDIT_UNSELECTED,
                            address = addressEntity,
                            addressFieldsRules = addressFieldsRules
                        )
                    }
                    listener?.openNextFragment(fragment, transitionType = TransitionType.SLIDE)
                }
                is AddressListAction.OpenHelp -> {
                    // Asks for both location permissions. The answer arrives in
                    // onRequestPermissionsResult, where only fine location decides the outcome.
                    permissionHelper.requestPermissions(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                }
                is AddressListAction.ShowNoOp -> checkLocationSettings2()
                is AddressListAction.EditAddress -> {
                    val address = addressItem.address ?: return

                    // The header is the alias, else the establishment, else address and number.
                    // When neither alias nor establishment exists, the header already shows
                    // address and number, so the subtitle only adds district/city/state. Otherwise
                    // the subtitle joins both with a dash.
                    val header =
                        address.alias ?: address.establishment ?: address.printAddressAndNumber()
                    val subtitle =
                        if (address.alias == null && address.establishment == null) {
                            address.printDistrictCityAndState()
                        } else {
                            "${address.printAddressAndNumber()} - ${address.printDistrictCityAndState()}"
                        }

                    // Delete and edit in the dialog both send the same list item back to the view
                    // model.
                    EditAddressBottomDialog().apply {
                        setTitle(header)
                        setSubtitle(subtitle)
                        setOnDeleteClick {
                            viewModel.onDeleteAddress(addressItem)
                        }
                        setOnEditClick {
                            viewModel.onEditAddressClick(addressItem)
                        }
                    }.show(this@AddressListFragment.parentFragmentManager)
                }
                AddressListAction.ShowEmpty -> { /* no-op */ }
                is AddressListAction.PendingAction -> adapter.set(addressItem)
                is AddressListAction.SelectAddress -> handleFinish(this)
            }
        }
    }

    private fun observeSelectedAddress() {
        viewModel.getLocationState().observe(viewLifecycleOwner) {
            handleSelectedAddress(it)
        }
    }

    /**
     * The address entity is non-null only for a success result. The item is typed LOCATION and
     * drawn into the header, not the list.
     */
    private fun handleSelectedAddress(result: AddressLookupResult?) {
        val selectAddress = (result as? AddressLookupSuccess)?.address?.toAddressEntity()
        val item = AddressListItem(address = selectAddress, addressLocationResult = result, type = AddressListItemType.LOCATION)
        bindHeader(item)
    }

    private fun observeAddressUpdates() {
        viewModel.getAddressListMediator().observe(viewLifecycleOwner) {
            handleListState(it)
        }
    }

    /**
     * The pair holds the list resource first and the recent-corporate flag second. A null pair, or
     * a status other than success or error, shows the loading state. Success data is cast
     * unchecked to a list of items.
     */
    private fun handleListState(result: Pair<Resource<*>, Boolean>?) {
        val data = result?.first
        when (result?.first?.status) {
            Status.SUCCESS -> showList(data?.data as List<AddressListItem>?, result.second)
            Status.ERROR -> showListError()
            else -> showLoading()
        }
    }

    private fun observeAvailability() {
        viewModel.getAvailabilityResult().observe(viewLifecycleOwner) {
            handleAvailability(it)
        }
    }

    private fun handleAvailability(result: Resource<*>?) {
        when (result?.status) {
            Status.SUCCESS -> {
                // A missing payload counts as unavailable, because isAvailable then falls back to
                // false.
                val contextualInfo = result.data as RestaurantAvailabilityOnAddress?

                val isAvailable = contextualInfo?.isAvailable ?: false
                if (isAvailable) {
                    viewModel.onSelectCurrentLocation()
                } else {
                    // A missing restaurant name is replaced by the fixed fallback text. Confirming
                    // the dialog clears the bag and creates the order from the current location.
                    val restaurantName = (result.data as RestaurantAvailabilityOnAddress?)?.restaurantName ?: "O restaurante"
                    showRestaurantUnavailableDialog(restaurantName) {
                        viewModel.onClearBagAndCreateFromLocation()
                    }
                }
            }
            Status.ERROR -> {
                ToastView.show(activity, result.message)
            }
            else -> { /* no-op */ }
        }
    }

    private fun observeAddressErrors() {
        viewModel.getDeleteResult().observe(viewLifecycleOwner) {
            handleAddressErrors(it)
        }
    }

    /**
     * Handles the delete request result. On success the view model removes the deleted row; on
     * error a message is chosen below.
     */
    private fun handleAddressErrors(result: Resource<*>?) {
        when (result?.status) {
            Status.SUCCESS -> viewModel.removeDeletedAddress()
            Status.ERROR -> {
                // An address still in use gets its own message instead of the server one
                val message =
                    if (result.errorCode != GeocodeError.ERROR_ADDRESS_IN_USE.ordinal) {
                        result.message
                    } else {
                        getString(R.string.address_error_service_area)
                    }
                ToastView.show(activity, message)
            }
            else -> { /* no-op */ }
        }
    }

    private fun observeAddressResults() {
        viewModel.getSelectAddressResult().observe(viewLifecycleOwner) {
            handleAddressResult(it)
        }
    }

    /**
     * On success the payload type chooses the path: Success confirms the selection,
     * RestaurantUnavailableOnAddress asks before clearing the bag, and
     * ClearCheckoutFromRestaurantUnavailable closes without an address. Any other payload is
     * ignored.
     */
    private fun handleAddressResult(resource: Resource<*>) {
        val result = resource.data

        when (resource.status) {
            Status.SUCCESS -> {
                if (result is SelectAddressResult.Success) {
                    viewModel.onSelectedAddressClick()
                } else if (result is SelectAddressResult.RestaurantUnavailableOnAddress) {
                    showRestaurantUnavailableDialog(result.restaurantName) {
                        viewModel.onClearBagAndSelectAddress()
                    }
                } else if (result is SelectAddressResult.ClearCheckoutFromRestaurantUnavailable) {
                    clearCheckoutAndClose()
                }
            }
            Status.ERROR -> {
                ToastView.show(activity, resource.message)
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed with the view and attached
     * again on the next onCreateView.
     */
    private fun observeViewModel() {
        observeSelectedAddress()
        observeAddressUpdates()
        observeAddressResults()
        observeAddressErrors()
        observeAvailability()
        observeActions()
    }

    private fun openAddressProvider(action: AddressListAction.ProvideAddress) {
        // Used as an expression, this when must cover every MapProvider value, so a new provider
        // needs a branch here. The search fragment receives this screen's origin.
        val fragment = when (action.addressProvider) {
            MapProvider.GOOGLE -> AddressSearchFragment.newInstance(origin = origin)
            MapProvider.SITIMAPA -> SitiMapaAddressProviderFragment.newInstance()
        }

        listener?.openNextFragment(fragment, transitionType = TransitionType.FADE)
    }

    /**
     * Reached from the ShowLoading action. It opens confirmation for the located address only if
     * withValidAddress finds complete rules and quality.
     */
    private fun openEditAddress() {
        withValidAddress { address, rules, quality ->
            listener?.openNextFragment(
                AddressConfirmationFragment.newInstance(
                    origin = origin,
                    address = address,
                    addressFieldsRules = rules,
                    addressResultQuality = quality
                ), transitionType = TransitionType.SLIDE
            )
        }
    }

    private fun showAuthentication() {
        val fragment = authenticationNavigator.createFragment(
            AuthenticationArgs(AuthOrigin.Address2)
        )
        listener?.openNextFragment(
            newFragment = fragment,
            addToBackstack = AUTHENTICATE_STACK_NAME
        )
    }

    /**
     * From onboarding, the host activity is refreshed if it is a SplashHost. Every other origin
     * hands the chosen address to the listener.
     */
    private fun handleFinish(action: AddressListAction.SelectAddress) {
        when (origin) {
            NavigationSource.ONBOARDING -> (activity as? SplashHost)?.onRefresh()
            else -> listener?.showAddress(action.address)
        }
    }

    private fun showListError() {
        with(binding) {
            loading.isVisible = false
            listError.root.isVisible = true
            listEmptyLoggedOut.isVisible = false
            list.isVisible = false
        }
    }

    private fun showLoading() {
        with(binding) {
            loading.isVisible = true
            listError.root.isVisible = false
            listEmptyLoggedOut.isVisible = false
            list.isVisible = false
        }
    }

    /**
     * A non-empty list shows the compact layout and submits the items. A null or empty list shows
     * onboarding. The logged-out empty view is then shown only when the recent-corporate flag is
     * false; otherwise it keeps the visibility set by the previous state.
     */
    private fun showList(addresses: List<AddressListItem>?, isRecentCorporate: Boolean) {
        with(binding) {
            loading.isVisible = false
            listError.root.isVisible = false
            if (!addresses.isNullOrEmpty()) {
                showCompactLayout()
                listEmptyLoggedOut.isVisible = false
                list.isVisible = true
                adapter.submitList(addresses)
            } else {
                showOnboardingLayout()
                if (!isRecentCorporate) listEmptyLoggedOut.isVisible = true
                list.isVisible = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Origin is handed to the view model before any observer is attached, and only then are
        // views and observers set up.
        viewModel.setOrigin(origin)
        setupViews()
        observeViewModel()

        // Lets data-binding expressions in the layout observe LiveData for the view's lifetime.
        // The filter state is bound as the layout's view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.getFilterState())

        return binding.root
    }

    /**
     * The primary button opens this app's details screen so location can be allowed by hand. Its
     * result returns under PERMISSIONS_SETTINGS.
     */
    private fun showLocationDeniedDialog() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.enable_location_alert_title))
            .setMessage(getString(R.string.enable_location_alert_message))
            .setPrimaryButton(getString(R.string.enable_location_alert_positive_button)) { dialog ->
                // Opens the app details screen so the permission can be granted manually
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A detached fragment has a null context, which gives a null package name in the
                // URI.
                val uri = Uri.fromParts("package", context?.packageName, null)
                intent.data = uri
                IntentLauncher.launch(this, intent, PERMISSIONS_SETTINGS)
                dialog.dismiss()
            }
            .setSecondaryButton(getString(R.string.cancel))
            .show(parentFragmentManager)
    }

    /**
     * Asks Play services whether the device settings can satisfy a high-accuracy request.
     * setAlwaysShow(true) asks for the resolution dialog to always be offered.
     */
    private fun checkLocationSettings2() {
        val locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest).setAlwaysShow(true).build()
        val task =
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(locationSettingsRequest)

        task.addOnCompleteListener {
            resolveLocationSettings(it)
        }
    }

    /**
     * getResult rethrows a failure as ApiException; a success needs no further work. Only
     * RESOLUTION_REQUIRED starts the system dialog, whose answer returns to onActivityResult under
     * PERMISSIONS_SETTINGS. Other status codes are dropped.
     */
    private fun resolveLocationSettings(task: Task<LocationSettingsResponse>) {
        try {
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            when (e.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        val resolvable = e as ResolvableApiException
                        resolvable.startResolutionForResult(
                            requireActivity(),
                            PERMISSIONS_SETTINGS
                        )
                    } catch (sie: Exception) {
                        // A failure to start the resolution is logged and not shown to the user.
                        ErrorLogDispatcher.instance.dispatchError(sie)
                    }
            }
        }
    }

    /**
     * The empty-list layout shows the onboarding image and divider, hides the toolbar title and
     * uses a lighter background.
     */
    private fun showOnboardingLayout() {
        with(binding) {
            onboardingImage.isVisible = true
            divider.isVisible = true
            toolbar.title.isVisible = false
            contentLayout.setBackgroundColor(ContextCompat.getColor(bindingRootContext(binding), R.color.grey_super_light_1))
        }
    }

    /**
     * Only PERMISSIONS_SETTINGS with RESULT_OK triggers onHelpClick. A cancelled resolution, or
     * any other request, goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == PERMISSIONS_SETTINGS && resultCode == Activity.RESULT_OK -> {
                viewModel.onHelpClick()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Granted fine location turns on current-location use. A denied fine location opens the
     * settings dialog. If fine location is absent from the results, nothing happens, and coarse
     * location alone never counts as allowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionHelper.handlePermissionResult(
            requestCode,
            arrayOf(*permissions),
            grantResults
        ) { permissionResults: List<PermissionResult> ->
            val isAllow = permissionResults.any {
                it.permission == Permission.ACCESS_FINE_LOCATION && it.isGranted
            }

            if (isAllow) {
                viewModel.setUseCurrentLocation(true)
            } else {
                val isNotAllow = permissionResults.any {
                    it.permission == Permission.ACCESS_FINE_LOCATION && !it.isGranted
                }
                if (isNotAllow) {
                    showLocationDeniedDialog()
                }
            }
        }
    }
    /**
     * Click target for the header in its error state.
     */
    private fun onEditClick(view: View) {
        viewModel.onRetryLocationPermission()
    }

    /**
     * Click target for the header while the lookup is loading.
     */
    private fun onSetDefaultClick(view: View) {
        viewModel.onGpsDisabled()
    }

    /**
     * Click target for the header when the lookup found nothing.
     */
    private fun onRetryClick(view: View) {
        viewModel.onHelpClick()
    }

    /**
     * Both back handlers make the same call to the listener, whatever the origin.
     */
    private fun onBackClick(view: View) {
        listener?.hasBackStack()
    }

    private fun onCloseClick(view: View) {
        listener?.hasBackStack()
    }

    /**
     * Runs when the bottom layout is tapped to add a new address.
     */
    private fun onNewAddressClick(view: View) {
        viewModel.onAddAddressClick()
    }

    /**
     * Click target for the title view set up in setupViews.
     */
    private fun onUseLocationClick(view: View) {
        viewModel.onAddressNotFound()
    }

    /**
     * Retry from the list error view reloads the address list.
     */
    private fun onErrorRetryClick(view: View) {
        viewModel.refreshAddressList()
    }

    /**
     * Runs on every return to the foreground, so the list reloads and the fine-location permission
     * state is reported again each time.
     */
    override fun onStart() {
        super.onStart()
        this.activity?.setLightStatusBar(true)

        viewModel.observeAddressList()
        viewModel.onRetryLocationRequested(permissionHelper.isGranted(Permission.ACCESS_FINE_LOCATION))
    }
}
