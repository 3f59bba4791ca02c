/*
 * Shows a delivery-details card where the user picks where to deliver (GPS location, home, work or
 * a history list) and sees when the order will be delivered. Clicks and selections go to
 * DeliveryDetailsViewModel, and its LiveData streams drive which layout state is visible. The
 * origin stored in the arguments by newInstance and read back through getOrigin changes the layout
 * in several places. The fragment, the fixed KebabRadioButton views and AddressHistoryAdapter
 * share the selected address and the kebab open/closed state, so selection and kebab changes go
 * through resetKebabRadioSelection and reverseAnimateKebabShowingAction to keep them consistent.
 */
package br.com.miretec.address.legacy.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.address.legacy.business.AddressError
import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.business.DeliveryDetailsAlias
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel
import br.com.miretec.address.view.AddressAction
import br.com.miretec.address.view.AddressStyle
import br.com.miretec.context.view.ContextCardChild
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.makeScheduledOrderText
import br.com.miretec.core.model.makeScheduledOrderTextForAccessibility
import br.com.miretec.core.permission.AppRuntimePermission
import permission.check.Permission
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddress
import br.com.miretec.core.address.data.printCityAndState
import br.com.miretec.database.entity.address.printComplementAndDistrict
import br.com.miretec.databinding.DeliveryDetailsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.KebabRadioButton
import br.com.miretec.toolkit.view.SimpleBottomDialog
import java.util.TimeZone

/**
 * Besides the usual fragment lifecycle, it reacts to card expand and collapse callbacks and reads
 * and clears flags on the card's shared view model.
 */
class DeliveryDetailsFragment : BaseFragment(), ContextCardChild {

    private val viewModel: DeliveryDetailsViewModel by lazy {
        getViewModel(DeliveryDetailsViewModel::class.java)
    }

    private lateinit var binding: DeliveryDetailsFragmentBinding

    private lateinit var runtimePermission: AppRuntimePermission

    /**
     * Card-level view model shared with the parent card; it carries the address origin and the
     * finish flags read in onResume and cleared in onCollapse.
     */
    private val parentViewModel: ContextActionCardViewModel by lazy {
        getCardViewModel(ContextActionCardViewModel::class.java)
    }

    /**
     * Assigned only when the parent fragment implements ContextActionCardInteraction; reading it
     * in any other case throws UninitializedPropertyAccessException.
     */
    private lateinit var interactionCallback: ContextActionCardInteraction

    /**
     * Address the Continue button submits. It is set from the saved-address stream and from every
     * select callback, and it is matched against the fixed buttons' content ids to restore their
     * radio state.
     */
    private var selectedAddress: AddressEntity? = null

    /**
     * Mirrors the last logged value applied by showLoggedInLayout or showLoggedOutLayout.
     */
    private var isLogged = false

    /**
     * Scheduling range sent along with the address on continue; it is refreshed on every
     * scheduling emission, even when scheduling is disabled.
     */
    private var selectedSchedulingTime: RestaurantSchedulingRange? = null

    /**
     * Lists only history addresses that are neither home nor work, because those two get dedicated
     * buttons in showAddressContent.
     */
    private val adapter: AddressHistoryAdapter =
        AddressHistoryAdapter(AddressHistoryListener(), AddressStyle.DARK)

    /**
     * Tracks whether the header kebab is rotated open (SHOWING_ACTION) or closed (IDLE); only the
     * two kebab animation methods change it.
     */
    private var kebabState = KebabRadioButton.State.IDLE

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        parentFragment?.let {
            if (it is ContextActionCardInteraction) {
                interactionCallback = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with LayoutInflater.from(context) rather than the supplied inflater, and pads
        // the toolbar by the status bar height so it clears the status bar over the card.
        binding = DeliveryDetailsFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            toolbar?.toolbar?.addPaddingTop(statusBarHeightOverCard())
            toolbar?.backButton?.setOnClickListener { deck.onBackPressed() }
        }

        // Left unset when there is no activity; onRequestPermissionsResult then fails on the
        // lateinit access.
        activity?.let {
            runtimePermission = AppRuntimePermission.newInstance(it)
        }

        // The origin is pushed into both view models before any observer is registered, so the
        // first emissions are already computed for that origin.
        viewModel.origin = getOrigin(arguments)
        parentViewModel.addressOrigin = getOrigin(arguments)

        initializeViews()
        observeChangesInViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        deck.setLightStatusBarForLayer(this, false)

        // The view model only hears about resume while the card is expanded, and it receives the
        // finish flags that onCollapse resets.
        if (deck.isCardExpanded(this)) {
            viewModel.onResume(parentViewModel.isFinishWithAddress, parentViewModel.isCheckoutFlowFinished)
        }
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()

        // From checkout the back button returns to the previous step, so it is labelled "back";
        // every other origin labels it "close".
        when (getOrigin(arguments)) {
            AddressOrigin.CHECKOUT -> binding.toolbar?.backButton
                ?.changeContentDescription(R.string.content_description_back)
            else -> binding.toolbar?.backButton
                ?.changeContentDescription(R.string.content_description_close)
        }
    }

    override fun onExpand(wasAlreadyExpanded: Boolean) {
        // Repeated expand callbacks are ignored, so focus moves and the view model hears about
        // expansion only once per expansion.
        if (!wasAlreadyExpanded) {
            binding.toolbar?.backButton?.receiveFocusAccessibility()
            viewModel.onExpand()
        }
    }

    override fun onCollapse() {
        // Clears the finish flags so a later onResume does not act on a flow that ended before the
        // card collapsed.
        parentViewModel.isFinishWithAddress = false
        parentViewModel.isCheckoutFlowFinished = false
    }

    private fun initializeViews() {
        // Per-origin setup. Onboarding hides the toolbar but keeps its space and shows the
        // no-location content; checkout removes the GPS option; home swaps the back icon for a
        // down arrow. Every other origin keeps the layout defaults.
        when (getOrigin(arguments)) {
            AddressOrigin.ONBOARDING -> {
                binding.toolbar?.toolbar?.setInvisible()
                binding.noLocationContent.show()
            }
            AddressOrigin.CHECKOUT -> {
                binding.locationButton.hide()
            }
            AddressOrigin.HOME -> {
                binding.noLocationContent.hide()
                binding.toolbar?.backButton?.setImageResource(R.drawable.ic_arrow_down)
            }
            else -> { }
        }

        bindHomeAddressButton()
        bindWorkAddressButton()

        binding.tryAgainButton.setOnClickListener {
            viewModel.onTryAgainClick()
        }

        // The list lives inside the screen's nested scroll view, which the availability observer
        // scrolls, so the list's own nested scrolling is turned off.
        binding.historyList.apply {
            setAdapter(this@DeliveryDetailsFragment.adapter)
            setNestedScrollingEnabled(false)
        }

        binding.locationButton.apply {
            setTitle(getString(R.string.use_my_location))
            setOriginalIcon(R.drawable.ic_location)
        }

        binding.searchAddressButton.apply {
            setText(getString(R.string.search_address))
        }
        binding.searchAddressButton.setOnClickListener {
            viewModel.onSearchAddressClick()
        }

        binding.loginButton.apply {
            setTitle(getString(R.string.log_in))
            setOriginalIcon(R.drawable.ic_login)
            hideCheck()
        }
        binding.loginButton.setOnItemClickListener {
            viewModel.onLoginClick()
        }

        binding.continueButton.setOnClickListener {
            // Does nothing until an address has been selected. The kebab is closed before the
            // address and scheduling range go to the view model.
            selectedAddress?.apply {
                reverseAnimateKebabShowingAction()
                viewModel.onContinueButtonClick(this, selectedSchedulingTime)
            }
        }

        binding.changeAction.setOnClickListener {
            viewModel.onChangeSchedulingDateClick()
        }

        // The whole "when" row and its change action open the same scheduling picker.
        binding.whenRow.setOnClickListener {
            viewModel.onChangeSchedulingDateClick()
        }

        binding.kebab.setOnClickListener {
            // Toggles the header kebab; states other than IDLE and SHOWING_ACTION are ignored.
            when (kebabState) {
                KebabRadioButton.State.IDLE -> animateKebabShowingAction()
                KebabRadioButton.State.SHOWING_ACTION -> reverseAnimateKebabShowingAction()
                else -> { }
            }
        }

        // Item animations are removed while touch exploration is on, so list updates happen
        // without animation.
        if (isAccessibilityTouchExplorationEnabled()) {
            binding.historyList.itemAnimator = null
        }
    }

    /**
     * Puts the home button into its empty placeholder state, in which a click searches for a new
     * address tagged with the home alias. showAddressContent calls it again when the list has no
     * home address, undoing an earlier filled state.
     */
    private fun bindHomeAddressButton() {
        binding.homeAddressButton.apply {
            setTitle(getString(R.string.home_address))
            setSubtitle(getString(R.string.work_and_home_subtitle))
            setSecondSubtitle(null)
            setThirdSubtitle(null)
            setOnItemClickListener {
                viewModel.onSearchAddressClick(DeliveryDetailsAlias.HOME_ALIAS.value)
            }
            setAddressType(KebabRadioButton.AddressType.HOME)
            setHasActionRadio(false)
            setContentFilled(false)
        }
    }

    /**
     * Same placeholder reset as bindHomeAddressButton, but for the work button and the work alias.
     */
    private fun bindWorkAddressButton() {
        binding.workAddressButton.apply {
            setTitle(getString(R.string.work_address))
            setSubtitle(getString(R.string.work_and_home_subtitle))
            setSecondSubtitle(null)
            setThirdSubtitle(null)
            setOnItemClickListener {
                viewModel.onSearchAddressClick(DeliveryDetailsAlias.WORK_ALIAS.value)
            }
            setAddressType(KebabRadioButton.AddressType.WORK)
            setHasActionRadio(false)
            setContentFilled(false)
        }
    }

    private fun observeChangesInViewModel() {
        viewModel.addressList.observe(this, Observer { resource ->
            when (resource?.status) {
                Status.LOADING -> showLoadingAddressHistory()
                // Duplicate ids collapse to their first occurrence, so [A(id 1), B(id 2), A'(id
                // 1)] is shown as [A, B]; null data is treated as an empty list.
                Status.SUCCESS -> showAddressContent(resource.data?.distinctBy { it.addressId } ?: listOf())
                Status.ERROR -> showErrorLoadingAddressList()
            }
        })

        viewModel.favoriteAddress.observe(this, Observer { resource ->
            when (resource?.status) {
                // Only failures of the favorite toggle are surfaced; success and loading emissions
                // are ignored here.
                Status.ERROR -> DropAlert.show(activity, deck, resource.message, 1)
            }
        })

        viewModel.deleteAddress.observe(this, Observer { resource ->
            when {
                // Errors are shown only while the view model's observeAddressDeletion flag is set,
                // and the flag is cleared after one alert, so a re-delivered error is not shown a
                // second time.
                !viewModel.observeAddressDeletion -> return@Observer
                resource?.status == Status.ERROR -> {
                    val message =
                        if (resource.errorCode?.toInt() == AddressError.ERROR_ADDRESS_IN_USE.code) {
                            getString(R.string.error_delete_address_in_use)
                        } else {
                            resource.message
                        }

                    DropAlert.show(activity, deck, message, 0)
                    viewModel.observeAddressDeletion = false
                }
                else -> { }
            }
        })

        viewModel.gpsAddressSearch.observe(this, Observer { resource ->
            when (resource?.status) {
                // A GPS result gives the location button a listener for that address and records
                // its id as the button's content id, which checkSelectionFixedAddresses later
                // compares against.
                Status.SUCCESS -> resource.data?.let { address ->
                    binding.locationButton.setListener(KebabRadioButtonLocationListener(address))
                    binding.locationButton.setContentFilled(true)
                    binding.locationButton.setContentId(address.addressId)
                }
                Status.ERROR -> showEnableLocationAlert()
                else -> { }
            }
        })

        // A null saved address switches to the no-location layout. Otherwise the address becomes
        // the selection, all radios are cleared, and then the matching fixed button is selected
        // again.
        viewModel.savedAddress.observe(this, Observer { savedAddress ->
            savedAddress?.let {
                selectedAddress = it
                hideNoLocationLayout()
                resetKebabRadioSelection()
                // Only an explicit false counts as inaccurate; in that case the location button
                // takes this address's id so it can show as selected.
                if (selectedAddress?.accurate == false) {
                    binding.apply {
                        locationButton.setContentFilled(true)
                        locationButton.setContentId(it.addressId)
                    }
                }
                checkSelectionFixedAddresses()
            } ?: showNoLocationLayout()
        })

        viewModel.logged.observe(this, Observer { isLogged ->
            when {
                // A null logged value changes nothing.
                isLogged == null -> { }
                isLogged -> showLoggedInLayout()
                else -> showLoggedOutLayout()
            }
        })

        viewModel.restaurantAvailabilityOnAddress.observe(this, Observer { resource ->
            when (resource?.status) {
                // Loading covers the screen and spins the Continue button until removeLoading
                // runs.
                Status.LOADING -> {
                    binding.fullScreenLoading.show()
                    binding.continueButton.setLoading(true)
                }
                Status.SUCCESS -> {
                    // On success the scroll view jumps back to the top before the loading is
                    // removed.
                    binding.nestedScrollView.scrollTo(0, 0)
                    removeLoading()
                }
                Status.ERROR -> {
                    removeLoading()
                    DropAlert.show(
                        activity, deck, resource.message,
                        0
                    )
                }
            }
        })

        // Only the restaurant-unavailable action is handled; other actions are ignored.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is AddressAction.ShowRestaurantUnavailableOnAddressAlert -> showUnavailableAddressAlert(action)
            }
        })

        viewModel.orderSchedulingAvailable.observe(this, Observer { schedulingInformation ->
            schedulingInformation?.let { (orderSchedulingAvailable, timeZone) ->
                val (isOrderSchedulingEnabled, orderSchedulingDate) = orderSchedulingAvailable
                // Stored before the enabled check, so a disabled schedule still updates the range
                // sent on continue.
                selectedSchedulingTime = orderSchedulingDate.restaurantSchedulingRange
                if (!isOrderSchedulingEnabled) {
                    binding.whenContent.hide()
                } else {
                    binding.whenContent.show()
                    updateWhenContent(orderSchedulingDate, timeZone)
                }
            }
        })
    }

    /**
     * In onboarding the full-screen loading and the button spinner are left on after the
     * availability check ends.
     */
    private fun removeLoading() {
        when (getOrigin(arguments)) {
            AddressOrigin.ONBOARDING -> return
            else -> {
                binding.fullScreenLoading.hide()
                binding.continueButton.setLoading(false)
            }
        }
    }

    /**
     * Offers to open the system location settings; the settings screen is started for a result
     * under REQUEST_CODE_ENABLE_LOCATION.
     */
    private fun showEnableLocationAlert() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.enable_location_alert_title))
            .setMessage(getString(R.string.enable_location_alert_message))
            .setPositiveButton(getString(R.string.enable_location_alert_positive_button)) {
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_ENABLE_LOCATION)
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.enable_location_alert_negative_button))
            .show()
    }

    /**
     * The title is formatted with the restaurant's name. Confirming asks the view model to clear
     * the bag and switch to the rejected address; the negative button only dismisses.
     */
    private fun showUnavailableAddressAlert(action: AddressAction.ShowRestaurantUnavailableOnAddressAlert) {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.bag_cant_deliver_on_address_title, action.restaurantName))
            .setMessage(getString(R.string.bag_cant_deliver_on_address_message))
            .setPositiveButton(getString(R.string.bag_cant_deliver_on_address_positive_button)) {
                viewModel.onClearBagAndChangeAddressClick(action.addressEntity)
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.bag_cant_deliver_on_address_negative_button))
            .show()
    }

    private fun updateWhenContent(orderSchedulingDate: OrderSchedulingDate, timeZone: TimeZone) {
        // A scheduled order shows its formatted time with a separate spoken description and the
        // schedule icon; an unscheduled one hides the time row and shows the delivery icon.
        if (orderSchedulingDate.isScheduled) {
            binding.deliveryTitle.text = getString(R.string.scheduled_delivery)
            binding.deliveryTime.text = orderSchedulingDate.makeScheduledOrderText(resources, timeZone)
            binding.deliveryTime.contentDescription =
                orderSchedulingDate.makeScheduledOrderTextForAccessibility(resources, timeZone)
            binding.deliveryTime.show()
            binding.deliveryTimeIcon.setImageResource(R.drawable.ic_schedule)
        } else {
            binding.deliveryTitle.text = getString(R.string.no_scheduled_delivery)
            binding.deliveryTime.hide()
            binding.deliveryTimeIcon.setImageResource(R.drawable.ic_delivery)
        }
    }

    /**
     * setInvisible keeps the hidden views' space, so the section does not change height between
     * loading, error and content.
     */
    private fun showLoadingAddressHistory() {
        binding.apply {
            emptyState.setInvisible()
            content.setInvisible()
            loading.show()
        }
    }

    private fun showErrorLoadingAddressList() {
        binding.apply {
            content.setInvisible()
            loading.setInvisible()
            emptyState.show()
        }
    }

    /**
     * Logged-in users get the saved-address buttons and the kebab. The location radio appears only
     * if a GPS address is already filled, and the location button switches to dynamic click
     * handling.
     */
    private fun showLoggedInLayout() {
        isLogged = true

        binding.apply {
            loggedButtons.show()
            loginButton.hide()
            if (locationButton.isContentFilled()) {
                locationButton.setHasActionRadio(true)
            }
            locationButton.clickType = KebabRadioButton.ClickType.DYNAMIC_CLICK

            whereContentHeader.show()
            kebab.show()
        }
    }

    /**
     * Logged-out users lose the history and the kebab and see the login entry. The location button
     * drops its radio and uses static click handling.
     */
    private fun showLoggedOutLayout() {
        isLogged = false

        binding.apply {
            loggedButtons.hide()
            historyListContainer.hide()
            loginButton.show()
            locationButton.setHasActionRadio(false)
            locationButton.clickType = KebabRadioButton.ClickType.STATIC_CLICK

            whereContentHeader.show()
            kebab.hide()
        }
    }

    /**
     * Without an address the header, action buttons and Continue are unavailable.
     */
    private fun showNoLocationLayout() {
        binding.whereContentHeader.hide()
        binding.noLocationContent.show()
        binding.actionButtonContainer.hide()
        binding.continueButton.isEnabled = false
    }

    private fun hideNoLocationLayout() {
        binding.apply {
            whereContentHeader.show()
            kebab.show()
            noLocationContent.hide()

            // The action button container stays hidden in onboarding.
            if (getOrigin(arguments) != AddressOrigin.ONBOARDING) {
                actionButtonContainer.show()
            }

            // Continue is enabled only when the selection has an address id or a location id; this
            // method never disables it.
            if (selectedAddress?.addressId != null || selectedAddress?.locationId != null) {
                continueButton.isEnabled = true
            }
        }
    }

    /**
     * Fills the fixed home and work buttons and the history list from one list. The first home
     * match and the first work match go to their buttons and every other address goes to the
     * adapter.
     */
    private fun showAddressContent(addressList: List<AddressEntity>) {
        binding.loading.setInvisible()
        binding.emptyState.setInvisible()
        binding.content.show()

        // The action buttons and kebab are shown only for a non-empty list outside onboarding; an
        // empty list leaves them as they were.
        if (addressList.isNotEmpty() && getOrigin(arguments) != AddressOrigin.ONBOARDING) {
            binding.actionButtonContainer.show()
            binding.kebab.show()
        }

        val homeAddress = addressList.find { it.isHome() }
        val workAddress = addressList.find { it.isWork() }

        if (homeAddress != null) {
            binding.homeAddressButton.apply {
                setHasActionRadio(true)
                setDeleteOnly(true)
                setSubtitle(homeAddress.printAddress())
                setSecondSubtitle(homeAddress.printComplementAndDistrict())
                setThirdSubtitle(homeAddress.printCityAndState())
                setListener(KebabRadioButtonListener(homeAddress))
                setContentFilled(true)
                setContentId(homeAddress.addressId)
            }
        } else {
            bindHomeAddressButton()
        }

        if (workAddress != null) {
            binding.workAddressButton.apply {
                setHasActionRadio(true)
                setDeleteOnly(true)
                setSubtitle(workAddress.printAddress())
                setSecondSubtitle(workAddress.printComplementAndDistrict())
                setThirdSubtitle(workAddress.printCityAndState())
                setListener(KebabRadioButtonListener(workAddress))
                setContentFilled(true)
                setContentId(workAddress.addressId)
            }
        } else {
            bindWorkAddressButton()
        }

        adapter.updateData(addressList.filter { !it.isHome() && !it.isWork() }, selectedAddress)
        // Runs after the buttons get their new content ids, so the radio of the button that holds
        // the current selection can be restored.
        checkSelectionFixedAddresses()
        binding.historyListContainer.show()
    }

    /**
     * Nothing happens when the row at that position has no bound view holder.
     */
    private fun setAddressHistoryFocusAccessibility(position: Int) {
        binding.historyList.findViewHolderForAdapterPosition(position)?.apply {
            (this as AddressHistoryAdapter.ViewHolder).item.receiveFocusAccessibility()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        runtimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            // The alert appears only when fine location was denied with "never ask again" checked;
            // a plain denial stays silent.
            if (it.any { result ->
                result.permission() == Permission.ACCESS_FINE_LOCATION
                        && !result.isGranted()
                        && result.isNeverAskAgainChecked()
            }) {
                DropAlert.show(activity, deck, getString(R.string.location_permission_not_granted))
            }
        }
    }

    /**
     * In onboarding a selection submits at once. Elsewhere it only enables Continue and announces
     * the selection. In both cases the fixed radios are cleared and the kebab is closed
     * afterwards.
     */
    fun selectOrContinueWithAddress(address: AddressEntity) {
        if (getOrigin(arguments) == AddressOrigin.ONBOARDING) {
            reverseAnimateKebabShowingAction()
            viewModel.onContinueButtonClick(address, selectedSchedulingTime)
        } else {
            binding.continueButton.announceForAccessibility(
                getString(R.string.selected_address_content_description)
            )
            binding.continueButton.isEnabled = true
        }

        resetKebabRadioSelection()
    }

    /**
     * Clears all three fixed radios. Closing the kebab through reverseAnimateKebabShowingAction
     * also resets the adapter's selection to selectedAddress.
     */
    private fun resetKebabRadioSelection() {
        binding.locationButton.setSelectedRadio(false)
        binding.homeAddressButton.setSelectedRadio(false)
        binding.workAddressButton.setSelectedRadio(false)
        reverseAnimateKebabShowingAction()
    }

    /**
     * Compares the selected id against the location, home and work content ids in that order; only
     * the first match gets its radio set, and no match leaves every radio as it is.
     */
    private fun checkSelectionFixedAddresses() {
        selectedAddress?.addressId.apply {
            when(this) {
                binding.locationButton.getContentId() -> binding.locationButton.setSelectedRadio(true)
                binding.homeAddressButton.getContentId() -> binding.homeAddressButton.setSelectedRadio(true)
                binding.workAddressButton.getContentId() -> binding.workAddressButton.setSelectedRadio(true)
            }
        }
    }

    /**
     * Rotates the kebab from 0 to 90 degrees and opens the action mode only on home or work
     * buttons that hold an address, plus on every history row through the adapter.
     */
    private fun animateKebabShowingAction() {
        kebabState = KebabRadioButton.State.SHOWING_ACTION
        val rotationAnim = ObjectAnimator.ofFloat(binding.kebab, View.ROTATION, 0f, 90f)
        AnimatorSet().apply {
            play(rotationAnim)
            start()
        }

        if (binding.homeAddressButton.isContentFilled()) {
            binding.homeAddressButton.animateKebabShowingAction()
        }
        if (binding.workAddressButton.isContentFilled()) {
            binding.workAddressButton.animateKebabShowingAction()
        }
        binding.kebab.changeContentDescription(R.string.kebab_hide_list_content_description)

        adapter.showKebabActions()
    }

    /**
     * Does the rotation and button reversal only when open, but always resets the adapter
     * selection, so callers can use it to resync the list even when the kebab is closed.
     */
    private fun reverseAnimateKebabShowingAction() {
        if (kebabState == KebabRadioButton.State.SHOWING_ACTION) {
            kebabState = KebabRadioButton.State.IDLE
            val rotationAnim = ObjectAnimator.ofFloat(binding.kebab, View.ROTATION, 90f, 0f)
            AnimatorSet().apply {
                play(rotationAnim)
                start()
            }

            // A button is reversed if it is filled or still showing its actions, which also covers
            // a button that was emptied while open.
            if (binding.homeAddressButton.isContentFilled() ||
                binding.homeAddressButton.getState() == KebabRadioButton.State.SHOWING_ACTION) {
                binding.homeAddressButton.reverseAnimateKebabShowingAction()
            }
            if (binding.workAddressButton.isContentFilled() ||
                binding.workAddressButton.getState() == KebabRadioButton.State.SHOWING_ACTION) {
                binding.workAddressButton.reverseAnimateKebabShowingAction()
            }
            binding.kebab.changeContentDescription(R.string.kebab_show_list_content_description)
        }
        adapter.resetSelection(selectedAddress)
    }

    /**
     * Listener for the GPS-location button: a tap forwards the address, and a select records a GPS
     * search event.
     */
    private inner class KebabRadioButtonLocationListener(val address: AddressEntity) :
        KebabRadioButton.Listener {

        override fun onItemClick() {
            viewModel.onAddressClick(address)
        }

        override fun onItemSelect() {
            // Unlike the other select handlers, this one passes null to clickOptionAddress instead
            // of the address.
            viewModel.addressGpsSearchEvent(true)
            viewModel.clickOptionAddress(null)
            selectedAddress = address
            selectOrContinueWithAddress(address)
        }
    }

    /**
     * Listener for the filled home and work buttons; it forwards select, tap, favorite and delete
     * for its address.
     */
    private inner class KebabRadioButtonListener(val address: AddressEntity) :
        KebabRadioButton.Listener {

        override fun onItemSelect() {
            viewModel.clickOptionAddress(address)
            selectedAddress = address
            selectOrContinueWithAddress(address)
        }

        override fun onItemClick() {
            viewModel.onAddressClick(address)
        }

        override fun onFavoriteClick() {
            viewModel.onFavoriteAddressClick(address)
        }

        override fun onDeleteClick() {
            viewModel.onDeleteAddressClick(address)
        }
    }

    /**
     * Handles the history rows; favorite and delete also move accessibility focus and close the
     * kebab.
     */
    private inner class AddressHistoryListener : AddressHistoryAdapter.Listener {
        override fun onAddressSelect(address: AddressEntity) {
            viewModel.clickOptionAddress(address)
            selectedAddress = address
            selectOrContinueWithAddress(address)
        }

        override fun onAddressFavorite(address: AddressEntity, position: Int) {
            viewModel.onFavoriteAddressClick(address)
            setAddressHistoryFocusAccessibility(position)
            reverseAnimateKebabShowingAction()
        }

        override fun onAddressDelete(address: AddressEntity, position: Int) {
            viewModel.onDeleteAddressClick(address)
            // Focus goes to the holder one position after the deleted row; deleting row 2, for
            // example, targets holder 3.
            setAddressHistoryFocusAccessibility(position + 1)
            reverseAnimateKebabShowingAction()
        }
    }

    companion object {
        /**
         * Request code for the location-settings screen opened by showEnableLocationAlert.
         */
        private const val REQUEST_CODE_ENABLE_LOCATION = 13339

        private const val EXTRA_ADDRESS_ORIGIN = "ADDRESS_ORIGIN"

        /**
         * The origin is stored by ordinal, so getOrigin must index the same enum order.
         */
        fun newInstance(origin: AddressOrigin): DeliveryDetailsFragment {
            val fragment = DeliveryDetailsFragment()

            fragment.arguments = Bundle().apply {
                putInt(EXTRA_ADDRESS_ORIGIN, origin.ordinal)
            }

            return fragment
        }

        /**
         * A missing bundle or key reads as ordinal 0, the first AddressOrigin constant; an ordinal
         * outside the enum's range throws ArrayIndexOutOfBoundsException.
         */
        fun getOrigin(argument: Bundle?) = AddressOrigin.values()[argument?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
    }
}
