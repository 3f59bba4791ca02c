/*
 * Shows an editable form for one address over a map and submits it through
 * AddressDetailExpandedViewModel. newInstance packs the launch arguments, which are read lazily
 * and passed to the view model in onSessionReady. Views are wired in onCreateView, but the view
 * model observers are registered only once the Google map is ready, so each address update can
 * also move the camera. Text watchers push every edit to the view model, whose address, error,
 * resource and navigation LiveData drive the fields, the save button's loading state and the
 * dialogs. The street number lives in two inputs but travels as one "first-second" string, which
 * bindAddressFields splits again.
 */
package br.com.miretec.address.detail

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.address.Address2
import app.address2.AddressActionType
import app.address2.AddressField
import app.address2.AddressInputConfigResult
import app.address2.AddressSelectionState
import app.address.mapping.AddressEntityMapper
import enablewhen.enableWhen
import app.navigation.ui.getFragmentStatusBarHeight
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import keyboard.SoftInputAdjuster
import app.tracking6.NavigationSource
import app.ui.StringTextWatcher
import app.ui.attrs.addTopMargin
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.dpToPx
import app.ui.attrs.setMargins
import app.ui.util.ToastView
import address.detail2.AddressDetailExpandedViewModel
import address.detail2.AddressDetailExpandedViewModel.AddressWithFieldsRules as AddressWithRules
import address.detail2.AddressDetailExpandedViewModel.ViewEvent
import address.detail2.ToolbarFadeController
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.address.BaseAddressFragment
import br.com.miretec.address.citylist.CityListFragment
import br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog
import br.com.miretec.address.internal.R
import app.databinding.AddressFormBinding as AddressDetailExpandedFragmentBinding
import br.com.miretec.address.statelist.StateListFragment
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.address.data.printCityAndState
import br.com.miretec.core.address.data.printDistrictCityAndState
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Also acts as the map's OnMapReadyCallback, so onMapReady is the point where observation of the
 * view model starts.
 */
class AddressDetailExpandedFragment : BaseAddressFragment(), OnMapReadyCallback {

    /**
     * Created lazily on first use, which happens in setupSaveButton during onCreateView, before
     * onSessionReady calls load.
     */
    private val viewModel by lazy { getViewModel(AddressDetailExpandedViewModel::class.java) }
    private val binding by viewBinding { AddressDetailExpandedFragmentBinding.inflate(layoutInflater) }
    /**
     * Created in onCreateView and stopped in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private lateinit var softInputAdjustResizeFix: SoftInputAdjuster
    /**
     * Assigned in setupSoftInput and released in onDestroyView; touching it before onCreateView
     * would throw because it is lateinit.
     */
    private lateinit var softInputCallback: SoftInputCallback

    /**
     * Stays null until onMapReady, so moveMapToAddress does nothing before the map exists.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Null when there are no arguments or no address under the key; the cast accepts null.
     */
    private val address by lazy { arguments?.getSerializable("EXTRA_ADDRESS") as AddressEntity? }
    private val addressFieldsRules by lazy { arguments?.getParcelable<AddressFieldsRules>("EXTRA_ADDRESS_FIELDS_RULES") }
    private val addressResultQuality by lazy { arguments?.getParcelable<AddressResultQuality>("EXTRA_ADDRESS_RESULT_QUALITY") }
    
    private val addressInputConfig by lazy { getInputConfig(arguments) }
    /**
     * The enum is stored as an ordinal, and a missing value falls back to 0, the first constant.
     * For example, ordinal 2 maps back to AddressActionType.values()[2].
     */
    private val detailOrigin by lazy { AddressActionType.values()[arguments?.getInt("EXTRA_ADDRESS_DETAIL_ORIGIN") ?: 0] }
    /**
     * Left padding for the map, equal to the width that remains beside the card. For example,
     * content 1080 px, card 600 px and a 16 px margin give 1080 - 600 - 16 - 16 = 448. Because it
     * is lazy, the widths are read once, on first access in moveMapToAddress, and are never
     * recomputed.
     */
    private val mapPaddingLeft by lazy {
        val contentWidth = binding.contentView.width
        val cardViewWidth = binding.rightView.width
        contentWidth - cardViewWidth - resources.getDimension(R.dimen.address_card_margin).toInt() - resources.getDimension(R.dimen.address_card_margin).toInt()
    }
    private val mapPaddingBottom by lazy { resources.getDimension(R.dimen.map_padding_bottom).toInt() }
    private val addressOrigin by lazy { NavigationSource.values()[arguments?.getInt("EXTRA_ADDRESS_ORIGIN") ?: 0] }
    private val origin by lazy { NavigationSource.values()[arguments?.getInt("EXTRA_ORIGIN") ?: 0] }
    /**
     * Falls back to an empty string, which onAddressLoaded treats as "nothing to prefill".
     */
    private val reference by lazy { arguments?.getString("EXTRA_REFERENCE") ?: "" }
    private val isHomeFavorited by lazy { arguments?.getBoolean("EXTRA_HOME_FAVORITED") ?: false }
    private val isWorkFavorited by lazy { arguments?.getBoolean("EXTRA_WORK_FAVORITED") ?: false }

    /**
     * The last input that gained focus. scrollToFocusedView uses it both on focus change and when
     * the keyboard appears.
     */
    private var focusedView: View? = null

    companion object {

        /**
         * Builds the fragment with every input placed in its arguments. Enums are stored as
         * ordinals and read back with values()[ordinal], so each key written here must match the
         * key read by the lazy properties above.
         */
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
        ) = AddressDetailExpandedFragment().apply {
            // origin and addressOrigin travel under separate keys so each reads back its own
            // value.
            arguments = bundleOf(
                "EXTRA_ORIGIN" to origin.ordinal,
                "EXTRA_ADDRESS_DETAIL_ORIGIN" to detailOrigin.ordinal,
                "EXTRA_ADDRESS_ORIGIN" to addressOrigin.ordinal,
                "EXTRA_ADDRESS" to address,
                "EXTRA_ADDRESS_FIELDS_RULES" to addressFieldsRules,
                "EXTRA_ADDRESS_RESULT_QUALITY" to addressResultQuality,
                "EXTRA_INPUT_VISIBILITY" to addressInputConfigResult,
                "EXTRA_HOME_FAVORITED" to isHomeFavorited,
                "EXTRA_WORK_FAVORITED" to isWorkFavorited,
                "EXTRA_REFERENCE" to reference
            )
        }

        /**
         * Reads an address back from a result bundle under the same key that newInstance and
         * saveAddress write.
         */
        fun getAddress(bundle: Bundle) = bundle.getSerializable("EXTRA_ADDRESS") as AddressEntity?

        fun getInputConfig(bundle: Bundle?) =
            bundle?.getParcelable<AddressInputConfigResult>("EXTRA_INPUT_VISIBILITY")
    }

    /**
     * Hands the launch arguments to the view model first. The favorite toggles are applied only
     * after that, so they act on the loaded address rather than being overwritten by load.
     */
    override fun onSessionReady() {
        super.onSessionReady()
        viewModel.load(
            initialAddress = address,
            initialRules = addressFieldsRules,
            addressResultQuality = addressResultQuality,
            addressDetailOrigin = detailOrigin,
            addressOrigin = origin,
            visibilityConfigResult = addressInputConfig,
        )
        if (isHomeFavorited) {
            viewModel.toggleHomeLabel()
        }
        if (isWorkFavorited) {
            viewModel.toggleWorkLabel()
        }
    }

    /**
     * Builds the soft-input adjuster before setupViews, then returns the binding root as the
     * fragment view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        softInputAdjustResizeFix = SoftInputAdjuster(requireActivity(), binding.root)
        setupViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputCallback.release()
        softInputAdjustResizeFix.stop()
    }

    /**
     * Map taps dismiss the keyboard, and the raw style is applied before the map is stored. Only
     * then do the observers start, because address updates need a non-null map to move the camera.
     */
    override fun onMapReady(map: GoogleMap) {
        map.setOnMapClickListener(::onMapClicked)
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        googleMap = map
        observeViewModel()
    }

    /**
     * Saves the current form through saveAddress and always returns true.
     */
    override fun isEnabled2(): Boolean {
        saveAddress()
        return true
    }

    /**
     * The map fragment is requested last, so all inputs and listeners already exist when
     * onMapReady starts observing.
     */
    private fun setupViews() {
        setupHeader()
        setupScrollView()
        setupSoftInput()
        setFocusListeners()
        addTextWatchers()
        setupListeners()
        setupSaveButton()
        setupMapFragment()
    }

    private fun setupSaveButton() {
        with(binding) {
            // Logged-out users arriving from HOME or ONBOARDING see the show-restaurants label
            // instead of the default save text.
            if (!viewModel.isLogged() && (addressOrigin == NavigationSource.HOME || addressOrigin == NavigationSource.ONBOARDING)) {
                saveButton.text = getString(R.string.address_show_restaurants_description)
            }

            // Ties the save button's enabled state to the neighborhood and street inputs through
            // enableWhen.
            saveButton.enableWhen {
                addInput(neighborhoodInput)
                addInput(streetInput)
            }

            saveButton.setOnClickListener { onSaveClicked() }
        }
    }

    private fun setupMapFragment() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)
    }

    private fun observeViewModel() {
        observeAddress()
        observeAddressUpdates()
        observeInvalidFields()
        observeResources()
        observeDialogs()
    }

    /**
     * Optional inputs become null when blank, so validation and the view model see a missing value
     * rather than whitespace.
     */
    private fun onSaveClicked() {
        val neighborhood = binding.neighborhoodInput.text.toString()
        val street = binding.streetInput.text.toString()
        val streetNumber = binding.numberInput.text.toString().takeIf { it.isNotBlank() }
        val streetNumberSecondary = binding.numberSecondaryInput.text.toString().takeIf { it.isNotBlank() }
        val complement = binding.complementInput.text.toString().takeIf { it.isNotBlank() }
        val reference = binding.referenceInput.text.toString().takeIf { it.isNotBlank() }

        // Validation rejects a blank number or secondary number, so the joined value never
        // contains "null". For example, "120" and "B" are submitted as "120-B".
        if (validateAddressFields(streetNumber, streetNumberSecondary, complement)) {
            val fullStreetNumber = "$streetNumber-$streetNumberSecondary"
            viewModel.submitAddress(neighborhood, street, fullStreetNumber, complement, reference)
        }
    }

    /**
     * Checks every field without stopping early, so each failing input shows its error at the same
     * time. Returns false if any check failed.
     */
    private fun validateAddressFields(
        streetNumber: String?,
        streetNumberSecondary: String?,
        complement: String?
    ): Boolean {
        var valid = true

        if (streetNumber.isNullOrBlank()) {
            binding.numberInput.error = getString(R.string.address_required_field)
            valid = false
        }

        if (streetNumberSecondary.isNullOrBlank()) {
            binding.numberSecondaryInput.error = getString(R.string.address_required_field)
            valid = false
        }

        // The complement is only required while the "no complement" box is unchecked
        if (!binding.complementCheckBox.isChecked && complement.isNullOrBlank()) {
            binding.complementInput.error = getString(R.string.address_complement_required)
            valid = false
        }

        return valid
    }

    private fun setupListeners() {
        with(binding) {
            homeToggle.setOnClickListener { viewModel.toggleHomeLabel() }
            workToggle.setOnClickListener { viewModel.toggleWorkLabel() }
            // Passes the fragment's binding to onComplementToggled, which reads the checkbox state
            // after the click.
            complementCheckBox.setOnClickListener { onComplementToggled(this) }
        }
    }

    /**
     * Checking the box locks the complement input, clears its text and removes any error left by
     * validation. Unchecking only re-enables the input and leaves it empty.
     */
    private fun onComplementToggled(binding: AddressDetailExpandedFragmentBinding) {
        with(binding) {
            if (complementCheckBox.isChecked) {
                complementInput.isEnabled = false
                complementInput.text.clear()
                complementInput.error = null
            } else {
                complementInput.isEnabled = true
            }
        }
    }

    private fun setupSoftInput() {
        val activity = requireActivity()
        // When the keyboard becomes visible, the focused field is scrolled into view again,
        // because the space available has changed.
        softInputCallback = SoftInputCallback(activity) { isVisible ->
            if (isVisible) scrollToFocusedView()
        }
    }

    private fun setupScrollView() {
        with(binding) {
            // Posted so that it runs after the first layout pass, when the scroll view and toolbar
            // have their sizes.
            contentView.post {
                scrollView.isSmoothScrollingEnabled = true
                // The controller is created and not kept; it is given the scroll view together
                // with the toolbar, shadow and header views.
                ToolbarFadeController(
                    scrollView,
                    toolbar.root,
                    toolbar.title,
                    toolbar.subtitle,
                    toolbarShadow,
                    headerTitle,
                    headerSubtitle
                )
            }
        }
    }

    private fun setupHeader() {
        with(binding) {
            // Pushes the toolbar down by the status bar height so that it is not drawn under the
            // status bar.
            toolbar.root.addTopMargin(getFragmentStatusBarHeight())
            toolbar.title.isAllCaps = false

            toolbar.backButton.setImageResource(R.drawable.ic_arrow_back)
            // Back does not simply pop the screen: it hands the edited address to the listener
            // through saveAddress.
            toolbar.backButton.setOnClickListener { saveAddress() }
        }
    }

    private fun setFocusListeners() {
        with(binding) {
            // All inputs and the complement checkbox share one listener, so the last focused of
            // them is the one scrolled to.
            neighborhoodInput.onFocusChangeListener = focusChangeListener
            streetInput.onFocusChangeListener = focusChangeListener
            numberInput.onFocusChangeListener = focusChangeListener
            numberSecondaryInput.onFocusChangeListener = focusChangeListener
            complementCheckBox.onFocusChangeListener = focusChangeListener
            referenceInput.onFocusChangeListener = focusChangeListener
            complementInput.onFocusChangeListener = focusChangeListener
        }
    }

    private fun addTextWatchers() {
        with(binding) {
            neighborhoodInput.addTextChangedListener(StringTextWatcher { onFieldChanged(AddressField.NEIGHBORHOOD, it) })
            streetInput.addTextChangedListener(StringTextWatcher { onFieldChanged(AddressField.STREET, it) })
            // Both number inputs report AddressField.NUMBER with the combined value, so the view
            // model always receives both halves. For example, typing "5" while the second input
            // holds "A" sends "5-A", and an empty second input sends "5-".
            numberInput.addTextChangedListener(StringTextWatcher { onFieldChanged(AddressField.NUMBER, "$it-${numberSecondaryInput.text}") })
            numberSecondaryInput.addTextChangedListener(StringTextWatcher { onFieldChanged(AddressField.NUMBER, "${numberInput.text}-$it") })
            referenceInput.addTextChangedListener(StringTextWatcher { onFieldChanged(AddressField.REFERENCE, it) })
            complementInput.addTextChangedListener(StringTextWatcher {
                onFieldChanged(AddressField.COMPLEMENT, it)
            })
        }
    }

    /**
     * Only the neighborhood gets a live error while typing; every other field is handled by the
     * view model alone.
     */
    private fun handleFieldChange(field: AddressField, value: String) = with(binding) {
        when (field) {
            AddressField.NEIGHBORHOOD ->
                setFieldError(neighborhoodInput, value, getString(R.string.address_insert_neighborhood))

            else -> Unit
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        onFocusChanged(v, hasFocus)
    }

    /**
     * Losing focus is ignored, so focusedView keeps the last field that had focus.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            focusedView = view
            scrollToFocusedView()
        }
    }

    private fun setFieldError(
        editText: EditText,
        neighborhood: String,
        errorMessage: String
    ) {
        // An empty value shows the message and any other value clears the error. A value of spaces
        // counts as not empty here.
        editText.error = if (neighborhood.isEmpty()) errorMessage else null
    }

    private fun observeAddress() {
        // Null emissions are skipped, so the header keeps its last address.
        viewModel.editedAddress.observe(viewLifecycleOwner) { it?.let(::onAddressLoaded) }
    }

    /**
     * Every text change goes to the view model first, and the local neighborhood error check runs
     * afterwards.
     */
    private val onFieldChanged: (AddressField, String) -> Unit = { field, s ->
        viewModel.updateField(field, s)
        handleFieldChange(field, s)
    }

    private fun onAddressLoaded(address: AddressEntity) = with(binding) {
        // Only prefill the reference when the user has not typed one yet
        if (referenceInput.text?.isEmpty() == true && reference.isNotEmpty()) {
            referenceInput.setText(reference)
        }
        bindHeader(address)
    }

    /**
     * All three header views are hidden first, so values from an earlier address never linger.
     * With an establishment, it becomes the title and street plus number become the subtitle.
     * Without one, street plus number become the title, and city and state fill the header text.
     */
    private fun bindHeader(address: AddressEntity) {
        with(binding) {
            headerText.isVisible = false
            toolbar.title.isVisible = false
            toolbar.subtitle.isVisible = false
            address.establishment?.let {
                // A blank establishment hides the title but still shows the street line as the
                // subtitle.
                if (it.isNotBlank()) {
                    toolbar.title.text = it
                    toolbar.title.isVisible = true
                }
                address.printAddressAndNumber().takeIf { addr -> addr.isNotBlank() }?.run {
                    toolbar.subtitle.text = this
                    toolbar.subtitle.isVisible = true
                }
            } ?: run {
                address.printAddressAndNumber().takeIf { addr -> addr.isNotBlank() }?.run {
                    toolbar.title.text = this
                    toolbar.title.isVisible = true
                }
            }
            address.printCityAndState().takeIf { info -> info.isNotBlank() }?.run {
                headerText.text = this
                headerText.isVisible = true
            }
        }
    }

    private fun observeAddressUpdates() {
        viewModel.addressWithRules.observe(viewLifecycleOwner, ::onAddressUpdated)
    }

    private fun observeInvalidFields() {
        viewModel.fieldErrors.observe(viewLifecycleOwner, ::showInvalidFields)
    }

    /**
     * Results under 1924 are read as a city pick and results under 1925 as a state pick; any other
     * code and any empty result are ignored.
     */
    override fun onFragmentResult(requestCode: Int, result: Bundle) {
        when (requestCode) {
            1924 -> CityListFragment.getCityFromBundle(result)?.let { city ->
                viewModel.updateCity(city.name)
            }

            1925 -> StateListFragment.extractState(result)?.let { state ->
                viewModel.updateState(state.code)
            }
        }
    }

    /**
     * The when must cover every AddressField value because it produces the mapped input, so adding
     * a field requires a branch here. A null list yields null.
     */
    private fun getInvalidEditTexts(addressInvalidFields: List<AddressField>?) = addressInvalidFields?.map { field ->
        when (field) {
            AddressField.NEIGHBORHOOD -> binding.neighborhoodInput
            AddressField.STREET -> binding.streetInput
            AddressField.NUMBER -> binding.numberInput
            AddressField.REFERENCE -> binding.referenceInput
            AddressField.COMPLEMENT -> binding.complementInput
            AddressField.CITY -> binding.cityInput
            AddressField.STATE -> binding.stateInput
        }
    }

    /**
     * Only sets errors. Fields that later become valid keep their message until they are edited or
     * validated again.
     */
    private fun showInvalidFields(addressInvalidFields: List<AddressField>?) {
        getInvalidEditTexts(addressInvalidFields)?.forEach {
            it.error = getString(R.string.address_invalid_field)
        }
    }

    /**
     * Null updates are ignored; otherwise the camera moves before the fields are rebound.
     */
    private fun onAddressUpdated(addressWithRules: AddressWithRules?) {
        addressWithRules ?: return
        moveMapToAddress(addressWithRules.address)
        bindAddressFields(addressWithRules.address)
    }

    private fun bindAddressFields(address: AddressEntity) = with(binding) {
        // A non-blank district fills the neighborhood and locks it. Otherwise the input stays
        // editable and setFieldError decides its error from the raw district.
        address.district?.takeIf { it.isNotBlank() }?.let { neighborhoodInput.apply { setText(it); isEnabled = false } } ?: setFieldError(neighborhoodInput, address.district, getString(R.string.address_insert_neighborhood))
        address.street?.takeIf { it.isNotBlank() }?.let { streetInput.apply { setText(it); isEnabled = false } }
        address.streetNumber?.let {
            // Splits at the first and last dash. For example, "120-B" becomes "120" and "B", while
            // "1-2-3" becomes "1" and "3". A value without a dash fills only the first input.
            if (it.contains("-")) {
                numberInput.setText(it.substringBefore("-"))
                numberSecondaryInput.setText(it.substringAfterLast("-"))
            } else {
                numberInput.setText(it)
            }
        }
        address.complement?.let { complementInput.setText(it) }
        address.reference?.let { referenceInput.setText(it) }
        // Skipped when favorites were passed at launch, so the toggles set in onSessionReady are
        // not overwritten by the address's own labels.
        if (!isHomeFavorited && !isWorkFavorited) updateFavoriteToggles(address)
    }

    private fun observeResources() {
        viewModel.resourceState.observe(viewLifecycleOwner, ::handleResource)
    }

    /**
     * A null resource or an unknown status is ignored. SUCCESS data is expected to be an
     * AddressSelectionState or null.
     */
    private fun handleResource(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> showError(resource?.message)
            Status.SUCCESS -> handleInputState(resource?.data as AddressSelectionState?)
            else -> Unit
        }
    }

    private fun observeDialogs() {
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleAddressState)
    }

    /**
     * An empty result shows a generic error, a saved address asks the user to confirm the number,
     * and an update refreshes the favorite toggles.
     */
    private fun handleAddressState(event: ViewEvent?) {
        when (event) {
            is ViewEvent.Empty -> showGenericError()
            is ViewEvent.Saved -> showConfirmStreetNumberDialog(event.address)
            is ViewEvent.Updated -> updateFavoriteToggles(event.address)
            else -> Unit
        }
    }

    /**
     * Stops the button spinner and falls back to a generic message when none is given.
     */
    private fun showError(message: String?) {
        binding.saveButton.isLoading = false
        ToastView.show(activity, message ?: getString(R.string.something_went_wrong_try_again))
    }

    /**
     * Always stops the spinner first. Both None and Dismissed leave without an address; Restaurant
     * asks about changing the bag; WithAddress maps the entity to Address2 for the listener.
     */
    private fun handleInputState(data: AddressSelectionState?) {
        binding.saveButton.isLoading = false
        when (data) {
            is AddressSelectionState.AddressSelectionNone -> closeFlow()
            is AddressSelectionState.AddressSelectionRestaurant -> showBagChangeDialog(data.restaurantName)
            is AddressSelectionState.AddressSelectionWithAddress -> showWarning(AddressEntityMapper().mapFrom(data.address))
            is AddressSelectionState.AddressSelectionDismissed -> listener?.goBackWithoutAddress(false)
            null -> Unit
        }
    }

    /**
     * A map tap only hides the keyboard; the tapped position is not read.
     */
    private fun onMapClicked(latLng: LatLng) {
        hideKeyboardInFragment()
    }

    private fun showLoading() {
        binding.saveButton.isLoading = true
    }

    /**
     * The primary action lets the view model clear the bag and change the address, then closes the
     * dialog. The secondary button only carries its label.
     */
    private fun showBagChangeDialog(restaurantName: String) =
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.bag_change_address_title, restaurantName))
            .setMessage(getString(R.string.bag_cannot_deliver_on_address_message))
            .setPrimaryButton(getString(R.string.bag_change_address_positive_button)) { dialog ->
                viewModel.onClearBagAndChangeAddressClick()
                dialog.dismiss()
            }
            .setSecondaryButton(getString(R.string.bag_change_address_negative_button))
            .show(parentFragmentManager)

    private fun updateFavoriteToggles(addressRules: AddressEntity) {
        with(binding) {
            homeToggle.setToggleEnabled(addressRules.isHome())
            workToggle.setToggleEnabled(addressRules.isWork())
        }
    }

    /**
     * Confirming passes the typed number to the view model. "Don't have a number" calls
     * onNoNumberClick, and any dismissal calls onCancel. The confirm label depends on whether the
     * user is logged in.
     */
    private fun showConfirmStreetNumberDialog(address: AddressEntity?) {
        AddressConfirmStreetNumberDialog.Builder(parentFragmentManager).apply {
            setStreetAddress(address?.printAddressAndNumber())
            setComplementAddress(address?.printDistrictCityAndState())
            setShowNumberInput(true)
            setTitle(getString(R.string.address_confirm_number_title))
            setConfirmButtonText(when {
                viewModel.isLogged() -> getString(R.string.address_confirm_number_button)
                else -> getString(R.string.address_show_restaurants_description)
            })
            setConfirmAction(true) { dialog, number ->
                viewModel.updateNumber(number)
                dialog.dismiss()
            }
            setCancelText(getString(R.string.dont_have_number))
            setCancelListener { viewModel.onNoNumberClick() }
            setDismissListener { viewModel.onCancel() }
            show()
        }
    }

    private fun scrollToFocusedView() {
        with(binding) {
            // Scrolls so the focused field sits right below the toolbar
            val scrollTo = focusedView?.let {
                val scrollBounds = Rect()
                it.getGlobalVisibleRect(scrollBounds)
                // Converts the field's on-screen top into a scroll position 20 dp above it, then
                // subtracts the toolbar bottom. For example, a top of 900 px with 20 dp equal to
                // 60 px, scrollY 300 and toolbar bottom 200 gives 900 - 60 + 300 - 200 = 940.
                val top = scrollBounds.top - it.dpToPx(20f).toInt() + scrollView.scrollY
                top - toolbar.root.bottom
            } ?: return

            // Animates scrollY over 500 ms instead of jumping; with no focused view the method has
            // already returned.
            val anim = ObjectAnimator.ofInt(scrollView, "scrollY", scrollTo)
            anim.duration = 500
            anim.start()
        }
    }

    private fun showWarning(address: Address2) {
        listener?.showAddress(address)
    }

    private fun moveMapToAddress(address: AddressEntity) {
        // An address missing either coordinate leaves the map where it is.
        val latitude = address.latitude ?: return
        val longitude = address.longitude ?: return
        val coordinates = LatLng(latitude, longitude)

        googleMap?.apply {
            // The camera is moved at zoom 18 while only the toolbar padding is set. The padding is
            // then switched to the left and bottom values for the rest of the map's use.
            setPadding(0, binding.toolbar.root.height, 0, 0)
            moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 18f))
            setPadding(mapPaddingLeft, 0, 0, mapPaddingBottom)
            with(binding) {
                // A negative bottom margin of half the toolbar height lowers the pin. For example,
                // a 160 px toolbar gives -80 px.
                mapPin.setMargins(0, 0, 0, -toolbar.root.height / 2)
                mapPin.isVisible = true
            }
        }
    }

    // Hands the edited address back to the listener so the previous step can restore it
    private fun saveAddress() {
        val addressEntity = viewModel.initialAddress
        // Joined even when blank, so two empty inputs produce "-".
        val streetNumber = "${binding.numberInput.text}-${binding.numberSecondaryInput.text}"
        val saveOptions = viewModel.visibilityConfigs.value
        // The input configuration is included only when the view model currently holds one.
        val addressInputConfig = saveOptions?.let { AddressInputConfigResult(it) }
        // Starts from the view model's initial address and overwrites only the text fields from
        // the form, so coordinates and other data carry over unchanged.
        val newAddress = addressEntity.copy(
            district = binding.neighborhoodInput.text.toString(),
            street = binding.streetInput.text.toString(),
            streetNumber = streetNumber,
            complement = binding.complementInput.text.toString(),
            reference = binding.referenceInput.text.toString(),
        )

        listener?.restoreState(
            Bundle().apply {
                putSerializable("EXTRA_ADDRESS", newAddress)
                addressInputConfig?.let { putParcelable("EXTRA_INPUT_VISIBILITY", it) }
            }
        )
    }

    private fun closeFlow() {
        listener?.goBackWithoutAddress(false)
    }

    /**
     * Shown when the view model emits ViewEvent.Empty.
     */
    private fun showGenericError() {
        ToastView.show(activity, getString(R.string.address_generic_error))
    }
}
