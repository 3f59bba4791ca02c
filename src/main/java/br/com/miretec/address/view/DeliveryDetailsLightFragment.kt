/*
 * Shows a delivery-address picker inside a card deck. It offers a use-my-location entry, fixed
 * home and work entries, a history list and a login prompt, and the origin stored in the arguments
 * decides which parts are visible and whether picking an address continues at once. LiveData from
 * DeliveryDetailsViewModel drives observers that switch layouts, and user taps go back to the view
 * model as calls. selectedAddress holds the current choice, and kebabState records whether the
 * per-item actions are revealed. Most selection paths end in reverseAnimateKebabShowingAction,
 * which hides those actions and re-syncs the history adapter's selection.
 */
package br.com.miretec.address.view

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
import br.com.miretec.address.legacy.view.AddressHistoryAdapter
import br.com.miretec.address.legacy.view.ContextActionCardInteraction
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel
import br.com.miretec.context.view.ContextCardChild
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.makeScheduledOrderText
import br.com.miretec.core.model.makeScheduledOrderTextForAccessibility
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.permission.AppRuntimePermission
import permission.check.Permission
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.core.address.data.printCityAndState
import br.com.miretec.database.entity.address.printComplementAndDistrict
import br.com.miretec.databinding.DeliveryDetailsFragmentLightBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardScreen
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

class DeliveryDetailsLightFragment : BaseFragment(), ContextCardChild {

    /**
     * Resolved on first access, which happens in onCreateView when the origin is copied into it.
     */
    private val viewModel: DeliveryDetailsViewModel by lazy {
        getViewModel(DeliveryDetailsViewModel::class.java)
    }
    /**
     * Card-level model shared with the parent card; it carries the address origin and the finish
     * flags that onResume forwards and onCollapse clears.
     */
    private val parentViewModel: ContextActionCardViewModel by lazy {
        getCardViewModel(ContextActionCardViewModel::class.java)
    }

    private lateinit var binding: DeliveryDetailsFragmentLightBinding
    private lateinit var runtimePermission: AppRuntimePermission
    private lateinit var interactionCallback: ContextActionCardInteraction

    /**
     * Current choice, set by the savedAddress observer and by every selection listener; while it
     * is null the continue button does nothing.
     */
    private var selectedAddress: AddressEntity? = null
    private lateinit var adapter: AddressHistoryAdapter

    private var restaurantSchedulingRange: RestaurantSchedulingRange? = null
    private var isLogged: Boolean = false
    /**
     * Only SHOWING_ACTION and IDLE are ever assigned here; reverseAnimateKebabShowingAction checks
     * it so the kebab is never rotated back twice.
     */
    private var kebabState: KebabRadioButton.State = KebabRadioButton.State.IDLE

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Assigned only when the parent fragment implements the interface, so the lateinit stays
        // unset in any other host.
        if (parentFragment is ContextActionCardInteraction) {
            interactionCallback = parentFragment as ContextActionCardInteraction
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapter is created inside the inflate block so it exists before initializeViews
        // attaches it to historyList.
        binding = DeliveryDetailsFragmentLightBinding.inflate(LayoutInflater.from(context), container, false).apply {
            adapter = AddressHistoryAdapter(AddressHistoryListener(), AddressStyle.LIGHT)
        }

        val toolbar = binding.toolbar.toolbar
        // Pushes the toolbar content below the status bar height measured over the card.
        toolbar.addPaddingTop(statusBarHeightOverCard())
        binding.toolbar.backButton.setOnClickListener { deck.onBackPressed() }

        // Assigned only while attached to an activity; onRequestPermissionsResult reads it.
        activity?.let { runtimePermission = AppRuntimePermission.newInstance(it) }

        // Both models get the same origin, so the card-level model and this screen follow the same
        // flow.
        viewModel.origin = getOrigin(arguments)
        parentViewModel.addressOrigin = getOrigin(arguments)

        // Views and listeners are wired before observing, because an observer may fire on the
        // first active state and touches the adapter and buttons.
        initializeViews()
        observeChangesInViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        deck.setLightStatusBarForLayer(this, true)

        // The view model is told about resume only while this card is expanded, together with the
        // parent's finish flags.
        if (deck.isCardExpanded(this)) {
            viewModel.onResume(parentViewModel.isFinishWithAddress, parentViewModel.isCheckoutFlowFinished)
        }
    }

    override fun onConfigureAccessibility() {
        super.onConfigureAccessibility()
        // From checkout the button reads as back; from any other origin it reads as close.
        when (getOrigin(arguments)) {
            AddressOrigin.CHECKOUT -> binding.toolbar.backButton.changeContentDescription(R.string.content_description_back)
            else -> binding.toolbar.backButton.changeContentDescription(R.string.content_description_close)
        }
    }

    override fun onExpand(wasAlreadyExpanded: Boolean) {
        // Runs focus and viewModel.onExpand only on a fresh expansion, not when the card was
        // already open.
        if (!wasAlreadyExpanded) {
            binding.toolbar.backButton.receiveFocusAccessibility()
            viewModel.onExpand()
        }
    }

    override fun onCollapse() {
        // Clears the finish flags so the next onResume does not receive stale values.
        parentViewModel.isFinishWithAddress = false
        parentViewModel.isCheckoutFlowFinished = false
        // With items in the bag, collapsing swaps the deck from the address and scheduling screens
        // to the bag screen.
        if (!viewModel.bagIsEmpty) {
            deck.disableActionCardScreen(ActionCardScreen.Screen.Address())
            deck.disableActionCardScreen(ActionCardScreen.Screen.Scheduling())
            deck.enableActionCardScreen(ActionCardScreen.Screen.Bag())
        }
    }

    private fun initializeViews() {
        // CHECKOUT hides the location button. HOME hides the no-location block and uses a down
        // arrow. ONBOARDING makes the toolbar invisible, so it still takes space, and hides the
        // header. Other origins keep the layout defaults.
        when (getOrigin(arguments)) {
            AddressOrigin.CHECKOUT -> {
                binding.locationButton.hide()
            }
            AddressOrigin.HOME -> {
                binding.noLocationContent.hide()
                binding.toolbar.backButton.setImageResource(R.drawable.ic_arrow_down)
            }
            AddressOrigin.ONBOARDING -> {
                binding.toolbar.toolbar.setInvisible()
                binding.noLocationContent.show()
                binding.whereContentHeader.hide()
            }
            else -> { }
        }

        // Both fixed buttons start as empty placeholders; showAddressContent refills them when the
        // list holds a home or work entry.
        bindHomeAddressButton()
        bindWorkAddressButton()

        binding.tryAgainButton.setOnClickListener { viewModel.onTryAgainClick() }
        binding.historyList.adapter = adapter
        binding.historyList.isNestedScrollingEnabled = false
        binding.locationButton.title = getString(R.string.use_my_location)
        binding.locationButton.setOriginalIcon(R.drawable.ic_location)

        binding.searchAddressButton.text = getString(R.string.search_address)
        binding.searchAddressButton.setOnClickListener { viewModel.onSearchAddressClick() }

        binding.loginButton.title = getString(R.string.log_in)
        binding.loginButton.setOriginalIcon(R.drawable.ic_login)
        binding.loginButton.setOnItemClickListener { viewModel.onLoginClick() }
        binding.loginButton.hideCheck()

        binding.continueButton.setOnClickListener {
            // Copied to a local because the property is a var; without an address the click is
            // ignored.
            val address = selectedAddress
            if (address != null) {
                reverseAnimateKebabShowingAction()
                viewModel.onContinueButtonClick(address, restaurantSchedulingRange)
            }
        }

        binding.changeAction.setOnClickListener { viewModel.onChangeSchedulingDateClick() }
        binding.whenRow.setOnClickListener { viewModel.onChangeSchedulingDateClick() }

        // Toggles between revealing and hiding the item actions; any other state is ignored.
        binding.kebab.setOnClickListener {
            when (kebabState) {
                KebabRadioButton.State.SHOWING_ACTION -> reverseAnimateKebabShowingAction()
                KebabRadioButton.State.IDLE -> animateKebabShowingAction()
                else -> { /* do nothing */ }
            }
        }

        // Removing the item animator while touch exploration is on avoids animated changes under
        // accessibility focus.
        if (isAccessibilityTouchExplorationEnabled) { binding.historyList.itemAnimator = null }
    }

    /**
     * Placeholder state: no radio and not filled, so a tap starts an address search tagged with
     * the home alias.
     */
    private fun bindHomeAddressButton() {
        with(binding.homeAddressButton) {
            title = getString(R.string.home_address)
            subtitle = getString(R.string.work_and_home_subtitle)
            secondSubtitle = null
            thirdSubtitle = null
            setOnItemClickListener { viewModel.onSearchAddressClick(DeliveryDetailsAlias.HOME_ALIAS.value) }
            addressType = KebabRadioButton.AddressType.HOME
            hasActionRadio = false
            isContentFilled = false
        }
    }

    /**
     * Same placeholder as the home button, but tagged with the work alias and the WORK type.
     */
    private fun bindWorkAddressButton() {
        with(binding.workAddressButton) {
            title = getString(R.string.work_address)
            subtitle = getString(R.string.work_and_home_subtitle)
            secondSubtitle = null
            thirdSubtitle = null
            setOnItemClickListener { viewModel.onSearchAddressClick(DeliveryDetailsAlias.WORK_ALIAS.value) }
            addressType = KebabRadioButton.AddressType.WORK
            hasActionRadio = false
            isContentFilled = false
        }
    }

    /**
     * All observers use this fragment as lifecycle owner, so they stop with its lifecycle.
     */
    private fun observeChangesInViewModel() {
        viewModel.addressList.observe(this, Observer {
            // Null resources are ignored; a SUCCESS with null data is shown as an empty list.
            it?.let {
                when (it.status) {
                    Status.ERROR -> showErrorLoadingAddressList()
                    Status.LOADING -> showLoadingAddressHistory()
                    Status.SUCCESS -> showAddressContent(it.data ?: emptyList())
                }
            }
        })

        // Only favorite failures reach the user, as an alert with the resource message.
        viewModel.favoriteAddress.observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.ERROR -> DropAlert.show(activity, deck, resource.message, 1)
                    else -> { /* do nothing */ }
                }
            }
        })

        viewModel.deleteAddress.observe(this, Observer { resource ->
            if (viewModel.observeAddressDeletion) {
                resource?.let {
                    when (resource.status) {
                        Status.ERROR -> {
                            // The address-in-use code maps to a local string; every other error
                            // shows the message from the resource.
                            val message = if (resource.errorCode == AddressError.ERROR_ADDRESS_IN_USE.code) {
                                getString(R.string.error_delete_address_in_use)
                            } else {
                                resource.message
                            }
                            DropAlert.show(activity, deck, message, 0)
                            viewModel.observeAddressDeletion = false
                        }
                        else -> { /* do nothing */ }
                    }
                }
            }
        })

        viewModel.gpsAddressSearch.observe(this, GpsAddressSearchObserver(this))
        viewModel.savedAddress.observe(this, Observer {
            // A non-null address is stored, switches to the address layout and clears the radios
            // before the matching fixed button is re-checked. A null value shows the no-location
            // layout.
            it?.let { address ->
                selectedAddress = address
                hideNoLocationLayout()
                resetKebabRadioSelection()

                // Only an address with accurate == false fills the location button with its uuid;
                // true or null leaves the button as it was. checkSelectionFixedAddresses then
                // matches that uuid to the location button first.
                if (selectedAddress?.accurate?.not() == true) {
                    binding.locationButton.isContentFilled = true
                    binding.locationButton.contentUuid = address.uuid ?: ""
                }

                checkSelectionFixedAddresses()
            } ?: showNoLocationLayout()
        })

        viewModel.logged.observe(this, Observer {
            it?.let {
                when (it) {
                    true -> showLoggedInLayout()
                    false -> showLoggedOutLayout()
                }
            }
        })

        viewModel.restaurantAvailabilityOnAddress.observe(this, Observer {
            // LOADING blocks the screen and the continue button; SUCCESS scrolls back to the top;
            // ERROR clears loading and alerts. A null resource matches no branch.
            when (it?.status) {
                Status.LOADING -> {
                    binding.fullScreenLoading.show()
                    binding.continueButton.setLoading(true)
                }
                Status.SUCCESS -> {
                    binding.nestedScrollView.scrollTo(0, 0)
                    removeLoading()
                }
                Status.ERROR -> {
                    removeLoading()
                    DropAlert.show(activity, deck, it?.message, 0)
                }
            }
        })

        // One-off navigation and dialog actions are handled by ActionObserver, which holds this
        // fragment.
        viewModel.action.observe(this, ActionObserver(this))
    }

    /**
     * During onboarding the full-screen loading and the button spinner are left as they are, so
     * the screen stays covered after the request ends.
     */
    internal fun removeLoading() {
        if (getOrigin(arguments) != AddressOrigin.ONBOARDING) {
            binding.fullScreenLoading.hide()
            binding.continueButton.setLoading(false)
        }
    }

    /**
     * Positive opens the system location settings with REQUEST_CODE_ENABLE_LOCATION. Negative only
     * carries its label.
     */
    internal fun showEnableLocationAlert() {
        val title = getString(R.string.enable_location_alert_title)
        val message = getString(R.string.enable_location_alert_message)
        val okText = getString(R.string.enable_location_alert_positive_button)
        val noText = getString(R.string.enable_location_alert_negative_button)
        SimpleBottomDialog.Builder(fragmentManager).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(okText) { dialog ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_ENABLE_LOCATION)
                dialog.dismiss()
            }
            setNegativeButton(noText)
        }.show()
    }

    /**
     * The title is formatted with the restaurant name from the action; confirming asks the view
     * model to clear the bag and switch to the action's address.
     */
    internal fun showUnavailableAddressAlert(action: AddressAction.ShowRestaurantUnavailableOnAddressAlert) {
        val title = getString(R.string.bag_cant_deliver_on_address_title, action.restaurantName)
        val message = getString(R.string.bag_cant_deliver_on_address_message)
        val okText = getString(R.string.bag_cant_deliver_on_address_positive_button)
        val cancelText = getString(R.string.bag_cant_deliver_on_address_negative_button)

        SimpleBottomDialog.Builder(fragmentManager).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(okText) { dialog ->
                viewModel.onClearBagAndChangeAddressClick(action.addressEntity)
                dialog.dismiss()
            }
            setNegativeButton(cancelText)
        }.show()
    }

    private fun updateWhenContent(
        orderSchedulingDate: OrderSchedulingDate,
        timeZone: TimeZone,
        restaurantClosed: Boolean
    ) {
        if (orderSchedulingDate.isScheduled) {
            binding.deliveryTitle.text = getString(R.string.scheduled_delivery)
            binding.deliveryTime.text = orderSchedulingDate.makeScheduledOrderText(resources, timeZone)
            binding.deliveryTime.contentDescription = orderSchedulingDate.makeScheduledOrderTextForAccessibility(
                resources,
                timeZone
            )
            binding.deliveryTime.show()
            binding.deliveryTimeIcon.setImageResource(R.drawable.ic_schedule)
        } else if (restaurantClosed) {
            binding.deliveryTitle.text = getString(R.string.context_card_choose_scheduling_date)
            binding.deliveryTime.hide()
            binding.deliveryTimeIcon.setImageResource(R.drawable.ic_delivery)
        } else {
            binding.deliveryTitle.text = getString(R.string.no_scheduled_delivery)
            binding.deliveryTime.hide()
            binding.deliveryTimeIcon.setImageResource(R.drawable.ic_delivery)
        }
    }

    /**
     * Loading state: the empty state and content are made invisible rather than gone, so the
     * layout keeps its size.
     */
    private fun showLoadingAddressHistory() {
        binding.emptyState.setInvisible()
        binding.content.setInvisible()
        binding.loading.show()
    }

    /**
     * Error state also hides the continue button, leaving only the empty state with its try-again
     * button.
     */
    private fun showErrorLoadingAddressList() {
        binding.content.setInvisible()
        binding.loading.setInvisible()
        binding.continueButton.setInvisible()
        binding.emptyState.show()
    }

    /**
     * The location radio is enabled only when the location button already holds an address;
     * DYNAMIC_CLICK is set for logged-in users.
     */
    private fun showLoggedInLayout() {
        isLogged = true
        binding.loggedButtons.show()
        binding.loginButton.hide()
        if (binding.locationButton.isContentFilled)
            binding.locationButton.hasActionRadio = true
        binding.locationButton.clickType = KebabRadioButton.ClickType.DYNAMIC_CLICK
        binding.whereContentHeader.show()

        binding.kebab.show()
    }

    /**
     * Hides history and the fixed buttons. The header stays hidden unless continue is already
     * enabled, which showNoLocationLayout turns off.
     */
    private fun showLoggedOutLayout() {
        isLogged = false
        binding.loggedButtons.hide()
        binding.historyListContainer.hide()
        binding.loginButton.show()
        binding.locationButton.hasActionRadio = false
        binding.locationButton.clickType = KebabRadioButton.ClickType.STATIC_CLICK
        if (binding.continueButton.isEnabled) {
            binding.whereContentHeader.show()
        }

        binding.kebab.hide()
    }

    /**
     * Disables continue so nothing can be submitted without an address.
     */
    private fun showNoLocationLayout() {
        binding.whereContentHeader.hide()
        binding.noLocationContent.show()
        binding.actionButtonContainer.hide()
        binding.continueButton.isEnabled = false
    }

    /**
     * Continue is enabled only when the selection has an addressId or a locationId; otherwise its
     * previous enabled state is kept, not reset.
     */
    private fun hideNoLocationLayout() {
        binding.whereContentHeader.show()
        binding.kebab.show()
        binding.noLocationContent.hide()
        if (getOrigin(arguments) != AddressOrigin.ONBOARDING) {
            binding.actionButtonContainer.show()
        }

        if (selectedAddress?.addressId != null || selectedAddress?.locationId != null) {
            binding.continueButton.isEnabled = true
        }
    }

    /**
     * Splits the list into the first home, the first work and the rest. For example [home A, work
     * B, C, D] gives home button A, work button B and history [C, D]. A second home entry matches
     * neither firstOrNull nor the filter, so it is not shown.
     */
    private fun showAddressContent(addressList: List<AddressEntity>) {
        binding.loading.setInvisible()
        binding.emptyState.setInvisible()
        binding.continueButton.show()
        binding.content.show()

        // Action buttons and the kebab appear only when there is at least one address and the
        // origin is not onboarding.
        if (addressList.isNotEmpty() && getOrigin(arguments) != AddressOrigin.ONBOARDING) {
            binding.actionButtonContainer.show()
            binding.kebab.show()
        }

        val homeAddressEntity = addressList.firstOrNull { it.isHome() }
        val workAddressEntity = addressList.firstOrNull { it.isWork() }

        if (homeAddressEntity != null) {
            with(binding.homeAddressButton) {
                hasActionRadio = true
                setDeleteOnly(true)
                subtitle = homeAddressEntity.printAddressAndNumber()
                secondSubtitle = homeAddressEntity.printComplementAndDistrict()
                thirdSubtitle = homeAddressEntity.printCityAndState()
                setListener(KebabRadioButtonListener(homeAddressEntity))
                isContentFilled = true
                // A null uuid is stored as an empty string; checkSelectionFixedAddresses compares
                // it with selectedAddress's uuid.
                contentUuid = homeAddressEntity.uuid ?: ""
            }
        } else {
            // Without a home entry the button returns to its placeholder, so an entry deleted on
            // the server no longer stays displayed.
            bindHomeAddressButton()
        }

        if (workAddressEntity != null) {
            with(binding.workAddressButton) {
                hasActionRadio = true
                setDeleteOnly(true)
                subtitle = workAddressEntity.printAddressAndNumber()
                secondSubtitle = workAddressEntity.printComplementAndDistrict()
                thirdSubtitle = workAddressEntity.printCityAndState()
                setListener(KebabRadioButtonListener(workAddressEntity))
                isContentFilled = true
                contentUuid = workAddressEntity.uuid ?: ""
            }
        } else {
            bindWorkAddressButton()
        }

        val historyAddresses = addressList.filter { it.isHome().not() && it.isWork().not() }
        // The adapter receives the current selection so it can mark the matching history row.
        adapter.updateData(historyAddresses, selectedAddress)
        // Re-checks the fixed buttons because their uuids may have just changed.
        checkSelectionFixedAddresses()

        binding.historyListContainer.show()
    }

    private fun setAddressHistoryFocusAccessibility(position: Int) {
        // The holder is null when the row is not laid out, and then focus is not moved; the cast
        // expects the adapter's own ViewHolder type.
        val historyVH = binding.historyList.findViewHolderForAdapterPosition(position)
        if (historyVH != null) {
            (historyVH as AddressHistoryAdapter.ViewHolder).item.receiveFocusAccessibility()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        runtimePermission.onRequestPermissionsResult(requestCode, permissions, grantResults) {
            // Alerts only when fine location was denied with never-ask-again checked; a plain
            // denial stays silent.
            if (
                it.any { permissionResult ->
                    permissionResult.permission() == Permission.ACCESS_FINE_LOCATION &&
                        permissionResult.isGranted.not() && permissionResult.isNeverAskAgainChecked
                }
            ) {
                DropAlert.show(activity, deck,
                    getString(R.string.location_permission_not_granted))
            }
        }
    }

    /**
     * Onboarding submits the chosen address at once; other origins only enable continue and
     * announce the selection. Either way the radios and kebab actions are reset afterwards.
     */
    fun selectOrContinueWithAddress(address: AddressEntity) {
        if (getOrigin(arguments) == AddressOrigin.ONBOARDING) {
            reverseAnimateKebabShowingAction()
            viewModel.onContinueButtonClick(address, restaurantSchedulingRange)
        } else {
            binding.continueButton.announceForAccessibility(getString(R.string.selected_address_content_description))
            binding.continueButton.isEnabled = true
        }
        resetKebabRadioSelection()
    }

    /**
     * Clears all three fixed radios and then hides the kebab actions, which also re-syncs the
     * history selection.
     */
    private fun resetKebabRadioSelection() {
        binding.locationButton.isSelectedRadio = false
        binding.homeAddressButton.isSelectedRadio = false
        binding.workAddressButton.isSelectedRadio = false

        reverseAnimateKebabShowingAction()
    }

    /**
     * Checked in order location, home, work, and only the first button whose uuid equals the
     * selection's is selected; radios are never cleared here.
     */
    private fun checkSelectionFixedAddresses() {
        if (selectedAddress?.uuid == binding.locationButton.contentUuid) {
            binding.locationButton.isSelectedRadio = true
        } else if (selectedAddress?.uuid == binding.homeAddressButton.contentUuid) {
            binding.homeAddressButton.isSelectedRadio = true
        } else if (selectedAddress?.uuid == binding.workAddressButton.contentUuid) {
            binding.workAddressButton.isSelectedRadio = true
        }
    }

    /**
     * Rotates the kebab from 0 to 90 degrees. Only filled fixed buttons reveal their actions, and
     * the history adapter reveals its own.
     */
    private fun animateKebabShowingAction() {
        kebabState = KebabRadioButton.State.SHOWING_ACTION

        val kebabRotation = ObjectAnimator.ofFloat(binding.kebab, View.ROTATION, 0f, 90f)
        AnimatorSet().run {
            play(kebabRotation)
            start()
        }

        if (binding.homeAddressButton.isContentFilled)
            binding.homeAddressButton.animateKebabShowingAction()
        if (binding.workAddressButton.isContentFilled)
            binding.workAddressButton.animateKebabShowingAction()

        binding.kebab.changeContentDescription(R.string.kebab_hide_list_content_description)
        adapter.showKebabActions()
    }

    private fun reverseAnimateKebabShowingAction() {
        // Runs the reverse rotation only if actions are showing. A fixed button is reversed if it
        // is filled or its own state is still SHOWING_ACTION.
        if (kebabState == KebabRadioButton.State.SHOWING_ACTION) {
            kebabState = KebabRadioButton.State.IDLE

            val kebabRotation = ObjectAnimator.ofFloat(binding.kebab, View.ROTATION, 90f, 0f)
            AnimatorSet().run {
                play(kebabRotation)
                start()
            }

            if (binding.homeAddressButton.isContentFilled ||
                binding.homeAddressButton.state == KebabRadioButton.State.SHOWING_ACTION)
                binding.homeAddressButton.reverseAnimateKebabShowingAction()
            if (binding.workAddressButton.isContentFilled ||
                binding.workAddressButton.state == KebabRadioButton.State.SHOWING_ACTION)
                binding.workAddressButton.reverseAnimateKebabShowingAction()

            binding.kebab.changeContentDescription(R.string.kebab_show_list_content_description)
        }
        // Always runs, even when idle, so the history list's selection follows selectedAddress
        // after every path that calls this.
        adapter.resetSelection(selectedAddress)
    }

    /**
     * Handles the history rows; each action ends by collapsing the kebab actions.
     */
    private inner class AddressHistoryListener : AddressHistoryAdapter.Listener {
        override fun onAddressSelect(address: AddressEntity) {
            viewModel.clickOptionAddress(address)
            selectedAddress = address
            selectOrContinueWithAddress(address)
        }

        override fun onAddressFavorite(address: AddressEntity, position: Int) {
            viewModel.onFavoriteAddressClick(address)
            // Focus returns to the same row after favoriting.
            setAddressHistoryFocusAccessibility(position)
            reverseAnimateKebabShowingAction()
        }

        override fun onAddressDelete(address: AddressEntity, position: Int) {
            viewModel.onDeleteAddressClick(address)
            // Focus moves to the row after the deleted one, position + 1; if that row is not laid
            // out, focus is not moved.
            setAddressHistoryFocusAccessibility(position + 1)
            reverseAnimateKebabShowingAction()
        }
    }

    /**
     * Binds one fixed home or work address to its button; selection follows the same path as a
     * history row.
     */
    private inner class KebabRadioButtonListener(val address: AddressEntity) : KebabRadioButton.Listener {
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
     * For the location entry, selection also raises a GPS search event and reports a null option
     * address before storing the given address.
     */
    inner class KebabRadioButtonLocationListener(val address: AddressEntity) : KebabRadioButton.Listener {
        override fun onItemSelect() {
            viewModel.addressGpsSearchEvent(true)
            viewModel.clickOptionAddress(null)
            selectedAddress = address
            selectOrContinueWithAddress(address)
        }

        override fun onItemClick() {
            viewModel.onAddressClick(address)
        }
    }

    companion object {
        private const val EXTRA_ADDRESS_ORIGIN = "ADDRESS_ORIGIN"
        /**
         * Request code passed when opening the location settings from showEnableLocationAlert.
         */
        private const val REQUEST_CODE_ENABLE_LOCATION = 13339

        fun newInstance(origin: AddressOrigin): DeliveryDetailsLightFragment {
            val fragment = DeliveryDetailsLightFragment()
            val bundle = Bundle()
            // The origin is stored as its enum ordinal; getOrigin indexes values() with it, so the
            // enum order must not change between writing and reading.
            bundle.putInt(EXTRA_ADDRESS_ORIGIN, origin.ordinal)
            fragment.arguments = bundle
            return fragment
        }

        fun getOrigin(argument: Bundle?): AddressOrigin {
            // Missing arguments or a missing key give ordinal 0, the first declared origin.
            return AddressOrigin.values()[argument?.getInt(EXTRA_ADDRESS_ORIGIN) ?: 0]
        }
    }
}
