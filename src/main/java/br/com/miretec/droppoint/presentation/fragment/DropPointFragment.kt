/*
 * Shows drop points on a map and in a list so the user can pick one, then hands the chosen point
 * back to the caller or pops itself. createFragment packs the models into arguments that args()
 * reads back. onCreateView wires the binding, creates the map only when touch exploration is off,
 * sends the initial selection action and starts observing view model events. Once the map reports
 * a rendered frame, it watches grouped items to draw markers and reports newly assigned marker ids
 * back with MarkersUpdated. Drop point polygons are drawn from a second stream.
 */
package br.com.miretec.droppoint.presentation.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.sendFocusEvent
import checkout.map.MapState
import merchant.feed.adapter.MerchantFeedAdapter
import validation.args
import app.ui.attrs.toBitmap
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.droppoint.R
import app.databinding.survey.SurveyScreenBinding
import app.databinding.survey.IconTextBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cart.AddressModel
import app.cart.DropPointModel
import app.delivery3.DeliveryMode2
import app.delivery.droppoint.center
import app.delivery.droppoint.end
import app.delivery.droppoint.DropPointFragmentArgs
import app.delivery.droppoint.DropPointListener
import map.view.MapViewFactory
import map.events.MapEventListener
import app.map.LatLng2
import app.map.MapAnchor
import app.map.MapZoom
import app.map.Marker2
import app.map.Shape
import app.mapper3.MerchantDetailsMapper
import app.mapper3.MerchantMenuMapper
import app.geometry.GeometryPolygonUiModel
import dropPoint.DropPointPluginResult
import screen.ScreenConfig
import screen.ScreenState
import merchant.profile.viewmodel.MerchantProfileViewModel
import app.addresspicker.AddressPickerPresenter

/**
 * The binding receives this fragment as both its viewModel and listener variables, so layout
 * callbacks come back here while the view model is bound as presenter.
 */
class DropPointFragment : BaseFragment(), MapEventListener, DropPointListener, ScreenState {

    /**
     * Set to true inside onFrameRendered.
     */
    private var mapReady = false

    /**
     * Must be assigned before onCreateView runs whenever the map is created, or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mapFactory: MapViewFactory

    // Screen flags are answered by the shared default settings
    private val screenSettings = ScreenConfig.DEFAULT

    private val viewModel: AddressPickerPresenter by viewModels { viewModelFactory }

    /**
     * Inflated from the fragment's own layoutInflater without the container, and returned as the
     * root in onCreateView.
     */
    private val binding by viewBinding { SurveyScreenBinding.inflate(layoutInflater) }

    /**
     * Read from the parcelable that createFragment stores in the arguments bundle.
     */
    private val dropPointArgs: DropPointFragmentArgs by args()

    /**
     * Created on first use, after viewModel can be resolved, and shares that view model with the
     * list items.
     */
    private val adapter by lazy {
        MerchantFeedAdapter(viewModel)
    }

    /**
     * Returns null when no bitmap could be built, for example a missing drawable, so callers skip
     * that point instead of adding an empty marker.
     */
    private fun createMarker(
        coordinates: LatLng2,
        addressName: String?,
        isSelected: Boolean,
        isSingle: Boolean
    ): Marker2? {
        val markerBitmap = createMarkerBitmap(isSelected, isSingle, addressName)
        return if (markerBitmap != null) {
            Marker2(
                anchor = resolveAnchor(isSelected),
                position = coordinates,
                iconDescriptor = markerBitmap
            )
        } else {
            null
        }
    }

    /**
     * An existing id means the marker is replaced in place with animation and null comes back, so
     * nothing new is recorded; with no id the map's id is returned. Example: markerId "a" gives
     * null, markerId null gives the new id.
     */
    private fun updateMarker(oldMarker: String?, marksModel: Marker2): String? =
        if (oldMarker != null) {
            binding.mapView.addMarker2(
                markerId = oldMarker,
                newMarkerOptions = marksModel,
                animated = true
            )
            null
        } else {
            binding.mapView.getMarkerId(marksModel)
        }

    /**
     * Each coordinate ring becomes its own polygon, stroked in the color and filled with the same
     * color at alpha 40 of 255, roughly 16 percent opacity.
     */
    private fun drawPolygons(polygon: GeometryPolygonUiModel) {
        val color = ContextCompat.getColor(requireContext(), R.color.blue_12)
        polygon.coordinates?.forEach {
            binding.mapView.getShapeId(Shape.Polygon2(it, color, ColorUtils.setAlphaComponent(color, 40)))
        }
    }

    private fun dispatchLocationPermission() {
        // accessibilityModeOff is true only when a context exists and touch exploration is off; a
        // detached fragment reports false.
        val value = MapState.DropPointSelected(
            accessibilityModeOff = context?.isAccessibilityTouchExplorationEnabled()?.not() ?: false,
            dropPoint = dropPointArgs.dropPoint,
            addressModel = dropPointArgs.addressModel
        )
        viewModel.dispatchViewAction(value)
    }

    private fun observeViewModel() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            when (it) {
                is MerchantProfileViewModel.MerchantProfileEvent.DropPointSelected -> {
                    finishWithResult(
                        it.dropPointId,
                        it.dropPointName
                    )
                }
                is MerchantProfileViewModel.MerchantProfileEvent.Dismissed -> {
                    finishFlow()
                }
            }
        }
        viewModel.viewState.itemsState.observe(viewLifecycleOwner) {
            // Every non-empty emission re-sends the delivery method from the arguments; an empty
            // list sends nothing.
            if (it.isNotEmpty()) {
                viewModel.dispatchViewAction(
                    MapState.DeliveryMethodChanged(
                        addressModel = dropPointArgs.addressModel,
                        onlinePayment = dropPointArgs.isOnlinePayment,
                        deliveryMethodMode = dropPointArgs.deliveryMethodMode,
                    )
                )
            }
        }
    }

    private fun finishFlow() {
        popCurrentFragment()
    }

    private fun finishWithResult(dropPointId: String?, dropPointName: String?) {
        // A null id does nothing, so the screen stays open with no result.
        dropPointId?.let {
            val data = Intent()
            data.putExtra(
                "CHECKOUT_ACTION_RESULT",
                DropPointPluginResult(it, dropPointName)
            )

            navigator.goBackWithResult(this, data)
        }
    }

    private fun createMarkerBitmap(
        isSelected: Boolean,
        isSingle: Boolean,
        addressName: String?
    ): Bitmap? {
        // The checks run in order, so a lone point always gets the place icon even when selected.
        // Example: isSingle true and isSelected true gives place_black.
        return if (isSingle) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.place_black
            )?.let {
                it.toBitmap()
            }
        } else if (isSelected) {
            // The selected marker is a label view with the address name, drawn to a bitmap; other
            // points use the plain dot.
            val icon = IconTextBinding.inflate(LayoutInflater.from(context))
            icon.textView.text = addressName
            icon.linearLayout.toBitmap()
        } else {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.dot_marker
            )?.let {
                it.toBitmap()
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so every instance shares the same mapper objects.
         */
        private val dropPointMapper = MerchantMenuMapper()
        private val addressMapper = MerchantDetailsMapper()

        fun createFragment(
            dropPoint: DropPointModel,
            addressModel: AddressModel,
            deliveryMethodMode: DeliveryMode2,
            isOnlinePayment: Boolean
        ): DropPointFragment {
            return DropPointFragment().apply {
                // The key is where args() looks up DropPointFragmentArgs.
                arguments = Bundle().apply {
                    putParcelable(
                        "ifood:fragment:arg",
                        DropPointFragmentArgs(
                            dropPoint = dropPointMapper.mapFrom(dropPoint),
                            addressModel = addressMapper.mapFrom(addressModel),
                            deliveryMethodMode = deliveryMethodMode,
                            isOnlinePayment = isOnlinePayment
                        )
                    )
                }
            }
        }
    }

    override fun onReady() {
        // Map listener callback that sends the Idle action.
        viewModel.dispatchViewAction(MapState.Idle)
    }

    override fun goBack() {
        // Sends BackPressed with its default argument, unlike isEnabled2, which passes true.
        viewModel.dispatchViewAction(
            MapState.BackPressed()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = this@DropPointFragment.viewModel
            // Lets the picker scroll past its last value back to the first.
            numberPicker.wrapSelectorWheel = true
            viewModel = this@DropPointFragment
            mapView.apply {
                addListener(this@DropPointFragment)
                // Does not create the Map if accessibility mode is active on device
                val canCreate = context?.isAccessibilityTouchExplorationEnabled()?.not() ?: false
                if (canCreate) {
                    createMap(
                        lifecycleOwner = viewLifecycleOwner,
                        mapFactory = mapFactory
                    )
                }
            }
            recyclerView.adapter = adapter
        }.also {
            // Runs after the binding is configured, so the listener, picker and observers attach
            // to a fully set-up binding.
            setupBinding()
            dispatchLocationPermission()
            setupPicker()
            observeViewModel()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the back button each time the screen resumes.
        binding.toolbarBinding.backButton.sendFocusEvent()
    }

    override fun isEnabled2(): Boolean {
        // Reports the back press to the view model before deferring to the base class for the
        // answer.
        viewModel.dispatchViewAction(MapState.BackPressed(true))
        return super.isEnabled2()
    }

    private fun resolveAnchor(isSelected: Boolean): MapAnchor =
        if (isSelected) end else center

    private fun setupPicker() {
        // Each picker change sends the new value as a position.
        binding.numberPicker.setOnValueChangedListener { _, _, newValue ->
            viewModel.dispatchViewAction(MapState.PositionChanged(newValue))
        }
    }

    private fun setupBinding() {
        binding.apply {
            listener = this@DropPointFragment
        }
    }

    fun isFullScreen(): Boolean = screenSettings.isFullScreen()

    fun isLightStatusBar(): Boolean = screenSettings.isLightStatusBar()

    override fun onFrameRendered(frameTime: Long) {
        // Deferred until the fragment is started, then the map is cleared of earlier markers and
        // shapes.
        runWhenStarted {
            mapReady = true
            binding.mapView.clear2()
            // Observers are removed before re-observing, so repeated frame callbacks do not stack
            // duplicate handlers.
            viewModel.viewState.groupedItems.removeObservers(viewLifecycleOwner)
            viewModel.viewState.groupedItems.observe(viewLifecycleOwner) {
                val dropPointMarkers = mutableMapOf<String, String>()
                // Exactly one item switches every marker to the single-point icon.
                val isSingleDropPoint = it.size == 1
                it.forEach { marksModel ->
                    val marker =
                        createMarker(
                            marksModel.coordinates,
                            marksModel.name,
                            marksModel.isSelected,
                            isSingleDropPoint
                        )
                    marker?.let { marks ->
                        updateMarker(marksModel.markerId, marks)?.run {
                            // Keyed by name, so two points sharing a name keep only the last id.
                            dropPointMarkers[marksModel.name] = this
                        }
                    }
                }
                // Zooms to level 18 on the first selected point only.
                val selectedItem = it.firstOrNull { it.isSelected }
                selectedItem?.let { model ->
                    binding.mapView.updateCamera(
                        MapZoom(
                            listOf(model.coordinates),
                            18f
                        )
                    )
                }

                // Only sent when at least one new marker id was recorded.
                if (dropPointMarkers.isNotEmpty()) {
                    viewModel.dispatchViewAction(
                        MapState.MarkersUpdated(
                            dropPointMarkers
                        )
                    )
                }
            }
            viewModel.viewState.optionsState.removeObservers(viewLifecycleOwner)
            viewModel.viewState.optionsState.observe(viewLifecycleOwner) {
                it.forEach { dropPointPolygon->
                    drawPolygons(dropPointPolygon.polygon)
                }
            }
        }
    }

}
