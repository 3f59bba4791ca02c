/*
 * Shows a map under a centred pin so the user can pick an address by dragging it. When the camera
 * stops, its target goes to AddressMapViewModel, and the result is shown in the toolbar. Three
 * LiveData streams drive the screen: uiState for camera moves, permission prompts, the GPS dialog
 * and navigation to a detail screen; mapResource for the address lookup; and fieldsRules for a
 * loading phase that locks map gestures. The map arrives asynchronously, so googleMap stays null
 * until onMapReady, and the camera and gesture helpers do nothing before then. The detail screen
 * returns its result through onFragmentResult, which passes it back to the view model.
 */
package br.com.miretec.address.search.view

import app.databinding.BaseMapBinding as AddressMapFragmentBinding
import address2.toAddressEntity
import app.address2.AddressActionType
import app.address2.AddressInputConfigResult
import addressres.R
import address.result.AddressResult
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.detail.AddressDetailExpandedFragment
import br.com.miretec.address.detail.AddressDetailFragment
import br.com.miretec.core.address.data.printDistrictCityAndState
import br.com.miretec.core.address.data.printStreet
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import app.intent.IntentLauncher
import location.Location
import location.toLatLng
import location.toGeoLocation as toLocation
import app.maps.setMyLocationEnabledSafely
import permission.check.Permission
import permission.check.PermissionRequester
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import app.ui.util.ToastView
import app.tracking6.NavigationSource
import app.ui.attrs.setTopPadding as applyStatusBarPadding
import address.confirmation.AddressMapViewModel

class AddressMapSearchFragment : BaseAddressFragment(), OnMapReadyCallback {

    companion object Factory {
        private const val EXTRA_ADDRESS_ORIGIN = "EXTRA_ADDRESS_ORIGIN"
        private const val EXTRA_INITIAL_LOCATION = "EXTRA_INITIAL_LOCATION"
        private const val ADDRESS_DETAIL_EXPANDED_REQUEST_CODE = 1123
        private const val REQUEST_CODE_LOCATION_SETTINGS = 13339
        private const val MAP_ZOOM = 18f

        /**
         * The origin is stored as its enum ordinal and turned back into the enum with
         * values()[ordinal], so the mapping depends on NavigationSource keeping its constant
         * order. A null location is allowed; setupViews then uses defaultLocation.
         */
        fun newInstance(origin: NavigationSource, location: Location?): AddressMapSearchFragment =
            AddressMapSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ADDRESS_ORIGIN, origin.ordinal)
                    putParcelable(EXTRA_INITIAL_LOCATION, location)
                }
            }
    }

    /**
     * Created on first access, which happens in setupViews during onCreateView.
     */
    private val viewModel: AddressMapViewModel by lazy { getViewModel(AddressMapViewModel::class.java) }
    private val permissionManager: PermissionRequester by lazy { PermissionRequester.create(requireActivity()) }
    private val initialLocation: Location? by lazy {
        arguments?.getParcelable(EXTRA_INITIAL_LOCATION)
    }
    private val originArgument: NavigationSource by lazy {
        // If there are no arguments, or the key is missing (getInt then returns 0), this falls
        // back to the first NavigationSource constant. addressOrigin below reads the same key, and
        // both values go to the detail screen.
        NavigationSource.values()[arguments?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
    }
    private lateinit var mapFragment: CustomMapFragment
    /**
     * getDimension returns a float in pixels, and toInt drops the fraction.
     */
    private val horizontalPadding: Int by lazy { resources.getDimension(R.dimen.map_padding).toInt() }
    /**
     * Adds the confirm button height to map_padding counted twice. For example, a 144px button
     * with 16px padding gives 176. The value is cached on first read, so it uses the button height
     * measured at that moment, which is 0 if layout has not run yet.
     */
    private val verticalPadding: Int by lazy {
        (binding.primaryButton.height + resources.getDimensionPixelSize(R.dimen.map_padding) + resources.getDimensionPixelSize(R.dimen.map_padding)
                )
    }

    private var googleMap: GoogleMap? = null
    /**
     * Fallback camera target used when no initial location was passed in the arguments.
     */
    private val defaultLocation = Location(-23.564963, -46.652254)
    private val addressOrigin: NavigationSource by lazy {
        NavigationSource.values()[arguments?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
    }

    /**
     * Inflated with the fragment's own layoutInflater, not the inflater passed to onCreateView.
     */
    private val binding by viewBinding { _: AddressMapSearchFragment ->
        AddressMapFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Only the detail-screen request code is handled. The bundle reader must match the screen that
     * was opened: handleViewModelState picks that screen from shouldUseNewAddressExpandedScreen,
     * while this method picks the reader from isRemoteConfigEnabled.
     */
    override fun onFragmentResult(requestCode: Int, bundle: Bundle) {
        if (requestCode == ADDRESS_DETAIL_EXPANDED_REQUEST_CODE) {
            val address: AddressEntity?
            val config: AddressInputConfigResult?
            if (viewModel.isRemoteConfigEnabled()) {
                address = AddressDetailExpandedFragment.getAddress(bundle)
                config = AddressDetailExpandedFragment.getInputConfig(bundle)
            } else {
                address = AddressDetailFragment.getAddress(bundle)
                config = AddressDetailFragment.getInputVisibility(bundle)
            }

            viewModel.setAddress(address, config)
        }
    }

    /**
     * setupViews runs first, so the initial location is set and the async map load starts before
     * the observers attach. All observers are bound to viewLifecycleOwner and stop when the view
     * is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViews()
        observeViewModelState()
        observeAddressState()
        observeLoadingStatus()
        checkLocationPermission()
        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        map.setMyLocationEnabledSafely(permissionManager, true)
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireActivity(), R.raw.map_style))
        // The pin lifts and the overlays hide only for user gestures, not for programmatic moves
        // from moveCameraTo or animateCameraTo, and not while the custom map fragment reports a
        // zoom.
        map.setOnCameraMoveStartedListener { reason ->
            if (!mapFragment.isZooming() && reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.mapPin.setImageResource(R.drawable.map_pin_lifted)
                binding.mapTooltipGroup.visibility = View.GONE
                binding.interactionsGroup.visibility = View.INVISIBLE
                binding.actionButton.visibility = View.GONE
            }
        }

        // Fires after every camera stop, programmatic moves included. It restores the controls and
        // requests an address for the new centre, so each camera move leads to one lookup.
        map.setOnCameraIdleListener {
            binding.mapPin.setImageResource(R.drawable.map_pin)
            binding.interactionsGroup.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
            map.cameraPosition?.target?.let { latLng ->
                showAddressLoading()
                viewModel.updateSelectedLocation(latLng.toLocation())
            }
        }
        // Stored only after the listeners are set. Until this line, the camera and gesture helpers
        // do nothing.
        googleMap = map
        viewModel.onMapReady()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted fine-location permission restarts the flow. Coarse location granted on
        // its own changes nothing here.
        permissionManager.handlePermissionResult(requestCode, arrayOf(*permissions), grantResults) {
            if (it.any { result -> result.permission == Permission.ACCESS_FINE_LOCATION && result.isGranted }) {
                googleMap?.let { map ->
                    map.setMyLocationEnabledSafely(permissionManager, true)
                }
                showAddressLoading()
                viewModel.setNewScreenAndObserve(true)
            }
        }
    }

    private fun setupViews() {
        // Runs before the map exists, so the view model holds the starting point until it gets
        // onMapReady.
        viewModel.setInitialLocation(initialLocation ?: defaultLocation)

        binding.toolbarBinding.root.applyStatusBarPadding(getFragmentStatusBarHeight())

        binding.toolbarBinding.icon.setOnClickListener(::onBackClicked)
        binding.actionButton.setOnClickListener(::onLocationFabClicked)
        binding.primaryButton.setOnClickListener(::onConfirmClicked)
        binding.wrongAddressButton.visibility = View.GONE

        // The cast throws if the R.id.map child is missing or is not a CustomMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as CustomMapFragment

        // onMapReady is called back later, not from inside this call.
        mapFragment.getMapAsync(this)
    }

    private fun observeViewModelState() {
        viewModel.uiState.observe(viewLifecycleOwner, ::handleViewModelState)
    }

    private fun observeAddressState() {
        viewModel.mapResource.observe(viewLifecycleOwner, ::handleAddressState)
    }

    private fun observeLoadingStatus() {
        viewModel.fieldsRules.observe(viewLifecycleOwner, ::handleLoadingStatus)
    }

    /**
     * TargetLocation jumps the camera and shows the pin, while LocationResolved animates to the
     * position. Confirmed opens one of the two detail screens with
     * ADDRESS_DETAIL_EXPANDED_REQUEST_CODE, so its result comes back to onFragmentResult. If
     * listener is null, nothing is opened.
     */
    private fun handleViewModelState(state: AddressMapViewModel.UiState?) =
        when (state) {
            is AddressMapViewModel.UiState.TargetLocation -> moveCameraTo(state.location)
            is AddressMapViewModel.UiState.LocationResolved -> animateCameraTo(state.location)
            is AddressMapViewModel.UiState.NoPermission -> permissionManager.requestPermissions(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
            is AddressMapViewModel.UiState.GpsDisabled -> showLocationDisabledDialog()
            is AddressMapViewModel.UiState.Error -> showAddressError()
            is AddressMapViewModel.UiState.Confirmed -> {
                val addressDetailFragment = if (state.shouldUseNewAddressExpandedScreen) {
                    AddressDetailExpandedFragment.newInstance(
                        origin = originArgument,
                        detailOrigin = AddressActionType.ADDRESS_NOT_FOUND,
                        addressOrigin = addressOrigin,
                        address = state.address,
                        addressFieldsRules = state.addressFieldsRules,
                        addressResultQuality = state.addressResultQuality,
                        addressInputConfigResult = state.addressInputConfigResult
                    )
                } else {
                    AddressDetailFragment.newInstance(
                        origin = originArgument,
                        detailOrigin = AddressActionType.ADDRESS_NOT_FOUND,
                        addressOrigin = addressOrigin,
                        address = state.address,
                        addressFieldsRules = state.addressFieldsRules,
                        addressResultQuality = state.addressResultQuality,
                        addressInputConfigResult = state.addressInputConfigResult
                    )
                }
                listener?.replaceFragment(
                    this@AddressMapSearchFragment,
                    addressDetailFragment,
                    ADDRESS_DETAIL_EXPANDED_REQUEST_CODE
                )
            }
            else -> Unit
        }

    /**
     * A LOADING state locks map gestures and shows the button spinner. SUCCESS and ERROR both
     * clear the spinner and unlock gestures, and ERROR also shows a toast.
     */
    private fun handleLoadingStatus(resource: Resource<*>?) =
        when (resource?.status) {
            Status.LOADING -> showMapLoading()
            Status.SUCCESS -> {
                binding.primaryButton.isLoading = false
                enableMapGestures()
            }
            Status.ERROR -> showLocationError()
            else -> Unit
        }

    /**
     * Maps each lookup state to the toolbar. A success is converted to AddressEntity before it is
     * displayed.
     */
    private fun handleAddressState(state: AddressResult?) =
        when (state) {
            is AddressResult.Loading -> showAddressLoading()
            is AddressResult.Success -> showAddress(state.address.toAddressEntity())
            is AddressResult.Error -> showAddressError(state.message)
            else -> Unit
        }

    /**
     * Passes the current fine-location grant to the view model once, when the view is created.
     * onStart repeats the check on every start.
     */
    private fun checkLocationPermission() {
        val isPermissionGranted =
            permissionManager.isGranted(Permission.ACCESS_FINE_LOCATION)
        viewModel.setAddressNotFoundFlag(isPermissionGranted)
    }

    /**
     * Back handling is left to the hosting listener. If there is no listener, nothing happens.
     */
    private fun onBackClicked(view: View) {
        listener?.hasBackStack()
    }

    private fun onLocationFabClicked(view: View) {
        viewModel.getPermissionEvents()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.observeNavigation()
    }

    /**
     * The primary button opens the system location settings and then closes the dialog. When the
     * user comes back, onStart checks the permission again.
     */
    private fun showLocationDisabledDialog() =
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.enable_location_alert_title))
            .setMessage(getString(R.string.enable_location_alert_message))
            .setPrimaryButton(getString(R.string.enable_location_alert_positive_button)) { dialog ->
                val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                IntentLauncher.launch(this, locationIntent, REQUEST_CODE_LOCATION_SETTINGS)
                dialog.dismiss()
            }
            .setSecondaryButton(getString(R.string.enable_location_alert_negative_button))
            .show(parentFragmentManager)

    /**
     * Clears the loading state that showMapLoading set, so the user can move the map again after a
     * failed location request.
     */
    private fun showLocationError() {
        binding.primaryButton.isLoading = false
        ToastView.FACTORY.show(
            activity,
            getString(R.string.location_error_message),
            0
        )
        enableMapGestures()
    }

    /**
     * The confirm button is not re-enabled here, so it stays disabled after showAddressLoading
     * until a successful lookup. If no message is given, a generic connection error is used.
     */
    private fun showAddressError(errorMessage: String? = null) {
        binding.toolbarBinding.apply {
            loading.visibility = View.INVISIBLE
            titleContainer.visibility = View.VISIBLE
            title.setText(R.string.error_title)
            subtitle.visibility = View.GONE
        }

        ToastView.FACTORY.show(
            activity,
            errorMessage ?: getString(R.string.error_check_connection_try_again),
            1
        )
    }

    /**
     * Re-enables the confirm button that showAddressLoading disabled, and swaps the spinner for
     * the street line and the district, city and state line.
     */
    private fun showAddress(address: AddressEntity) {
        binding.primaryButton.isEnabled = true
        binding.toolbarBinding.apply {
            loading.visibility = View.INVISIBLE
            titleContainer.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            title.text = address.printStreet()
            subtitle.text = address.printDistrictCityAndState()
        }
    }

    /**
     * Pairs with the SUCCESS and ERROR branches of handleLoadingStatus, which reverse both
     * changes.
     */
    private fun showMapLoading() {
        binding.primaryButton.isLoading = true
        disableMapGestures()
    }

    private fun showAddressLoading() {
        binding.primaryButton.isEnabled = false
        binding.toolbarBinding.apply {
            titleContainer.visibility = View.INVISIBLE
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * Padding is zeroed for the camera update and set again right after. animateCamera returns
     * before the animation ends, so the padding is restored while the animation is still running.
     * The restored padding is equal on opposite sides, so the centre of the padded area matches
     * the centre of the whole map.
     */
    private fun animateCameraTo(location: Location) {
        googleMap?.apply {
            setPadding(0, 0, 0, 0)
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location.toLatLng(),
                    MAP_ZOOM
                )
            )
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }
    }

    /**
     * Unlike animateCameraTo, this jumps at once and also reveals the pin and tooltip, which stay
     * shown until a user gesture hides the tooltip.
     */
    private fun moveCameraTo(location: Location) {
        googleMap?.apply {
            setPadding(0, 0, 0, 0)
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location.toLatLng(),
                    MAP_ZOOM
                )
            )
            binding.mapPin.visibility = View.VISIBLE
            binding.mapTooltipGroup.visibility = View.VISIBLE
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

    }

    /**
     * Does nothing until the map is ready, because googleMap is still null.
     */
    private fun disableMapGestures() {
        googleMap?.uiSettings?.apply {
            isScrollGesturesEnabled = false
            isRotateGesturesEnabled = false
            isZoomControlsEnabled = false
            isZoomGesturesEnabled = false
        }
    }

    private fun enableMapGestures() {
        googleMap?.uiSettings?.apply {
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = true
            isZoomControlsEnabled = true
            isZoomGesturesEnabled = true
        }
    }

    /**
     * Runs on every start, for example after returning from the system settings screen. It
     * re-reads the fine-location grant so the view model can continue with or without location.
     */
    override fun onStart() {
        super.onStart()
        activity?.setLightStatusBar(true)
        val isPermissionGranted =
            permissionManager.isGranted(Permission.ACCESS_FINE_LOCATION)
        viewModel.setNewScreenAndObserve(isPermissionGranted)
    }
}
