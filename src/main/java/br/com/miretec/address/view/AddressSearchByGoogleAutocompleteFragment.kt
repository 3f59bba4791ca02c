/*
 * Lets the user type an address, lists autocomplete predictions from the view model, and shows a
 * resolved location on an embedded Google map with a confirm button. Each text change goes through
 * InputTextWatcher to viewModel.fetchAddresses. The view model answers through three LiveData
 * streams, all observed in observeViewModel: actions, predictions and address details. These
 * streams show or hide the list, the empty-results panel and the confirm panel, and turn the
 * button's loading state on or off. Navigation results go to the parent fragment through
 * interactionCallback, and the fragment forwards its lifecycle callbacks to the MapView.
 */
package br.com.miretec.address.view

import android.arch.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import br.com.miretec.R
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.viewmodel.AddressSearchByGoogleAutocompleteViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.AddressSearchByGoogleAutocompleteFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.toolkit.SimpleTextWatcher
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.ClearableEditText
import br.com.miretec.toolkit.view.DropAlert

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class AddressSearchByGoogleAutocompleteFragment : BaseFragment() {

    /**
     * Assigned in onAttach only when the parent fragment implements ContextActionCardInteraction.
     * The OpenCompleteAddress and OpenSearchByMap actions need it to be assigned.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    /**
     * Null until getMapAsync delivers the map, so every camera call before then is a no-op through
     * the safe call.
     */
    private var googleMap: GoogleMap? = null

    /**
     * MapView state restored from savedInstanceState and passed to MapView.onCreate; null on a
     * first creation.
     */
    private var mapViewBundle: Bundle? = null

    internal val viewModel by lazy { getViewModel(AddressSearchByGoogleAutocompleteViewModel::class.java) }

    /**
     * Created on first use in observeViewModel; tapping a row hands that item to the view model.
     */
    private val adapter: AddressSearchMxAdapter by lazy {
        AddressSearchMxAdapter(AddressSearchMxAdapter.AdapterType.ALONE) {
            viewModel.onAutocompleteItemClicked(it)
        }
    }

    private lateinit var binding: AddressSearchByGoogleAutocompleteFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        parentFragment?.apply {
            if (this is ContextActionCardInteraction) {
                interactionCallback = this
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView is destroyed in onDestroyView, so without a view there is no map to save.
        if (view == null) return
        // MapView state lives in its own nested bundle under MAPVIEW_BUNDLE_KEY. An existing one
        // is reused; otherwise a new one is registered in outState before the MapView fills it.
        var mapViewBundle: Bundle? = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }
        binding.mapview.onSaveInstanceState(mapViewBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a view is already present it is returned unchanged, and none of the listener, map
        // or observer setup below runs again.
        if (view != null) return view

        AddressSearchByGoogleAutocompleteFragmentBinding.inflate(LayoutInflater.from(context), container, false)
                .let { binding = it }

        binding.apply {
            // The toolbar's top padding grows by the status bar height so its content clears the
            // status bar when shown over a card.
            toolbar?.apply {
                toolbar?.let { view ->
                    view.setPadding(
                            view.paddingLeft,
                            (view.paddingTop + statusBarHeightOverCard()), //over card
                            view.paddingRight,
                            view.paddingBottom)
                }
                title?.setText(R.string.street_search_title)
                backButton?.setOnClickListener { deck.goBack(this@AddressSearchByGoogleAutocompleteFragment) }
            }

            queryInput.addTextChangedListener(InputTextWatcher())
            // The list starts hidden and is shown only when non-empty predictions arrive for a
            // query of at least three characters.
            list.hide()
        }

        hideConfirmAddressView()
        hideEmptyPredictions()

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        binding.mapview.apply {
            // onCreate must reach the MapView before getMapAsync and before the onStart and
            // onResume forwards further down.
            onCreate(mapViewBundle)
            getMapAsync {
                googleMap = it
                with(it.uiSettings) {
                    isCompassEnabled = false
                    isMapToolbarEnabled = false
                }
                googleMap?.isBuildingsEnabled = false
            }
        }
        setMapViewGestureManager()

        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmationClicked()
        }


        viewModel.apply {
            // The alias from the arguments reaches the view model first. Only when it holds no
            // address entity does the search start, with the keyboard request posted 200 ms later
            // instead of immediately.
            initializeAlias(getAliasFromArguments(arguments))
            if (addressEntity() == null) {
                onViewAddressSearch()
                Handler().postDelayed({
                    openKeyboard(binding.queryInput)
                }, 200)
            }
        }

        observeViewModel()

        // When the view model already holds address text, the field is refilled with it and the
        // keyboard reopened.
        if (viewModel.currentAddressOnText().trim().isNotEmpty()) {
            backToEditAddress()
        }

        return binding.root
    }

    /**
     * Focus is requested first so the soft input targets this field. When there is no activity or
     * no InputMethodManager, nothing is shown.
     */
    fun openKeyboard(clearableEditText: ClearableEditText) {
        clearableEditText.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(clearableEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun observeViewModel() {
        binding.list.adapter = adapter
        viewModel.action.observe(viewLifecycleOwner, Observer {
            when (it) {
                is AddressAction.ShowEmptyResultsView -> {
                    adapter.clearResults()
                    binding.list.hide()
                    hideLoading()
                }
                is AddressAction.OpenCompleteAddress -> {
                    // The latest search query is reset to null before the entity, input mode and
                    // place id go to the parent.
                    viewModel.latestSearchQuery().value = null
                    interactionCallback.onCompletedMxAddress(it.addressEntity, it.selectedInputMode, it.placeId)
                }
                is AddressAction.OpenSearchByMap -> {
                    interactionCallback.onSearchByMapClick(it.alias, it.city, it.state)
                }
                is AddressAction.UpdateQueryText -> {
                    // While the view model's skip flag is set, the update is ignored completely.
                    // Otherwise the cursor is placed at the end and the text is recorded as the
                    // current valid address.
                    if (!viewModel.skeepUpdateCurrentText) {
                        binding.queryInput.setText(it.text)
                        binding.queryInput.setSelection(it.text.length)
                        adapter.clearResults()
                        binding.list.hide()
                        viewModel.updateCurrentValidAddressText(it.text)
                    }
                }
                is AddressAction.ShowNoResultFoundAlert -> {
                    showErrorMessage(getString(R.string.error_no_result_found))
                    hideLoading()
                    // The flag is raised before setText because setText fires InputTextWatcher,
                    // which calls fetchAddresses with the restored text.
                    viewModel.updateShouldSkipAutocompleteSearch(true)
                    binding.queryInput.setText(viewModel.currentAddressOnText())
                    adapter.clearResults()
                    binding.list.hide()
                }
                is AddressAction.ShowConfirmAddressView -> {
                    showConfirmAddressView(it.latLng)
                }
                is AddressAction.HideKeyboard -> {
                    activity?.currentFocus?.apply {
                        // Hides the keyboard only when some view in the activity has focus, using
                        // that view's window token.
                        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        })

        viewModel.autocompletePredictions().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    hideLoading()

                    val data = it?.data ?: return@Observer
                    // Length of the latest query, or 0 when it is null.
                    val queryTextSize = viewModel.latestSearchQuery().value?.length ?: 0

                    // Three outcomes. For "ab" (length 2), everything is cleared whatever the data
                    // holds. For "rua" with no data, the empty-predictions panel appears. For
                    // "rua" with results, the list is filled and shown. Null data returns after
                    // only hiding the loading state.
                    if (data.isEmpty() && queryTextSize >= 3) {
                        adapter.clearResults()
                        binding.list.hide()
                        hideLoading()
                        showEmptyPredictions()
                        hideConfirmAddressView()
                    } else {
                        if (queryTextSize < 3) {
                            adapter.clearResults()
                            binding.list.hide()
                            hideLoading()
                            hideEmptyPredictions()
                            hideConfirmAddressView()
                        } else {
                            hideEmptyPredictions()
                            hideConfirmAddressView()
                            adapter.setData(data)
                            binding.list.show()
                            hideLoading()
                        }
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                }
                Status.LOADING -> {
                    showLoading()
                }
                else -> {

                }
            }
        })

        // On success the resolved details are handed to the view model; loading and error only
        // toggle the button's loading state.
        viewModel.autocompleteAddressDetailsResult().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    val data = it?.data ?: return@Observer
                    viewModel.onAutocompleteAddressDetailResult(data)
                }
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    hideLoading()
                }
                else -> {

                }
            }
        })
    }

    private fun backToEditAddress() {
        // After 400 ms the field is refilled with the cursor at the end. That setText also fires
        // InputTextWatcher and so calls fetchAddresses.
        Handler().postDelayed({
            binding.queryInput.setText(viewModel.currentAddressOnText())
            binding.queryInput.setSelection(viewModel.currentAddressOnText().length)
            openKeyboard(binding.queryInput)
        }, 400)
    }

    private fun showConfirmAddressView(latLng: LatLng) {
        binding.confirmAddressContainer.show()
        // Moves the camera to the point at zoom 18; if the map is not ready yet, only the panel
        // appears.
        updateMapCameraAndZoom(latLng)
    }

    private fun hideConfirmAddressView() {
        binding.confirmAddressContainer.hide()
    }

    private fun showEmptyPredictions() {
        binding.apply {
            // The message includes the latest query, or an empty string when the query is null.
            noSuggestionsFoundText.text = String.format(
                getString(R.string.no_location_found_to),
                viewModel.latestSearchQuery().value
                    ?: ""
            )

            // The search-by-map button and its instructions depend on the view model's flag; the
            // click listener is set again each time the panel is shown.
            if (viewModel.showMapOnBoxAddressSearch()) {
                searchByMapButton.setOnClickListener { viewModel.onSearchByMapClick() }
                searchByMapButton.show()
                instructions.text = getString(R.string.no_location_found_instructions_with_map)
            } else {
                instructions.text = getString(R.string.no_location_found_instructions_without_map)
                searchByMapButton.hide()
            }

            emptyPredictionsContainer.show()
        }
    }

    private fun hideEmptyPredictions() {
        binding.emptyPredictionsContainer.hide()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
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
        // The MapView is paused before super, the reverse of the order used in onStart and
        // onResume.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view, which is why onSaveInstanceState returns early
        // once the view is gone.
        binding.mapview.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    private fun showLoading() {
        // Loading is shown only through the confirm button's loading state.
        binding.confirmButton.loading = true
    }

    private fun hideLoading() {
        binding.confirmButton.loading = false
    }

    private fun setMapViewGestureManager() {
        // Shared by both detectors' callbacks; holds the scale factor reported by the most recent
        // onScale.
        var scaleFactor = 1.0f
        val simpleGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true  //detects double taps
            }
        })
        val scaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaleFactor = detector.scaleFactor
                return true
            }
        })
        // The helper view consumes every touch because the listener returns true. A double tap
        // zooms in one level, and pinches zoom by a scaled step. Single-finger drags do nothing.
        binding.helperView.setOnTouchListener { _, motionEvent ->

            if (simpleGestureDetector.onTouchEvent(motionEvent)) {
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
            } else {
                // Single-pointer events never reach the scale detector, so only multi-touch
                // gestures can zoom by pinch.
                if (motionEvent.pointerCount != 1) {
                    if (scaleGestureDetector.onTouchEvent(motionEvent)) {
                        val maxVal = googleMap?.cameraPosition?.zoom!!
                        // The step is a fifth of the zoom change implied by the factor. At zoom 15
                        // with factor 1.1: (16.5 − 15) / 5 = 0.3 levels in; with 0.9 it is 0.3
                        // levels out.
                        googleMap?.moveCamera(CameraUpdateFactory.zoomBy((scaleFactor * maxVal - maxVal) / 5))
                    }
                }
            }
            true
        }
    }

    private fun showErrorMessage(message: String?) {
        // A null message falls back to the generic error string.
        DropAlert.show(activity, deck, message ?: getString(R.string.something_went_wrong), 0)
    }

    private fun updateMapCameraAndZoom(position: LatLng, zoom: Float = 18f) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
    }

    inner class InputTextWatcher : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Emptying the field hides the empty-predictions panel. Every change is still
            // forwarded to fetchAddresses, including empty text and programmatic setText calls.
            if (s?.length == 0) {
                hideEmptyPredictions()
            }
            viewModel.fetchAddresses(s.toString())
        }
    }

    companion object {
        private const val EXTRA_ALIAS: String = "EXTRA_ALIAS"

        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * The arguments bundle always exists, but the alias is stored only when it is non-null, so
         * getAliasFromArguments returns null otherwise.
         */
        fun newInstance(alias: String? = null): AddressSearchByGoogleAutocompleteFragment {
            return AddressSearchByGoogleAutocompleteFragment().apply {
                arguments = Bundle().apply {
                    alias?.let {
                        putString(EXTRA_ALIAS, it)
                    }
                }
            }
        }

        fun getAliasFromArguments(argument: Bundle?): String? = argument?.getString(EXTRA_ALIAS)
    }
}
