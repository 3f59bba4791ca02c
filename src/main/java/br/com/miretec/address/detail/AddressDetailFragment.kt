/*
 * Shows an editable address form on top of a Google map, lets the user fix fields and pick a state
 * or city, and passes edits and saves to AddressDetailViewModel. Arguments written by newInstance
 * are read back lazily, with enums carried as ordinals. Views are built in onCreateView, but the
 * view model observers are attached only in onMapReady, after googleMap is set, so camera moves
 * always have a map. Text watchers push each edit into the view model, whose LiveData streams
 * drive field binding, visibility, errors, dialogs and navigation through the listener. When
 * isEnabled2 runs, the current form is packed into a bundle for the listener.
 */
package br.com.miretec.address.detail

import app.databinding.ScreenFormBinding as AddressDetailFragmentBinding
import address.detail2.AddressDetailViewModel
import address.detail2.AddressDetailViewModel.ViewAction
import address.detail2.ToolbarFadeController
import app.address.Address2 as Address
import app.address2.AddressActionType
import app.address2.AddressField
import app.address2.AddressField.CITY
import app.address2.AddressField.COMPLEMENT
import app.address2.AddressField.NEIGHBORHOOD
import app.address2.AddressField.NUMBER
import app.address2.AddressField.REFERENCE
import app.address2.AddressField.STATE
import app.address2.AddressField.STREET
import app.address2.AddressInputConfigResult
import app.address2.AddressSelectionState
import app.factory3.toAddress
import addressres.R
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.citylist.CityListFragment
import br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog
import br.com.miretec.address.statelist.StateListFragment
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printDistrictCityAndState
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.textfield.TextInputLayout
import enablewhen.enableWhen
import app.tracking6.NavigationSource
import br.com.miretec.core.resource.Status
import keyboard.SoftInputAdjuster
import br.com.miretec.address.detail.SoftInputCallback
import app.navigation.ui.getFragmentStatusBarHeight
import textformat.nullToEmpty
import app.ui.StringTextWatcher
import app.ui.util.ToastView
import app.ui.attrs.dpToPx
import app.ui.attrs.setMargins
import app.ui.attrs.setTopPadding as setStatusBarPadding
import app.ui.attrs.hideKeyboardInFragment

/**
 * Internal, so other code in the module can read the visibility config back; both saveAddress and
 * getInputVisibility use this key.
 */
internal const val EXTRA_INPUT_VISIBILITY = "EXTRA_INPUT_VISIBILITY"
private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
private const val EXTRA_ADDRESS_FIELDS_RULES = "EXTRA_ADDRESS_FIELDS_RULES"
private const val EXTRA_ADDRESS_RESULT_QUALITY = "EXTRA_ADDRESS_RESULT_QUALITY"
private const val EXTRA_ADDRESS_ORIGIN = "EXTRA_ADDRESS_ORIGIN"
private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
private const val EXTRA_ADDRESS_DETAIL_ORIGIN = "EXTRA_ADDRESS_DETAIL_ORIGIN"
private const val EXTRA_HOME_FAVORITED = "EXTRA_HOME_FAVORITED"
private const val EXTRA_WORK_FAVORITED = "EXTRA_WORK_FAVORITED"
private const val EXTRA_REFERENCE = "EXTRA_REFERENCE"
/**
 * Request codes are passed to replaceFragment when a list screen opens and matched again in
 * onFragmentResult, so the two must stay distinct.
 */
private const val CITY_LIST_REQUEST_CODE = 1924
private const val STATE_LIST_REQUEST_CODE = 1925
/**
 * Duration in milliseconds of the scroll animation started by scrollToFocusedView.
 */
private const val ANIMATION_TIME = 500L

class AddressDetailFragment : BaseAddressFragment(), OnMapReadyCallback {

    private val viewModel by lazy { getViewModel(AddressDetailViewModel::class.java) }
    private val address by lazy {
        arguments?.getSerializable(EXTRA_ADDRESS) as AddressEntity?
    }
    private val addressFieldsRules: AddressFieldsRules? by lazy {
        arguments?.getParcelable<AddressFieldsRules>(EXTRA_ADDRESS_FIELDS_RULES)
    }
    private val addressResultQuality: AddressResultQuality? by lazy {
        arguments?.getParcelable<AddressResultQuality>(EXTRA_ADDRESS_RESULT_QUALITY)
    }
    /**
     * Turns the stored ordinal back into the enum. If the key or the arguments are missing, getInt
     * yields 0, which picks the first constant, and the mapping breaks if the constant order
     * changes.
     */
    private val origin: NavigationSource by lazy {
        NavigationSource.values()[arguments?.getInt(EXTRA_ORIGIN) ?: 0]
    }
    private val detailOrigin: AddressActionType by lazy {
        AddressActionType.values()[arguments?.getInt(EXTRA_ADDRESS_DETAIL_ORIGIN) ?: 0]
    }
    private val addressOrigin: NavigationSource by lazy {
        NavigationSource.values()[arguments?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
    }
    private val inputConfigResult: AddressInputConfigResult? by lazy {
        getInputVisibility(arguments)
    }
    /**
     * Defaults to false when no arguments exist; a true value makes onSessionReady set the alias
     * and stops bindFields from overwriting the toggles.
     */
    private val isHomeFavorited: Boolean by lazy {
        arguments?.getBoolean(EXTRA_HOME_FAVORITED) ?: false
    }
    private val isWorkFavorited: Boolean by lazy {
        arguments?.getBoolean(EXTRA_WORK_FAVORITED) ?: false
    }
    /**
     * Empty means there is no reference to pre-fill; observeEditedAddress copies a non-empty value
     * into inputZip.
     */
    private val reference: String by lazy {
        arguments?.getString(EXTRA_REFERENCE) ?: ""
    }
    /**
     * Evaluated once, on first use in moveMapCamera, so it keeps the widths measured at that
     * moment. Example: root 1080px, separator 100px, extra_large 48px gives 1080 - 100 - 48 - 48 =
     * 884px.
     */
    private val mapPaddingLeft: Int by lazy {
        binding.relativeRoot.width - binding.separatorTwo.width -
                resources.getDimension(R.dimen.extra_large).toInt() -
                resources.getDimension(R.dimen.extra_large).toInt()
    }
    private val mapPaddingBottom: Int by lazy {
        resources.getDimension(R.dimen.bottom_padding).toInt()
    }
    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater handed to
     * onCreateView.
     */
    private val binding by viewBinding { it: AddressDetailFragment ->
        AddressDetailFragmentBinding.inflateForm(layoutInflater)
    }
    private var googleMap: GoogleMap? = null
    /**
     * Last input that gained focus; kept so the scroll can be redone when the soft keyboard
     * appears.
     */
    private var focusedView: View? = null
    private lateinit var softInputCallback: SoftInputCallback
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster

    /**
     * Acts only when a view gains focus; losing focus leaves focusedView unchanged.
     */
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            focusedView = view
            scrollToFocusedView()
        }
    }

    /**
     * Runs on every text change, so the view model always sees the latest text and the
     * neighborhood error follows each keystroke.
     */
    private val fieldChangeListener: (AddressField, String) -> Unit = { field, text ->
        viewModel.updateField(field, text)
        setNeighborhoodError(field, text)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created before setupViews and stopped in onDestroyView, so its lifetime matches the
        // view.
        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.root)
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both lateinit fields are set during onCreateView, which always runs before
        // onDestroyView, so they are initialized here.
        softInputCallback.release()
        softInputAdjustResizeFix.stop()
    }

    /**
     * Tapping the map hides the keyboard. Observers are attached only after googleMap is stored,
     * so moveMapCamera never runs before a map exists.
     */
    override fun onMapReady(map: GoogleMap) {
        map.setOnMapClickListener {
            hideKeyboardInFragment()
        }
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.light_map_style))
        googleMap = map
        setupObservers()
    }

    /**
     * Results from the list screens come back here by request code; a null parse result is
     * ignored.
     */
    override fun onFragmentResult(requestCode: Int, data: Bundle) {
        when (requestCode) {
            CITY_LIST_REQUEST_CODE -> CityListFragment.getCityFromBundle(data)?.let {
                viewModel.onCityChanged(it.name)
            }
            STATE_LIST_REQUEST_CODE -> StateListFragment.extractState(data)?.let {
                viewModel.onStateChanged(it.code)
            }
        }
    }

    override fun onSessionReady() {
        super.onSessionReady()
        // Arguments go to the view model first; the alias setters run afterwards so they act on an
        // initialized view model.
        viewModel.initialize(address, addressFieldsRules, addressResultQuality, detailOrigin, addressOrigin, inputConfigResult)
        if (isHomeFavorited) viewModel.setHomeAlias()
        if (isWorkFavorited) viewModel.setWorkAlias()
    }

    /**
     * Saves the current form for the listener each time this hook runs and always returns true.
     */
    override fun isEnabled2(): Boolean {
        saveAddress()
        return true
    }

    private fun setupObservers() {
        observeEditedAddress()
        observeAddressWithRules()
        observeInputVisibilities()
        observeErrorFields()
        observeResultState()
        observeActions()
    }

    private fun observeEditedAddress() = viewModel.editedAddressLiveData.observe(viewLifecycleOwner) {
        // Fills the reference input only while it is empty and a reference argument was given, so
        // text the user typed is never replaced.
        if (binding.inputZip.text?.toString()?.isEmpty() == true && reference.isNotEmpty()) binding.inputZip.setText(reference)
        resetHeader(it)
    }

    private fun observeAddressWithRules() = viewModel.addressWithRulesLiveData.observe(viewLifecycleOwner) {
        // A null value leaves the map and fields as they are.
        if (it != null) {
            moveMapCamera(it.address)
            bindFields(it.address)
        }
    }

    private fun observeInputVisibilities() = viewModel.inputVisibilitiesLiveData.observe(viewLifecycleOwner) {
        it?.forEach { inputVisibilityResult ->
            val (container, inputLayout) = when (inputVisibilityResult.inputField) {
                AddressField.STATE -> binding.frameFourth to binding.inputNoteLayout
                AddressField.CITY -> binding.frameFirst to binding.inputNameLayout
                AddressField.NEIGHBORHOOD -> binding.neighborhoodLayout to binding.neighborhoodLayout
                AddressField.STREET -> binding.inputCodeLayout to binding.inputCodeLayout
                AddressField.NUMBER -> binding.inputCityLayout to binding.inputCityLayout
                AddressField.REFERENCE -> binding.inputZipLayout to binding.inputZipLayout
                AddressField.COMPLEMENT -> binding.linearFirst to binding.inputEmailLayout
            }
            container.visibility = if (inputVisibilityResult.isVisible) View.VISIBLE else View.GONE
            inputVisibilityResult.label?.let { inputLayout.hint = it }
        }
        // Runs after visibilities change, since hiding fields changes the scroll content height.
        adjustSaveButtonPadding()
    }

    private fun observeErrorFields() = viewModel.errorFieldsLiveData.observe(viewLifecycleOwner) {
        // Adds the required-field error to each listed field but never clears errors on fields
        // that drop out of the list.
        val inputs = getInvalidFieldLayouts(it)
        inputs?.forEach {
            it.error = getString(R.string.required_field)
        }
    }

    private fun observeResultState() = viewModel.resultState.observe(viewLifecycleOwner) {
        // Loading is turned off again in both the ERROR path (showSaveError) and the SUCCESS path
        // (handleAddressSelection).
        when (it?.status) {
            Status.LOADING -> binding.saveButton.isLoading = true
            Status.ERROR -> showSaveError(it?.message)
            Status.SUCCESS -> handleAddressSelection(it?.data as AddressSelectionState?)
            else -> { }
        }
    }

    private fun observeActions() = viewModel.actions.observe(viewLifecycleOwner) {
        // The list screens are opened with the request codes that onFragmentResult later matches.
        when (it) {
            is ViewAction.Dismiss ->
                listener?.replaceFragment(this, StateListFragment.newInstance(), STATE_LIST_REQUEST_CODE)
            is ViewAction.ChangeState ->
                listener?.replaceFragment(this, CityListFragment.newInstance(it.state), CITY_LIST_REQUEST_CODE)
            is ViewAction.ShowErrors -> showErrorToast()
            is ViewAction.ConfirmWithoutNumber -> showStreetNumberDialog(it.addressEntity)
            is ViewAction.UpdateAlias -> bindToggles(it.address)
        }
    }

    private fun setupViews() {
        val view = binding.toolbar
        view.root.setStatusBarPadding(getFragmentStatusBarHeight())
        view.title.isAllCaps = false
        view.backButton.setImageResource(R.drawable.ic_close)
        view.backButton.setOnClickListener { saveAddress() }
        // Posting defers this until the current layout pass has run, so the scroll view and header
        // views have been measured.
        binding.relativeRoot.post {
            binding.scrollView.isSmoothScrollingEnabled = true
            ToolbarFadeController(binding.scrollView, view.root, view.title, view.subtitle, binding.toolbarShadow, binding.headerTitle, binding.headerSubtitle)
        }
        setupSoftInputCallback()
        setupFocusListeners()
        setupTextWatchers()
        binding.separatorFour.setOnClickListener { viewModel.onDismiss() }
        binding.separator.setOnClickListener { viewModel.emitStateChange() }
        binding.toggleFirst.setOnClickListener { viewModel.setHomeAlias() }
        binding.toggleSecond.setOnClickListener { viewModel.setWorkAlias() }
        // Logged-out users arriving from HOME or ONBOARDING see a different save button label.
        if (!viewModel.sessionLoggedIn() && (origin == NavigationSource.HOME || origin == NavigationSource.ONBOARDING)) {
            binding.saveButton.text = getString(R.string.address_restaurants_description)
        }
        binding.saveButton.enableWhen {
            +binding.neighborhoodInput
            +binding.streetInput
        }
        // Optional fields that are blank are sent as null, while district and street are sent as
        // typed; enableWhen ties the button's enabled state to those two inputs.
        binding.saveButton.setOnClickListener {
            val district = binding.neighborhoodInput.text.toString()
            val street = binding.streetInput.text.toString()
            val number = binding.inputCity.text.toString().run { if (isBlank()) null else this }
            val complement = binding.inputEmail.text.toString().run { if (isBlank()) null else this }
            val refe = binding.inputZip.text.toString().run { if (isBlank()) null else this }

            viewModel.onSaveAddress(district, street, number, complement, refe)
        }
        val mapFragment = childFragmentManager.findFragmentById(R.id.address_detail_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun setupSoftInputCallback() {
        // Scrolls again only when the callback reports true.
        softInputCallback = SoftInputCallback(requireActivity()) { if (it) scrollToFocusedView() }
    }

    private fun setupFocusListeners() {
        binding.neighborhoodInput.onFocusChangeListener = focusListener
        binding.streetInput.onFocusChangeListener = focusListener
        binding.inputCity.onFocusChangeListener = focusListener
        binding.inputZip.onFocusChangeListener = focusListener
        binding.inputEmail.onFocusChangeListener = focusListener
    }

    private fun setupTextWatchers() {
        // The binding names do not match the fields: inputCity feeds NUMBER, inputZip feeds
        // REFERENCE and inputEmail feeds COMPLEMENT.
        binding.neighborhoodInput.addTextChangedListener(StringTextWatcher { text -> fieldChangeListener.invoke(NEIGHBORHOOD, text) })
        binding.streetInput.addTextChangedListener(StringTextWatcher { text -> fieldChangeListener.invoke(STREET, text) })
        binding.inputCity.addTextChangedListener(StringTextWatcher { text -> fieldChangeListener.invoke(NUMBER, text) })
        binding.inputZip.addTextChangedListener(StringTextWatcher { text -> fieldChangeListener.invoke(REFERENCE, text) })
        binding.inputEmail.addTextChangedListener(StringTextWatcher { text -> fieldChangeListener.invoke(COMPLEMENT, text) })
    }

    private fun scrollToFocusedView() {
        val view = focusedView ?: return
        val focusedRect = Rect()
        view.getGlobalVisibleRect(focusedRect)
        // Target scroll keeps the view 20dp below the toolbar. Example: visible top 900px, current
        // scrollY 300px, 20dp = 60px at 3x density, toolbar bottom 200px gives 900 + 300 - 60 -
        // 200 = 940.
        val y = focusedRect.top + binding.scrollView.scrollY - view.dpToPx(20f).toInt() - binding.toolbar.root.bottom
        val animator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", y)
        animator.duration = ANIMATION_TIME
        animator.start()
    }

    private fun adjustSaveButtonPadding() {
        val rootHeight = binding.root.height
        val contentHeight = binding.scrollView.height
        // Pushes the button down by the gap between root and scroll view. Example: root 2000px and
        // scroll view 1800px give a 200px top margin; nothing changes when the content fills the
        // root.
        if (rootHeight > contentHeight) {
            binding.saveButton.setMargins(0, rootHeight - contentHeight, 0, 0)
            binding.scrollView.requestLayout()
        }
    }

    private fun moveMapCamera(entity: AddressEntity) {
        val lat = entity.latitude
        val long = entity.longitude
        // Without both coordinates the camera and pin stay as they are.
        if (lat != null && long != null) {
            googleMap?.apply {
                // The top padding of toolbar height is applied only while the camera moves, so the
                // target is centered in the area below the toolbar. The padding is then swapped
                // for the left and bottom values.
                setPadding(0, binding.toolbar.root.height, 0, 0)
                moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat.toDouble(), long.toDouble()), 18f))
                setPadding(mapPaddingLeft, 0, 0, mapPaddingBottom)
                // A negative bottom margin of half the toolbar height lines the pin up with the
                // shifted camera center.
                binding.mapPin.setMargins(0, 0, 0, -binding.toolbar.root.height / 2)
                binding.mapPin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides every header part first so that bindHeader shows only the parts that have text.
     */
    private fun resetHeader(entity: AddressEntity) {
        binding.headerContainer.visibility = View.VISIBLE
        binding.headerTitle.visibility = View.GONE
        binding.headerSubtitle.visibility = View.GONE
        binding.headerText.visibility = View.GONE
        binding.toolbar.title.visibility = View.GONE
        binding.toolbar.subtitle.visibility = View.GONE
        bindHeader(entity)
    }

    private fun bindHeader(entity: AddressEntity) {
        val establishment = entity.establishment
        val street = entity.printAddressAndNumber()
        val district = entity.printDistrictCityAndState()

        // With an establishment, the establishment is the title, street and number the subtitle,
        // and district/city/state the extra text. Without one, the street moves up to title and
        // the district becomes the toolbar subtitle.
        if (establishment != null) {
            if (!establishment.isBlank()) {
                binding.headerTitle.text = establishment
                binding.toolbar.title.text = establishment
                binding.headerTitle.visibility = View.VISIBLE
                binding.toolbar.title.visibility = View.VISIBLE
            }

            if (!street.isBlank()) {
                binding.headerSubtitle.text = street
                binding.toolbar.subtitle.text = street
                binding.headerSubtitle.visibility = View.VISIBLE
                binding.toolbar.subtitle.visibility = View.VISIBLE
            }

            if (!district.isBlank()) {
                binding.headerText.text = district
                binding.headerText.visibility = View.VISIBLE
            }
            // The header is hidden only when every part is blank. For example, a blank
            // establishment with a street still shows the container.
            if (establishment.isBlank() && street.isBlank() && district.isBlank()) binding.headerContainer.visibility = View.GONE
        } else {
            if (!street.isBlank()) {
                binding.headerTitle.text = street
                binding.toolbar.title.text = street
                binding.headerTitle.visibility = View.VISIBLE
                binding.toolbar.title.visibility = View.VISIBLE
            }

            if (!district.isBlank()) {
                binding.headerText.text = district
                binding.toolbar.subtitle.text = district
                binding.headerText.visibility = View.VISIBLE
                binding.toolbar.subtitle.visibility = View.VISIBLE
            }
            // Same rule for the no-establishment case: street and district both blank hides the
            // header.
            if (street.isBlank() && district.isBlank()) binding.headerContainer.visibility = View.GONE
        }
    }

    private fun bindToggles(entity: AddressEntity) {
        binding.toggleFirst.setToggleEnabled(entity.isHome())
        binding.toggleSecond.setToggleEnabled(entity.isWork())
    }

    /**
     * inputNote holds the state and inputName the city, matching getInvalidFieldLayouts.
     */
    private fun bindFields(entity: AddressEntity) {
        binding.inputNote.setText(entity.state)
        binding.inputName.setText(nullToEmpty(entity.city))
        // A blank district is turned into null and leads to setFieldError with the raw value;
        // setFieldError checks isEmpty, so only an empty district shows the error and a
        // whitespace-only one clears it.
        entity.district.run { if (isBlank()) null else this }?.let {
            binding.neighborhoodInput.setText(it)
        } ?: setFieldError(binding.neighborhoodLayout, entity.district, getString(R.string.address_insert_neighborhood))
        if (!entity.street.isBlank()) binding.streetInput.setText(entity.street)
        entity.streetNumber?.let { binding.inputCity.setText(it) }
        entity.complement?.let { binding.inputEmail.setText(it) }
        entity.reference?.let { binding.inputZip.setText(it) }

        // When a favorite flag was passed in, the toggles come from the UpdateAlias action, so the
        // loaded entity does not overwrite them.
        if (!isHomeFavorited && !isWorkFavorited) bindToggles(entity)
    }

    private fun saveAddress() {
        // Starts from the view model's initial address and replaces only the form fields. Empty
        // inputs become empty strings here, unlike the null mapping on the save button.
        val editedAddress = viewModel.initialAddress.copy(
            street = binding.streetInput.text.toString(),
            district = binding.neighborhoodInput.text.toString(),
            city = binding.inputName.text.toString(),
            state = binding.inputNote.text.toString(),
            streetNumber = binding.inputCity.text.toString(),
            reference = binding.inputZip.text.toString(),
            complement = binding.inputEmail.text.toString()
        )
        val rules = viewModel.inputVisibilitiesLiveData.value
        listener?.restoreState(Bundle().apply {
            putSerializable(EXTRA_ADDRESS, editedAddress)
            // The visibility config is stored only when the view model has emitted one, and
            // getInputVisibility reads it back from this key.
            rules?.run {
                putParcelable(EXTRA_INPUT_VISIBILITY, AddressInputConfigResult(this))
            }
        })
    }

    private fun setNeighborhoodError(addressField: AddressField, text: String) {
        if (addressField == NEIGHBORHOOD) {
            setFieldError(binding.neighborhoodLayout, text, getString(R.string.address_insert_neighborhood))
        }
    }

    private fun getInvalidFieldLayouts(fields: List<AddressField>?) = fields?.map {
        when (it) {
            STATE -> binding.inputNoteLayout
            CITY -> binding.inputNameLayout
            NEIGHBORHOOD -> binding.neighborhoodLayout
            STREET -> binding.inputCodeLayout
            NUMBER -> binding.inputCityLayout
            REFERENCE -> binding.inputZipLayout
            COMPLEMENT -> binding.inputEmailLayout
        }
    }

    /**
     * An empty text sets the given error; any other text clears it.
     */
    private fun setFieldError(layout: TextInputLayout, text: String, error: String) {
        layout.error = if (text.isEmpty()) error else null
    }

    private fun showSaveError(message: String?) {
        binding.saveButton.isLoading = false
        ToastView.FACTORY.show(activity, message ?: getString(R.string.something_went_wrong_try_again))
    }

    private fun showErrorToast() {
        ToastView.FACTORY.show(activity, getString(R.string.fill_all_details))
    }

    /**
     * Loading is turned off first for every outcome. Dismissed and None both go back without an
     * address.
     */
    private fun handleAddressSelection(addressSelectionState: AddressSelectionState?) {
        binding.saveButton.isLoading = false
        when (addressSelectionState) {
            is AddressSelectionState.AddressSelectionDismissed -> dismissAddressSelection()
            is AddressSelectionState.AddressSelectionRestaurant -> showBagDialog(addressSelectionState.restaurantName)
            is AddressSelectionState.AddressSelectionWithAddress -> navigateToAddress(addressSelectionState.address.toAddress())
            is AddressSelectionState.AddressSelectionNone -> listener?.goBackWithoutAddress(false)
            null -> Unit
        }
    }

    private fun navigateToAddress(address: Address) {
        listener?.showAddress(address)
    }

    private fun dismissAddressSelection() {
        listener?.goBackWithoutAddress(false)
    }

    /**
     * The primary button clears the bag and changes the address through the view model, then
     * closes the dialog; the secondary button only carries a label.
     */
    private fun showBagDialog(restaurantName: String) =
        SimpleBottomDialog
            .Builder()
            .setTitle(getString(R.string.bag_change_address_title, restaurantName))
            .setMessage(getString(R.string.bag_cannot_deliver_on_address_message))
            .setPrimaryButton(getString(R.string.bag_change_address_positive_button),
                listener = {
                    viewModel.onClearBagAndChangeAddress()
                    it.dismiss()
                })
            .setSecondaryButton(getString(R.string.bag_change_address_negative_button))
            .show(parentFragmentManager)

    /**
     * Confirming saves the typed number, the cancel text saves without a number, and dismissing
     * calls onCancel. The confirm label depends on whether the session is logged in.
     */
    private fun showStreetNumberDialog(address: AddressEntity?) =
        AddressConfirmStreetNumberDialog.Builder(parentFragmentManager).apply {
            streetAddress = address?.run { printAddressAndNumber() }
            complementAddress = address?.run { printDistrictCityAndState() }
            showNumberInput = true
            title = getString(R.string.address_confirm_streetnumber_title)
            confirmButtonText = if (viewModel.sessionLoggedIn()) {
                getString(R.string.address_save)
            } else {
                getString(R.string.address_restaurants_description)
            }
            setConfirmAction(true) { dialog, number ->
                viewModel.saveNumber(number)
                dialog.dismiss()
            }
            cancelText = getString(R.string.dont_have_number)
            cancelAction = { viewModel.saveWithoutNumber() }
            dismissAction = { viewModel.onCancel() }
        }.show()

    companion object {
        // Builds the argument bundle that the lazy properties read back, with the same keys and
        // the enums stored as ordinals.
        fun newInstance(
            origin: NavigationSource,
            detailOrigin: AddressActionType,
            addressOrigin: NavigationSource,
            address: AddressEntity,
            addressFieldsRules: AddressFieldsRules?,
            addressResultQuality: AddressResultQuality?,
            addressInputConfigResult: AddressInputConfigResult? = null,
            isHomeFavorited: Boolean = false,
            isWorkFavorited: Boolean = false,
            reference: String = ""
        ) =
            AddressDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ORIGIN, origin.ordinal)
                    putInt(EXTRA_ADDRESS_DETAIL_ORIGIN, detailOrigin.ordinal)
                    putInt(EXTRA_ADDRESS_ORIGIN, addressOrigin.ordinal)
                    putSerializable(EXTRA_ADDRESS, address)
                    putParcelable(EXTRA_ADDRESS_FIELDS_RULES, addressFieldsRules)
                    putParcelable(EXTRA_ADDRESS_RESULT_QUALITY, addressResultQuality)
                    // A null config is stored under the key, so getInputVisibility returns null.
                    putParcelable(EXTRA_INPUT_VISIBILITY, addressInputConfigResult)
                    putBoolean(EXTRA_HOME_FAVORITED, isHomeFavorited)
                    putBoolean(EXTRA_WORK_FAVORITED, isWorkFavorited)
                    putString(EXTRA_REFERENCE, reference)
                }
            }

        // Reads the address that saveAddress puts in the bundle it sends to the listener.
        fun getAddress(data: Bundle): AddressEntity? = data.getSerializable(EXTRA_ADDRESS) as AddressEntity?

        fun getInputVisibility(data: Bundle?): AddressInputConfigResult? = data?.getParcelable(EXTRA_INPUT_VISIBILITY)
    }
}
