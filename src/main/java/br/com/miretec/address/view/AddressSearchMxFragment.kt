/*
 * Lets the user pick a delivery location by dragging a map under a fixed center pin, with an
 * autocomplete list and GPS lookup alongside. Camera moves, list taps and GPS results go to
 * AddressSearchMxViewModel, and its actions and geocoding results come back through
 * observeViewModel to update the map, the query field and the loading state. onCreateView builds
 * the view once, prepares the MapView asynchronously and wires the observers; each fragment
 * lifecycle callback forwards to the MapView by hand. Touch handling and the camera idle listener
 * share ignoreCameraUpdate, so zooms started by the fragment are not reported as a new chosen
 * position.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import br.com.miretec.R
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel
import br.com.miretec.address.viewmodel.AddressSearchMxViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchMxFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.toolkit.SimpleTextWatcher
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class AddressSearchMxFragment : BaseFragment() {

    internal val viewModel: AddressSearchMxViewModel by lazy { getViewModel(AddressSearchMxViewModel::class.java) }
    /**
     * A second view model from getCardViewModel; it receives onUseMyLocationClick and emits
     * gpsAddressSearch, which observeViewModel watches.
     */
    private val deliveryDetailsViewModel: DeliveryDetailsViewModel by lazy {
        getCardViewModel(DeliveryDetailsViewModel::class.java)
    }

    /**
     * Lazy, so it is first built when observeViewModel attaches it to the list; a tapped
     * prediction goes straight to the view model.
     */
    private val adapter by lazy {
        AddressSearchMxAdapter(AddressSearchMxAdapter.AdapterType.WITH_MAP) { prediction: AutocompletePredictionResponse ->
            viewModel.onAutocompleteItemClicked(prediction)
        }
    }
    /**
     * Read once from the arguments; an empty string when the key is missing, which is why the GPS
     * error path checks isNotEmpty before searching the city.
     */
    private val city by lazy { getCityFromArguments(arguments) }
    private val state by lazy { getStateFromArguments(arguments) }

    /**
     * Set only when the parent fragment implements ContextActionCardInteraction; the
     * OpenCompleteAddress action reads it, so this fragment needs such a parent.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    private lateinit var binding: AddressSearchMxFragmentBinding

    /**
     * Last camera target reported to the view model, written only by the camera idle listener;
     * when the map becomes ready, a non-null value moves the camera back to it and null starts the
     * locate-me flow.
     */
    private var currentSelectedLocation: LatLng? = null

    private var googleMap: GoogleMap? = null

    /**
     * Set to true just before a zoom the touch handler makes itself; the next camera idle event
     * then skips reporting and clears it, and move events keep the marker icon unchanged
     * meanwhile.
     */
    private var ignoreCameraUpdate: Boolean = false

    // Blocks single-finger scrolling for a short time after a pinch zoom
    private var lockedScroll = false
    /**
     * Runs 200 ms with unused 100 ms ticks; it is restarted on every pinch event, so the scroll
     * lock lasts 200 ms after the last one.
     */
    private val countDownTimer = object : CountDownTimer(200, 100) {
        override fun onFinish() {
            lockedScroll = false
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        if (parentFragment is ContextActionCardInteraction) {
            interactionCallback = parentFragment as ContextActionCardInteraction
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the existing hierarchy so listeners and observers are not registered a second
        // time.
        if (view != null) {
            // Saved, return.
            return view
        }

        binding = AddressSearchMxFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        // Push the toolbar below the status bar
        val cardElements = arrayOf(binding.toolbar?.toolbar)
        for (view in cardElements) {
            view?.setPadding(view.paddingLeft, view.paddingTop + statusBarHeightOverCard(), view.paddingRight, view.paddingBottom)
        }

        binding.toolbar?.title?.setText(R.string.street_search_title)
        binding.toolbar?.backButton?.setOnClickListener {
            deck.goBack(this)
        }

        // Starts with the query field disabled and the results list hidden, so the first position
        // comes from the map.
        binding.queryInput.isEnabled = false

        binding.list.hide()

        var mapViewBundle: Bundle? = null

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)

            // After a restore, the view model is told about the search screen only if no location
            // has been picked yet.
            if (currentSelectedLocation == null)
                viewModel.onViewAddressSearch()
        }

        binding.mapview.onCreate(mapViewBundle)
        // The callback runs later, once the map is ready, so googleMap stays null until then and
        // map calls made earlier do nothing.
        binding.mapview.getMapAsync {
            googleMap = it

            it.uiSettings.isCompassEnabled = false
            it.uiSettings.isMapToolbarEnabled = false
            it.isBuildingsEnabled = false

            // When the camera stops, the pin switches back to the centered icon and the target,
            // with the argument city and state, is sent to the view model.
            it.setOnCameraIdleListener {

                if (!ignoreCameraUpdate) {
                    binding.locationMarker.setImageResource(R.drawable.ic_location_marker_center)
                    viewModel.onCameraPositionChanged(it.cameraPosition.target, city, state)
                    currentSelectedLocation = it.cameraPosition.target
                }

                // Cleared on every idle event, so a skipped report covers only the one camera move
                // that set the flag.
                ignoreCameraUpdate = false
            }

            it.setOnCameraMoveListener {
                if (!ignoreCameraUpdate) {
                    binding.locationMarker.setImageResource(R.drawable.ic_location_marker_move)
                }
            }

            // No stored location means a first start: the my-location layer is enabled, and
            // setting it throws SecurityException when location permission is missing, in which
            // case the layer is turned back off and no lookup is started.
            currentSelectedLocation.let { location ->
                when (location) {
                    null -> {
                        if (viewModel.isLocateMeEnabled()) {
                            try {
                                googleMap?.isMyLocationEnabled = true
                                // The current-location request is posted 100 ms later rather than
                                // run inside the map callback.
                                Handler().postDelayed({
                                    viewModel.onCurrentLocationClicked()
                                }, 100)
                            } catch (e: SecurityException) {
                                googleMap?.isMyLocationEnabled = false
                            }
                        }
                    }
                    else -> updateMapCameraAndZoom(location)
                }
            }
            // Gestures are set up only after the map exists, because the pinch branch dereferences
            // googleMap with !!.
            setMapViewGestureManager()
        }

        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmationClicked()
        }

        // The alias argument is optional and may be null here.
        viewModel.initializeAlias(getAliasFromArguments(arguments))

        hideLoading()
        observeViewModel()

        // currentSelectedLocation is only set by the idle listener, which runs after this method
        // returns, so on a fresh creation it is still null here and the dialog is shown.
        if(currentSelectedLocation == null)
            showErrorMessage("Tuvimos un problema para determinar tu dirección, por favor mueve el pin para encontrar la ubicación donde quieres recibir tu pedido")

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView is destroyed in onDestroyView, so without a view there is no map to save.
        if (view == null) return

        // Reuses a map bundle already in outState under the key or creates one; onCreateView reads
        // the same key on restore.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)

        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        binding.mapview.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        // The view model is resumed too, after the MapView.
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapview.onStop()
    }

    override fun onPause() {
        // Here the MapView is paused before super and destroyed before super in onDestroyView. In
        // onStart and onResume it is handled after super.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapview.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    private fun showLoading() {
        binding.confirmButton.setLoading(true)
    }

    /**
     * While the results list is visible, the autocomplete search is cancelled and true is
     * returned; otherwise the base class decides.
     */
    override fun isEnabled2(): Boolean {
        return when {
            binding.list.visibility == View.VISIBLE -> {
                viewModel.onCancelAutocompleateSearch()
                true
            }
            else -> {
                super.isEnabled2()
            }
        }
    }

    private fun hideLoading() {
        binding.confirmButton.setLoading(false)
    }

    private fun setMapViewGestureManager() {
        // Written by the scale listener and read by the touch handler in the same call, so it
        // always holds the factor of the latest pinch step.
        var scaleFactor = 1f

        val simpleGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }
        })

        val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaleFactor = detector.scaleFactor
                return true
            }
        })

        // Branch order matters: a double tap is checked first, then an unlocked single-finger
        // event goes to the map unchanged, and only the rest reaches the scale detector. Returning
        // true consumes every event, so the MapView only sees what is passed on here.
        binding.helperView.setOnTouchListener { _, event ->
            when {
                simpleGestureDetector.onTouchEvent(event) -> {
                    ignoreCameraUpdate = true
                    googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
                }
                // While lockedScroll is true, single-finger events skip this branch and go to the
                // scale detector, so a finger left over after a pinch does not pan the map.
                event.pointerCount == 1 && !lockedScroll -> {
                    binding.mapview.dispatchTouchEvent(event)
                }
                scaleGestureDetector.onTouchEvent(event) -> {
                    ignoreCameraUpdate = true
                    val currentZoom = googleMap!!.cameraPosition.zoom
                    // The zoom step grows with the current zoom and is cut to a fifth: at zoom 15
                    // with factor 1.1, (16.5 - 15) / 5 = 0.3 levels in; with factor 0.9 it is 0.3
                    // levels out.
                    googleMap?.moveCamera(CameraUpdateFactory.zoomBy((currentZoom * scaleFactor - currentZoom) / 5))
                    lockedScroll = true
                    countDownTimer.cancel()
                    countDownTimer.start()
                }
            }
            true
        }
    }

    private fun observeViewModel() {
        binding.list.adapter = adapter
        // Only SUCCESS is handled; its list, or an empty one when data is null, is handed back to
        // setStates.
        viewModel.states.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    viewModel.setStates(it.data ?: arrayListOf())
                }
            }
        })
        viewModel.action().observe(viewLifecycleOwner, Observer { addressAction ->
            when (addressAction) {
                is AddressAction.ShowEmptyResultsView -> {
                    adapter.clearResults()
                    binding.list.hide()
                    hideLoading()
                }
                is AddressAction.OpenCompleteAddress -> {
                    // Open complete address using callback
                    interactionCallback.onCompletedColombiaAddress(addressAction.addressEntity)
                }
                is AddressAction.UpdateQueryText -> {
                    binding.queryInput.setText(addressAction.text)
                    // Puts the cursor after the new text.
                    binding.queryInput.setSelection(addressAction.text.length)
                    adapter.clearResults()
                    binding.list.hide()
                    // Stores this text as the last valid address, which ShowNoResultFoundAlert
                    // writes back into the field.
                    viewModel.updateCurrentValidAddressText(addressAction.text)
                }
                is AddressAction.HideKeyboard -> {
                    // Hide keyboard
                    activity?.currentFocus?.let {
                        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
                is AddressAction.UpdateMapPosition -> {
                    updateMapCameraAndZoom(LatLng(addressAction.lat, addressAction.lon))
                }
                is AddressAction.ShowInvalidAddressError -> {
                    hideLoading()
                }
                is AddressAction.ShowNoResultFoundAlert -> {
                    hideLoading()
                    // Sets the view model's skip flag first, then rolls the field back to the text
                    // stored by UpdateQueryText and clears the list.
                    viewModel.updateShouldSkipAutocompleteSearch(true)
                    binding.queryInput.setText(viewModel.currentValidAddressText())
                    adapter.clearResults()
                    binding.list.hide()
                }
                is AddressAction.RequestCurrentLocation -> {
                    // The result of this request arrives through gpsAddressSearch, observed below.
                    deliveryDetailsViewModel.onUseMyLocationClick()
                }
            }
        })

        viewModel.geocoderAddressDetailResult().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                }
                Status.SUCCESS -> {
                    hideLoading()
                    // Blank city or state from the geocoder is filled from the arguments; for
                    // example, city "" with argument "Monterrey" is sent on as "Monterrey".
                    it.data?.let { addressEntity ->
                        viewModel.onGeocodeAddressDetailsResult(addressEntity.copy(
                                city = if (addressEntity.city.isBlank()) city else addressEntity.city,
                                state = if (addressEntity.state.isBlank()) state else addressEntity.state
                        ))
                    }
                }
            }
        })

        viewModel.addressDetailByGeocodeResult().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    hideLoading()
                }
                Status.SUCCESS -> {
                    hideLoading()
                    it.data?.let { addressEntity ->
                        viewModel.onReverseGeocodeByAPIResult(addressEntity)
                    }
                }
            }
        })

        // CurrentLocation
        deliveryDetailsViewModel.gpsAddressSearch.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    hideLoading()
                    // The marker image is looked up by id in the current view rather than through
                    // the binding.
                    view?.findViewById<ImageView>(R.id.imagelocationmarkerMove)?.setImageResource(R.drawable.ic_current_location)
                    // shouldIgnoreGPSUpdates lets only the first SUCCESS or ERROR through; later
                    // emissions are skipped while it stays true. A success without an
                    // addressEntity ends here without a callback.
                    if (!viewModel.shouldIgnoreGPSUpdates) {
                        viewModel.shouldIgnoreGPSUpdates = true
                        Handler().postDelayed({
                            it.data?.first?.addressEntity?.let { addressByGps ->
                                viewModel.onCurrentLocationResult(addressByGps)
                            }
                        }, 200)
                    }
                }
                Status.ERROR -> {
                    if (!viewModel.shouldIgnoreGPSUpdates) {
                        viewModel.shouldIgnoreGPSUpdates = true

                        // After a GPS error, and 200 ms later, the argument city is searched if
                        // one was given, loading stops and the marker shows the current-location
                        // icon.
                        Handler().postDelayed({
                            if (city.isNotEmpty()) {
                                viewModel.searchCityLocationInGoogleApi(city)
                            }
                            hideLoading()
                            view?.findViewById<ImageView>(R.id.imagelocationmarkerMove)?.setImageResource(R.drawable.ic_current_location)
                        }, 200)
                    }
                }
            }
        })
    }

    /**
     * Shows a bottom dialog whose only button dismisses it.
     */
    private fun showErrorMessage(message: String) {
        SimpleBottomDialog.Builder(fragmentManager)
                .setMessage(message)
                .setTitle("Dirección no encontrada")
                .setPositiveButton("Confirmar") {
                    it.dismiss()
                }.show()
    }

    /**
     * Moves the camera at once, without animation, at zoom 18 unless told otherwise; it does
     * nothing while googleMap is null.
     */
    private fun updateMapCameraAndZoom(position: LatLng, zoom: Float = 18F) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
    }

    companion object {

        private const val EXTRA_ALIAS = "EXTRA_ALIAS"
        private const val EXTRA_CITY = "EXTRA_CITY"
        private const val EXTRA_STATE = "EXTRA_STATE"
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * The alias is put only when non-null, so getAliasFromArguments returns null for it; city
         * and state are always written.
         */
        fun newInstance(alias: String? = null, city: String, state: String): AddressSearchMxFragment {
            val fragment = AddressSearchMxFragment()
            val extras = Bundle()

            alias?.let {
                extras.putString(EXTRA_ALIAS, it)
            }

            extras.putString(EXTRA_CITY, city)
            extras.putString(EXTRA_STATE, state)

            fragment.arguments = extras
            return fragment
        }

        fun getAliasFromArguments(argument: Bundle?): String? {
            return argument?.getString(EXTRA_ALIAS)
        }

        /**
         * Returns an empty string when there are no arguments or no city key.
         */
        fun getCityFromArguments(argument: Bundle?): String {
            return argument?.getString(EXTRA_CITY) ?: ""
        }

        fun getStateFromArguments(argument: Bundle?): String {
            return argument?.getString(EXTRA_STATE) ?: ""
        }
    }

    /**
     * Each text change sends the whole current text to fetchAddresses.
     */
    inner class InputTextWatcher : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.fetchAddresses(s.toString())
        }

    }
}
