/*
 * Collects a structured address (department, city, pathway type, two pathway parts and a number)
 * and sends it to a search view model, then routes the outcome to the next screen. Department,
 * city and pathway type are picked on separate list screens opened with request codes; their
 * results come back through onFragmentResult, are written into providerViewModel.state and copied
 * into the fields by fillFields. The search button sends the three free-text fields, and
 * addressViewModel's actions and resultEvents streams then decide between the detail, confirmation
 * or map screens, a city-location lookup or a toast. A single focus listener and a soft-input
 * callback share focusedView so that the focused field is scrolled into view, including after the
 * keyboard opens.
 */
package br.com.miretec.address.sitimapaprovider.presentation

import accessibility.isAccessibilityTouchExplorationEnabled
import app.address2.AddressActionType
import address.confirmation.AddressSearchViewModel
import address.confirmation.AddressSearchViewModel.AddressSearchAction
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.citylist.CityListFragment
import br.com.miretec.address.detail.AddressDetailFragment
import br.com.miretec.address.internal.databinding.SitimapaAddressProviderFragmentBinding
import br.com.miretec.address.pathwaytype.presentation.PathwayTypeFragment
import br.com.miretec.address.search.view.AddressConfirmationFragment
import br.com.miretec.address.search.view.AddressMapSearchFragment
import br.com.miretec.address.statelist.StateListFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common.orFalse
import enablewhen.enableWhen
import address.result.GeocodeError
import location.Location
import app.navigation4.TransitionType
import navigation.Navigator2
import app.tracking6.NavigationSource
import app.places.PlacesAutocompleteItem
import sharedresources.Strings
import app.addresssearch.SearchAddressAction
import sitimapa.SitiMapaAddressProviderState.SitiMapaViewState
import sitimapa.SitiMapaAddressProviderViewModel
import keyboard.SoftInputAdjuster
import br.com.miretec.address.detail.SoftInputCallback as SoftInputListener
import app.navigation.ui.getFragmentStatusBarHeight
import text.humanize
import app.ui.util.ToastView
import app.ui.attrs.dpToPx
import app.ui.attrs.setTopPadding

class SitiMapaAddressProviderFragment : BaseAddressFragment() {

    companion object {
        fun newInstance() = SitiMapaAddressProviderFragment()
    }

    /**
     * Holds the form selections (states, cities, region, firstMode, secondMode) that the pickers
     * write and that fillFields and updateToggles read back.
     */
    private val providerViewModel by lazy {
        getViewModel(SitiMapaAddressProviderViewModel::class.java)
    }

    /**
     * Handles the geocoding side; its actions and resultEvents streams drive navigation and error
     * display in observeAddressResults.
     */
    private val addressViewModel by lazy {
        getViewModel(AddressSearchViewModel::class.java)
    }

    private val binding: SitimapaAddressProviderFragmentBinding by viewBinding {
        SitimapaAddressProviderFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The argument is an ordinal into NavigationSource; missing arguments give index 0, and an
     * index outside the enum's range throws on first access.
     */
    private val addressOrigin by lazy {
        NavigationSource.values()[arguments?.getInt("ADDRESS_ORIGIN") ?: 0]
    }

    /**
     * Both lateinit members are assigned in setupViews (from onViewCreated) and used in
     * onDestroyView, so they must not be touched before the view is created.
     */
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster
    private lateinit var softInputCallback: SoftInputListener

    /**
     * Last field that gained focus; kept so the soft-input callback can scroll back to it once the
     * keyboard becomes visible.
     */
    private var focusedView: View? = null

    // Remembers the focused field and scrolls it into view
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            focusedView = v
            scrollToFocusedField()
        }
    }

    private fun setupCityField() = with(binding) {
        city.inputLayout.hint = getString(Strings.cityHint)
        city.actionButton.setOnClickListener { openCityList() }
    }

    private fun setupDepartmentField() = with(binding) {
        department.inputLayout.hint = getString(Strings.departmentHint)
        department.actionButton.setOnClickListener { openStateList() }
    }

    private fun setupStateAndPathwayFields() = with(binding) {
        // The toggles only dispatch actions; their displayed state is repainted from
        // providerViewModel.state in updateToggles.
        toggleA.setOnClickListener {
            providerViewModel.dispatchViewAction(SearchAddressAction.ToggleFirstMode)
        }

        toggleB.setOnClickListener {
            providerViewModel.dispatchViewAction(SearchAddressAction.ToggleSecondMode)
        }
    }

    private fun setupPathwayTypeField() = with(binding) {
        pathwayType.inputLayout.hint = getString(Strings.pathwayTypeHint)
        pathwayType.actionButton.setOnClickListener { openPathwayTypes() }
    }

    private fun setupSearchButton() = with(binding) {
        // inputText is not in this list, so its content has no effect on whether the button is
        // enabled.
        searchButton.enableWhen {
            this += mainPathway
            this += secondaryPathway
            this += number
            this += department.inputField
            this += city.inputField
            this += pathwayType.inputField
        }

        searchButton.setOnClickListener {
            // The loading state stays on until an ErrorResult clears it; a SuccessResult hides the
            // button instead.
            searchButton.isLoading = true
            // Only the three free-text values are sent; department, city and pathway type are
            // carried by providerViewModel.state.
            providerViewModel.dispatchViewAction(
                    SearchAddressAction.SearchAddress(
                            binding.mainPathway.text.toString(),
                            binding.secondaryPathway.text.toString(),
                            binding.number.text.toString()
                    )
            )
        }
    }

    private fun setupToolbar() = with(binding.toolbarInclude) {
        root.setTopPadding(getFragmentStatusBarHeight())
        title.text = getString(Strings.toolbarTitle)

        backButton.setOnClickListener {
            listener?.hasBackStack()
        }
    }

    private fun observeFormState() {
        // Idle repaints the toggles, and a loaded autocomplete item is handed to addressViewModel.
        providerViewModel.state.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is SitiMapaViewState.Idle -> {
                    updateToggles()
                }

                is SitiMapaViewState.AddressItemLoaded -> {
                    showLocationError(it.item)
                }
            }
        }
    }

    private fun observeAddressResults() {
        // Observed with viewLifecycleOwner, so this observer is removed together with the view;
        // the binding reads inside it depend on a view being present.
        addressViewModel.actions.observe(viewLifecycleOwner) {
            when (it) {
                is AddressSearchAction.AddressConfirmedAction -> {
                    context?.let { fragmentContext ->
                        if (fragmentContext.isAccessibilityTouchExplorationEnabled().orFalse()) {
                            val actionType = when (addressOrigin) {
                                NavigationSource.CHECKOUT -> AddressActionType.SEARCH_BY_LOCATION
                                else -> AddressActionType.IMPROVE_LOCATION
                            }

                            // The state and city names picked on this form replace those in the
                            // confirmed address; either is null when nothing has been picked.
                            val addressWithStateAndCity = it.address.changeStateAndCity(
                                providerViewModel.state.states.value?.name,
                                providerViewModel.state.cities.value?.name
                            )

                            val detailFragment = AddressDetailFragment.newInstance(
                                addressOrigin, actionType, addressOrigin,
                                addressWithStateAndCity, it.addressFieldsRules, it.addressResultQuality
                            )
                            // 1123: address detail request
                            listener?.replaceFragment(this, detailFragment, 1123)
                        } else {
                            // Besides the address, the confirmation screen receives both toggle
                            // states and the current inputText text.
                            val confirmationFragment = AddressConfirmationFragment.newInstance(
                                addressOrigin,
                                it.address.changeStateAndCity(
                                    providerViewModel.state.states.value?.name,
                                    providerViewModel.state.cities.value?.name
                                ),
                                it.addressFieldsRules,
                                it.addressResultQuality,
                                binding.toggleA.isToggled,
                                binding.toggleB.isToggled,
                                binding.inputText.text.toString()
                            )
                            listener?.openNextFragment(confirmationFragment, transitionType = TransitionType.SLIDE)
                        }
                    } ?: run {
                        // Runs when context is null. Because the let block's value is the result
                        // of the navigation call, a null listener also leads here.
                        val confirmationFragment = AddressConfirmationFragment.newInstance(
                            addressOrigin,
                            it.address.changeStateAndCity(
                                providerViewModel.state.states.value?.name,
                                providerViewModel.state.cities.value?.name
                            ),
                            it.addressFieldsRules,
                            it.addressResultQuality,
                            binding.toggleA.isToggled,
                            binding.toggleB.isToggled,
                            binding.inputText.text.toString()
                        )
                        navigator.showFragment(fragment = confirmationFragment, transitionType = Navigator2.TransitionType.SLIDE)
                        listener?.openNextFragment(confirmationFragment, transitionType = TransitionType.SLIDE)
                    }
                }

                is AddressSearchAction.LocationFoundAction -> {
                    openMapSearch(it.location)
                }

                is AddressSearchAction.CurrentLocationAction,
                is AddressSearchAction.AddressSelectedAction,
                is AddressSearchAction.AddressTypedAction -> {
                    // nothing to do
                }
            }
        }

        // Search results control the button: success hides it, an error resets loading, and any
        // other result shows it again.
        addressViewModel.resultEvents.observe(viewLifecycleOwner) {
            when (it) {
                is AddressSearchViewModel.AddressSearchResult.SuccessResult -> {
                    binding.searchButton.isVisible = false
                }

                is AddressSearchViewModel.AddressSearchResult.ErrorResult -> {
                    binding.searchButton.isLoading = false

                    if (it.showErrorMessage) {
                        // For not-found and server errors, no message is shown; the location of
                        // the selected city is fetched instead, using an empty name when no city
                        // is picked.
                        if (it.isAddressNotFoundError || it.error == GeocodeError.SERVER_ERROR) {
                            addressViewModel.fetchCityLocation(providerViewModel.state.cities.value?.name.orEmpty())
                        } else {
                            // Errors without a mapping produce an empty message, which is still
                            // passed to the toast.
                            val message = when (it.error) {
                                GeocodeError.COUNTRY_NOT_ALLOWED -> getString(Strings.errorCountryNotAllowed)
                                GeocodeError.ADDRESS_NETWORK -> getString(Strings.errorAddressNetwork)
                                GeocodeError.GEOCODE_NOT_FOUND -> getString(Strings.errorGeocodeNotFound)
                                GeocodeError.REVERSE_GEOCODE_NOT_FOUND -> getString(Strings.errorReverseGeocodeNotFound)
                                GeocodeError.SERVER_ERROR -> getString(Strings.errorServer)
                                GeocodeError.ERROR_ADDRESS_IN_USE -> getString(Strings.errorAddressInUse)
                                else -> ""
                            }
                            ToastView.FACTORY.show(activity, message, 0)
                        }
                    }
                }

                else -> {
                    binding.searchButton.isVisible = true
                }
            }
        }
    }

    /**
     * Does nothing when no state is selected; the selected state's code limits the city list, and
     * the result returns under 1924.
     */
    private fun openCityList() =
            providerViewModel.state.states.value?.let { state ->
                listener?.replaceFragment(
                    this,
                    CityListFragment.newInstance(state.code),
                    1924
                )
            }

    /**
     * The result returns to onFragmentResult under request code 1926.
     */
    private fun openPathwayTypes() {
        listener?.replaceFragment(
            this,
            PathwayTypeFragment.newInstance(),
            1926
        )
    }

    private fun openMapSearch(location: Location?) {
        // Fallback map position when no location is available
        val fragment = AddressMapSearchFragment.newInstance(
            addressOrigin, location ?: Location(4.447400081901881, -75.2410724759102)
        )
        // Opened with a slide transition, like the confirmation screen.
        listener?.openNextFragment(fragment, transitionType = TransitionType.SLIDE)
    }

    private fun openStateList() {
        // The result returns under request code 1925.
        listener?.replaceFragment(this, StateListFragment.newInstance(), 1925)
    }

    private fun updateToggles() = with(binding) {
        // Reads the two modes straight from providerViewModel.state; it is called on Idle and on
        // every resume.
        toggleA.setToggleEnabled(providerViewModel.state.firstMode)
        toggleB.setToggleEnabled(providerViewModel.state.secondMode)
    }

    private fun showLocationError(item: PlacesAutocompleteItem) {
        // Forwards the loaded autocomplete item to addressViewModel for selection.
        addressViewModel.selectAutocompleteItem(item)
    }

    /**
     * Scrolls so the field sits 20dp below the toolbar. Example: field top 800px on screen,
     * scrollY 300, 20dp at density 2 is 40px, toolbar bottom 120 gives a target of 800+300-40-120
     * = 940, animated over 500 ms. With no focused field, nothing happens.
     */
    private fun scrollToFocusedField() =
        focusedView?.let { view ->
            with(Rect()) {
                view.getGlobalVisibleRect(this)
                val pixelsY = top + binding.scrollView.scrollY - view.dpToPx(20f).toInt() -
                        binding.toolbarInclude.root.bottom
                val scrollAnimation = ObjectAnimator.ofInt(binding.scrollView, "scrollY", pixelsY).apply {
                    duration = 500L
                }
                scrollAnimation.start()
            }
        }

    /**
     * All seven inputs share one listener, so focusedView always holds the most recently focused
     * of them.
     */
    private fun registerFocusListeners() {
        binding.apply {
            department.inputField.onFocusChangeListener = focusChangeListener
            city.inputField.onFocusChangeListener = focusChangeListener
            pathwayType.inputField.onFocusChangeListener = focusChangeListener
            inputText.onFocusChangeListener = focusChangeListener
            mainPathway.onFocusChangeListener = focusChangeListener
            secondaryPathway.onFocusChangeListener = focusChangeListener
            number.onFocusChangeListener = focusChangeListener
        }
    }

    /**
     * Creates the soft-input helpers that onDestroyView later releases, wires every field and
     * button, and finally attaches focus and keyboard handling.
     */
    private fun setupViews() {
        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.root)
        setupToolbar()
        setupDepartmentField()
        setupCityField()
        setupPathwayTypeField()
        setupStateAndPathwayFields()
        setupSearchButton()
        registerFocusListeners()
        setupSoftInputCallback()
    }

    /**
     * A non-null argument wins over the stored selection; a null argument falls back to the
     * matching name in providerViewModel.state, so one call can update one field and refresh the
     * others.
     */
    private fun fillFields(stateCode: String?, cityCode: String?, regionType: String?) = with(binding) {
        department.inputField.setText(stateCode?.humanize()
                ?: providerViewModel.state.states.value?.name?.humanize())

        city.inputField.setText(cityCode?.humanize()
                ?: providerViewModel.state.cities.value?.name?.humanize())

        pathwayType.inputField.setText(
                regionType?.humanize() ?: providerViewModel.state.region.value?.name?.humanize())
    }

    /**
     * The request codes match those used by openCityList, openStateList and openPathwayTypes.
     * Empty or unreadable results are ignored.
     */
    override fun onFragmentResult(requestCode: Int, data: Bundle) {
        when (requestCode) {
            // city list
            1924 -> {
                CityListFragment.getCityFromBundle(data)?.let { city ->
                    providerViewModel.state.cities.value = city
                    fillFields(null, city.name, null)
                }
            }

            // state list
            1925 -> {
                StateListFragment.extractState(data)?.let { city ->
                    providerViewModel.state.states.value = city
                    // The city is cleared because the city list depends on the selected state's
                    // code, so an earlier city may not belong to the new state.
                    providerViewModel.state.cities.value = null
                    fillFields(city.name, null, null)
                }
            }

            // pathway type list
            1926 -> {
                PathwayTypeFragment.getResult(data)?.let { pathwayType ->
                    providerViewModel.state.region.value = pathwayType
                    fillFields(null, null, pathwayType.name)
                }
            }
        }
    }

    /**
     * Stops the keyboard helpers together with the view; both must already exist, which
     * onViewCreated ensures.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        softInputCallback.release()
        softInputAdjustResizeFix.stop()
    }

    override fun onResume() {
        super.onResume()
        // All nulls make every field show the stored selections again, for example when returning
        // from a picker screen.
        fillFields(null, null, null)
        updateToggles()
    }

    override fun onStart() {
        super.onStart()
        // The bag is collapsed whenever this screen starts, if it was expanded.
        if (bagVisibility.isExpanded()) {
            bagVisibility.showCollapsed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the observers so the lateinit helpers and all listeners exist
        // before the first emissions arrive.
        setupViews()
        observeFormState()
        observeAddressResults()
    }

    private fun setupSoftInputCallback() {
        // Once the keyboard becomes visible, scrolls the remembered field back into view. It is
        // released in onDestroyView.
        softInputCallback = SoftInputListener(requireActivity()) { visible ->
            if (visible) scrollToFocusedField()
        }
    }

    /**
     * Returns the root of the delegate-inflated binding; the container passed to this method is
     * not used for inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root
}
