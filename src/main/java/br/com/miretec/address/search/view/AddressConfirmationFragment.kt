/*
 * Shows a picked address on a map so the user can confirm it, drag the map to adjust the pin, or
 * go on to correct the address details. Arguments written by the companion factories feed lazy
 * fields, which seed AddressConfirmationViewModel in setupViews. Once the map is ready, camera
 * gestures and button clicks are forwarded to the view model. Each ViewState it emits comes back
 * through handleViewState, which moves the camera, draws a radius circle or opens the next screen.
 * When the detail screen finishes, its result returns through onFragmentResult and updates the
 * view model.
 */
package br.com.miretec.address.search.view

import app.address2.AddressActionType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.attrs.setTopPadding
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.detail.AddressDetailExpandedFragment
import br.com.miretec.address.detail.AddressDetailFragment
import app.databinding.BaseMapBinding as AddressMapFragmentBinding
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printDistrictCityAndState
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MapStyleOptions
import address.confirmation.AddressConfirmationViewModel
import address.confirmation.AddressConfirmationViewModel.ViewState
import address.confirmation.AddressConfirmationViewModel.ViewState.ConfirmAddressState
import address.confirmation.AddressConfirmationViewModel.ViewState.CurrentLocationState
import address.confirmation.AddressConfirmationViewModel.ViewState.LocationTooFarState
import address.confirmation.AddressConfirmationViewModel.ViewState.TargetLocationState
import error.logging.ErrorLogDispatcher
import location.Location2
import location.toLatLng
import location.toGeoLocation as toLocation
import app.maps.setMyLocationEnabledSafely
import app.navigation.ui.getFragmentStatusBarHeight
import permission.check.Permission
import permission.check.PermissionRequester
import sharedresources.Colors
import app.resources.ids9.Dimens
import sharedresources.Drawables
import resources.RawResources
import sharedresources.Strings
import resources.ViewIds
import app.ui.util.ToastView
import app.tracking6.NavigationSource

class AddressConfirmationFragment : BaseAddressFragment(), OnMapReadyCallback {

    private lateinit var mapFragment: CustomMapFragment
    private val binding by viewBinding { AddressMapFragmentBinding.inflate(layoutInflater) }

    /**
     * Stays null until onMapReady, so moveCameraToLocation and showRadius do nothing for states
     * that arrive before the map exists.
     */
    private var googleMap: GoogleMap? = null

    private val viewModel: AddressConfirmationViewModel by lazy {
        getViewModel(AddressConfirmationViewModel::class.java)
    }

    private val permissionRequester by lazy {
        PermissionRequester.create(requireActivity())
    }

    private val origin by lazy {
        // The origin is stored as an enum ordinal and mapped back by index. When the argument is
        // absent, index 0 selects the first NavigationSource constant.
        NavigationSource.values()[arguments?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
    }

    private val address by lazy {
        // Both factories always put this entry, and the cast here treats it as a non-null
        // AddressEntity.
        arguments?.getSerializable(EXTRA_ADDRESS_ENTITY) as AddressEntity
    }

    private val fieldsRules by lazy {
        // Nullable because newInstance accepts null rules and passes them through unchanged.
        arguments?.getParcelable<AddressFieldsRules>(EXTRA_ADDRESS_FIELDS_RULES)
    }

    private val resultQuality by lazy {
        // newInstanceDefault always stores a quality whose two constructor values are null, so
        // this is non-null on that path.
        arguments?.getParcelable<AddressResultQuality>(EXTRA_ADDRESS_RESULT_QUALITY)
    }

    private val fillColor by lazy {
        ContextCompat.getColor(requireContext(), Colors.circleFill)
    }

    private val strokeColor by lazy {
        ContextCompat.getColor(requireContext(), Colors.circleStroke)
    }

    private val horizontalPadding by lazy {
        // The same value is applied as left and right map padding in both camera helpers.
        val offset = resources.getDimensionPixelSize(Dimens.mapPadding)
        offset
    }

    private val verticalPadding by lazy {
        // The result is the button height plus twice mapPadding. For example, a 120 px button and
        // 16 px padding give 120 + 16 + 16 = 152 px, used as both top and bottom padding. Being
        // lazy, it keeps whatever button height the view has on first use.
        val topSize = binding.primaryButton.height +
                resources.getDimensionPixelSize(Dimens.mapPadding)

        val bottomSize = topSize + resources.getDimensionPixelSize(Dimens.mapPadding)
        bottomSize
    }

    private val isHomeFavorited by lazy {
        // Falls back to false when absent, which is the case for fragments built by
        // newInstanceDefault.
        arguments?.getBoolean(EXTRA_HOME_FAVORITED) ?: false
    }

    private val isWorkFavorited by lazy {
        arguments?.getBoolean(EXTRA_WORK_FAVORITED) ?: false
    }

    private val reference by lazy {
        arguments?.getString(EXTRA_REFERENCE).orEmpty()
    }

    override fun onFragmentResult(
        requestCode: Int,
        bundle: Bundle
    ) {
        // Only CODE_FLOW_CHANGE_ADDRESS is handled, and results with any other request code are
        // ignored.
        when (requestCode) {
            CODE_FLOW_CHANGE_ADDRESS -> {

                // The flag chooses which detail fragment's static readers decode the bundle, so it
                // must match the kind of detail screen that wrote the result.
                val useExpandedScreen = viewModel.isNewExpandedScreenEnabled()

                val address = when {
                    useExpandedScreen -> AddressDetailExpandedFragment.getAddress(bundle)
                    else -> AddressDetailFragment.getAddress(bundle)
                }

                val inputConfig = when {
                    useExpandedScreen -> AddressDetailExpandedFragment.getInputConfig(bundle)
                    else -> AddressDetailFragment.getInputVisibility(bundle)
                }

                viewModel.updateAddress(address, inputConfig)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters: setupViews initializes the view model before observers are attached, so
        // the first observed state comes from an initialized model. The permission check is
        // tracked last.
        setupViews(binding)
        observeChangesInViewModel()
        trackLocationPermission()
        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        map.setMyLocationEnabledSafely(permissionRequester, true)
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireActivity(),
                RawResources.mapStyle
            )
        )
        // Move-start reports a reason code so gestures can be told apart, and idle passes the map
        // so its final target can be read.
        map.setOnCameraMoveStartedListener(::onCameraMoveStarted)
        map.setOnCameraIdleListener { onCameraIdle(map) }

        // The map is stored before showTargetLocation is called, because the resulting state
        // handlers only act when googleMap is non-null.
        googleMap = map

        viewModel.showTargetLocation()
    }

    private fun setupViews(binding: AddressMapFragmentBinding) {
        val addressLatitude = address.latitude
        val addressLongitude = address.longitude

        // Without coordinates there is nothing to place on the map. The error is logged, the
        // screen navigates back, and the view model and map are never initialized.
        if (addressLatitude == null || addressLongitude == null) {
            ErrorLogDispatcher
                .instance
                .dispatchError(IllegalArgumentException("This subscription does not have plan_id"))
            navigator.navigateBack()
            return
        }

        with(viewModel) {
            initialize(
                origin,
                address,
                fieldsRules,
                resultQuality,
                Location2(addressLatitude, addressLongitude)
            )
        }

        showAddress(address)

        // Posting defers the hide until the button has been attached and laid out.
        binding.actionButton.post { binding.actionButton.hide() }

        with(binding.toolbarBinding) {
            // Pads the toolbar by the status bar height so its content sits below the bar.
            root.setTopPadding(getFragmentStatusBarHeight())
            icon.setOnClickListener {
                onBackClicked()
            }
        }

        with(binding) {

            primaryButton.text = getString(Strings.confirmationButtonText)
            primaryButton.setOnClickListener { onConfirmClicked() }

            wrongAddressButton.setOnClickListener { onWrongAddressClicked() }
        }

        // The map fragment is expected among the child fragments under ViewIds.map. getMapAsync
        // later calls onMapReady on this fragment.
        mapFragment = childFragmentManager.findFragmentById(ViewIds.map) as CustomMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun handleWrongAddressButton(useNewExpandedScreen: Boolean) {
        // The wrong-address button is visible only while the view model reports the expanded
        // screen as enabled, and it is updated each time that LiveData emits.
        binding.wrongAddressButton.visibility = if (useNewExpandedScreen) View.VISIBLE else View.GONE
    }

    private fun handleViewState(state: ViewState) {
        when (state) {

            is TargetLocationState -> moveCameraToLocation(state.location)

            is LocationTooFarState -> {
                ToastView.FACTORY.show(
                    activity,
                    getString(Strings.locationTooFarMessage)
                )
                showRadius(state.location, state.radius)
            }

            is ConfirmAddressState -> {

                // Both checkout origins open the detail screen as SEARCH_BY_LOCATION, EDIT keeps
                // EDIT, and every other origin is treated as IMPROVE_LOCATION.
                val changeFlowMethod = when {
                    origin == NavigationSource.OLD_CHECKOUT || origin == NavigationSource.CHECKOUT -> AddressActionType.SEARCH_BY_LOCATION
                    origin == NavigationSource.EDIT -> AddressActionType.EDIT
                    else -> AddressActionType.IMPROVE_LOCATION
                }

                val fragment = createDetailFragment(state, changeFlowMethod)

                // Registering with CODE_FLOW_CHANGE_ADDRESS is what routes the detail screen's
                // result back to onFragmentResult.
                listener?.replaceFragment(
                    this,
                    fragment,
                    CODE_FLOW_CHANGE_ADDRESS
                )
            }

            is CurrentLocationState -> {
                val fragment = AddressMapSearchFragment.newInstance(origin, state.currentLocation)

                listener?.openNextFragment(fragment)
            }
        }
    }

    private fun onCameraMoveStarted(reason: Int) {
        // Pin and overlay changes happen only for user gestures that are not a zoom. Programmatic
        // moves, such as moveCameraToLocation or showRadius, leave the idle pin and tooltip in
        // place.
        if (!mapFragment.isZooming() &&
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        ) {
            binding.mapPin.setImageResource(Drawables.pinMoving)
            binding.mapTooltipGroup.visibility = View.GONE
            binding.interactionsGroup.visibility = View.GONE
        }
    }

    private fun onCameraIdle(map: GoogleMap) {
        binding.mapPin.setImageResource(Drawables.pinIdle)
        binding.interactionsGroup.visibility = View.VISIBLE
        // Each idle point is sent to the view model as the new target. If cameraPosition or its
        // target is null, nothing is sent.
        map.cameraPosition?.target?.let {
            viewModel.updateTargetLocation(it.toLocation())
        }
    }

    private fun showRadius(location: Location2, radius: Double) {
        googleMap?.let { nnGoogleMap ->
            nnGoogleMap.setPadding(0, 0, 0, 0)
            nnGoogleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location.toLatLng(),
                    RADIUS_ZOOM_FACTOR
                )
            )
            nnGoogleMap.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            nnGoogleMap.addCircle(
                CircleOptions()
                    .center(location.toLatLng())
                    .radius(radius)
                    .strokeColor(strokeColor)
                    .fillColor(fillColor)
            )
        }
    }

    private fun trackLocationPermission() {
        val isLocationEnabled = permissionRequester.isGranted(Permission.ACCESS_FINE_LOCATION)
        viewModel.trackLocationEvent(isLocationEnabled)
    }

    private fun moveCameraToLocation(location: Location2) {
        googleMap?.let { nnMap ->
            nnMap.setPadding(0, 0, 0, 0)
            nnMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location.toLatLng(),
                    DEFAULT_LOCATION_ZOOM
                )
            )
            binding.mapPin.visibility = View.VISIBLE
            binding.mapTooltipGroup.visibility = View.VISIBLE
            nnMap.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    private fun showAddress(address: AddressEntity) {
        // The confirm button is enabled and the toolbar spinner is swapped for the address title
        // and district, city and state subtitle.
        binding.primaryButton.isEnabled = true

        with(binding.toolbarBinding) {
            loading.visibility = View.GONE
            title.visibility = View.VISIBLE
            title.text = address.printAddressAndNumber()
            subtitle.visibility = View.VISIBLE
            subtitle.text = address.printDistrictCityAndState()
        }
    }

    private fun observeChangesInViewModel() {

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are attached again on the next onCreateView.
        viewModel
            .getUseNewExpandedScreen()
            .observe(viewLifecycleOwner) {
                handleWrongAddressButton(it)
            }

        viewModel.state.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * The state's flag picks between the expanded and classic detail screens. Both receive
     * identical arguments, including the favorite flags and reference from this fragment's own
     * arguments.
     */
    private fun createDetailFragment(
        state: ConfirmAddressState,
        detailOrigin: AddressActionType
    ): BaseAddressFragment = if (state.shouldUseNewAddressExpandedScreen)
        AddressDetailExpandedFragment.newInstance(
            origin,
            detailOrigin,
            origin,
            state.address,
            state.addressFieldsRules,
            state.addressResultQuality,
            state.addressInputConfigResult,
            isHomeFavorited,
            isWorkFavorited,
            reference
        )
    else AddressDetailFragment.newInstance(
        origin,
        detailOrigin,
        origin,
        state.address,
        state.addressFieldsRules,
        state.addressResultQuality,
        state.addressInputConfigResult,
        isHomeFavorited,
        isWorkFavorited,
        reference
    )

    private fun onConfirmClicked() {
        // Confirming hands the decision to the view model, whose ConfirmAddressState then opens
        // the detail screen.
        viewModel.confirmAddress()
    }

    private fun onWrongAddressClicked() {
        // Asks the view model to act on the current map target; a CurrentLocationState it emits
        // opens AddressMapSearchFragment.
        viewModel.confirmTargetLocation()
    }

    private fun onBackClicked() = listener?.hasBackStack()

    companion object {
        private const val EXTRA_ADDRESS_ORIGIN = "EXTRA_ADDRESS_ORIGIN"
        private const val EXTRA_ADDRESS_ENTITY = "EXTRA_ADDRESS_ENTITY"
        private const val EXTRA_ADDRESS_FIELDS_RULES = "EXTRA_ADDRESS_FIELDS_RULES"
        private const val EXTRA_ADDRESS_RESULT_QUALITY = "EXTRA_ADDRESS_RESULT_QUALITY"
        private const val EXTRA_HOME_FAVORITED = "EXTRA_HOME_FAVORITED"
        private const val EXTRA_WORK_FAVORITED = "EXTRA_WORK_FAVORITED"
        private const val EXTRA_REFERENCE = "EXTRA_REFERENCE"

        // Request code shared by replaceFragment and onFragmentResult so the detail screen's
        // result can be recognized.
        private const val CODE_FLOW_CHANGE_ADDRESS = 1121

        // Both zoom levels are 18, so the radius view and the default target view open at the same
        // zoom.
        private const val RADIUS_ZOOM_FACTOR = 18f
        private const val DEFAULT_LOCATION_ZOOM = 18f

        fun newInstance(
            origin: NavigationSource,
            address: AddressEntity,
            addressFieldsRules: AddressFieldsRules?,
            addressResultQuality: AddressResultQuality?,
            isHomeFavorited: Boolean = false,
            isWorkFavorited: Boolean = false,
            reference: String = ""
        ): AddressConfirmationFragment =
            AddressConfirmationFragment().apply {
                arguments = Bundle().apply {
                    // Only the ordinal is stored, and the origin lazy field reads it back as an
                    // index into NavigationSource.values().
                    putInt(EXTRA_ADDRESS_ORIGIN, origin.ordinal)
                    putSerializable(EXTRA_ADDRESS_ENTITY, address)
                    putParcelable(EXTRA_ADDRESS_FIELDS_RULES, addressFieldsRules)
                    putParcelable(EXTRA_ADDRESS_RESULT_QUALITY, addressResultQuality)
                    putBoolean(EXTRA_HOME_FAVORITED, isHomeFavorited)
                    putBoolean(EXTRA_WORK_FAVORITED, isWorkFavorited)
                    putString(EXTRA_REFERENCE, reference)
                }
            }

        fun newInstanceDefault(
            origin: NavigationSource,
            address: AddressEntity,
            addressFieldsRules: AddressFieldsRules
        ): AddressConfirmationFragment =
            AddressConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ADDRESS_ORIGIN, origin.ordinal)
                    putSerializable(EXTRA_ADDRESS_ENTITY, address)
                    putParcelable(EXTRA_ADDRESS_FIELDS_RULES, addressFieldsRules)
                    // This factory omits the favorite and reference entries, so the lazy fields
                    // read them back as false and as an empty reference.
                    putParcelable(EXTRA_ADDRESS_RESULT_QUALITY, AddressResultQuality(null, null))
                }
            }
    }
}
