/*
 * Drives the delivery methods screen, taking data either from ready local arguments or by fetching
 * methods for a merchant and the session address. Either path ends in applyDeliveryMethods, which
 * stores the method list, maps it to groups and posts the preselected method, slot and date. Later
 * date and slot actions update viewState and its selection triple, and Confirm turns the current
 * choice into output data through buildSelection. All slot lookups read the stored list, so Init
 * has to be handled before the other actions have data to work with. Analytics and error logging
 * run alongside these steps.
 */
package app.deliverymethods.presentation

import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import app.booking.ActionState
import app.booking.BookingViewModel
import app.delivery3.DeliveryMethodsDataSource
import app.delivery.DeliveryMode
import app.deliverymethods.DeliveryMethodsError
import app.deliverymethods.DeliveryMethodsAnalytics as DeliveryMethodsEventsRouter
import app.deliverymethods.DeliveryMethodsTracker as DeliveryMethodsNavigation
import app.deliverymethods.ErrorReporter
import action2.Action2 as DeliveryMethodsAction
import delivery.methods.args.DeliveryMethodsArgs
import app.deliverymethods3.DeliveryMethodsErrorState
import app.delivery.mapping.DeliveryMethodsMapper
import app.deliverymethod2.DeliveryMethodsGroup
import app.deliverymethod2.DeliveryOption
import app.feed.factory.FetchSession
import app.merchant5.MerchantType
import app.result2.whenFailure as doOnFailure
import app.result2.ifSuccess as doOnSuccess
import ralvanix.DeliveryStrings
import app.ui.StringResolver
import delivery.schedule.mapping.DeliveryMethodsSource as SelectedDeliveryMethodUseCase
import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.DeliveryMethodOutputData
import delivery.output.SlotData
import error.logging.ErrorLogger
import kotlinx.coroutines.launch

/**
 * Slot id of the immediate slot; buildSelection turns it into a null slot id, so only other slots
 * count as scheduling.
 */
private const val NOW_SLOT_ID = "NOW"

internal class DeliveryMethodsViewModel(
    private val mapper: DeliveryMethodsMapper,
    private val eventsRouter: DeliveryMethodsEventsRouter,
    private val stringResourceProvider: StringResolver,
    private val commonErrorLogger: ErrorLogger,
    private val getSelectedDeliveryMethodUseCase: SelectedDeliveryMethodUseCase,
    private val loadDeliveryMethodsUseCase: DeliveryMethodsDataSource,
    private val getSessionAddress: FetchSession,
    private val deliveryMethodInputDataMapper: DeliveryMethodInputDataMapper,
    private val deliveryMethodsBbxEventsRouter: ErrorReporter,
) : BaseViewModel<BookingViewModel, DeliveryMethodsAction>() {

    /**
     * Last list applied by applyDeliveryMethods; every slot lookup and analytics call reads it,
     * and it is empty until Init has been handled.
     */
    private var deliveryMethods: List<DeliveryMethodData> = emptyList()
    /**
     * Set only by remote Init arguments; loadData falls back to an empty string when it is null.
     */
    private var merchantId: String? = null

    /**
     * Both default to MENU and are overwritten by Init arguments; they are sent with analytics
     * events as access point and origin.
     */
    private var selectedMethodType: DeliveryMethodsNavigation.AccessPoint = DeliveryMethodsNavigation.AccessPoint.MENU
    private var selectedSlotType: DeliveryMethodsNavigation.Origin = DeliveryMethodsNavigation.Origin.MENU
    override val viewState = BookingViewModel()


    /**
     * Close and Cancel share one handler, and Reset repeats the remote load with the stored
     * merchant id.
     */
    override fun dispatchViewAction(viewAction: DeliveryMethodsAction) {
        when (viewAction) {
            is DeliveryMethodsAction.Init -> handleAddressResult(viewAction.args)
            is DeliveryMethodsAction.OpenHelpDialog -> openMethodHelp(viewAction)
            is DeliveryMethodsAction.SelectDate -> handleDeliveryMethodSelected(viewAction)
            is DeliveryMethodsAction.SelectTime -> handleSlotSelected(viewAction)
            is DeliveryMethodsAction.Close -> onRetryRequested()
            is DeliveryMethodsAction.Back -> showEmptyState()
            is DeliveryMethodsAction.Cancel -> onRetryRequested()
            is DeliveryMethodsAction.Confirm -> onContinueClicked()
            DeliveryMethodsAction.Reset -> loadData()
        }
    }

    /**
     * Tracks the current selection as not proceeding, with the resolved error text as its result,
     * then posts Loading.
     */
    private fun onRetryRequested() {
        trackSelection(false)
        viewState.events.postValue(BookingViewModel.UiEvent.Loading)
    }

    /**
     * Local arguments carry ready input data and are applied at once; remote arguments carry only
     * the merchant id, so the methods are fetched first.
     */
    private fun handleAddressResult(results: DeliveryMethodsArgs) {
        when (results) {
            is DeliveryMethodsArgs.DeliveryMethodsArgsLocal -> {
                selectedMethodType = results.accessPoint
                selectedSlotType = results.originPoint
                applyDeliveryMethods(
                    results.deliveryMethodInputData,
                    results.isGroceriesExpressDelivery,
                    results.cuisine.orEmpty()
                )
            }

            is DeliveryMethodsArgs.DeliveryMethodsArgsRemote -> {
                merchantId = results.merchantId
                selectedMethodType = results.accessPoint
                selectedSlotType = results.originPoint
                loadData()
            }
        }
    }

    /**
     * Switching to a different date clears the slot, because the stored slot belongs to the
     * selection's date; e.g. with selection ("d1","m1","s1"), dateId "d2" posts slot "", while
     * returning to "d1" posts "m1" and "s1" again.
     */
    private fun handleDeliveryMethodSelected(viewAction: DeliveryMethodsAction.SelectDate) {
        viewState.selectedDate.postValue(viewAction.dateId)
        trackSlotCount(true)
        val existingSelection = viewState.selection
        if (viewAction.dateId == existingSelection.first) {
            // the stored date was selected again: restore its method and slot
            viewState.selectedMethod.postValue(existingSelection.second)
            viewState.selectedSlot.postValue(existingSelection.third)
        } else viewState.selectedSlot.postValue("")
        viewState.events.postValue(BookingViewModel.UiEvent.Retry)
    }

    /**
     * Stores the full triple so a later return to this date can restore it; the date is the
     * current selectedDate value, or "" when it has none.
     */
    private fun handleSlotSelected(viewAction: DeliveryMethodsAction.SelectTime) {
        viewState.selectedMethod.postValue(viewAction.methodId)
        viewState.selectedSlot.postValue(viewAction.slotId)
        viewState.selection =  Triple(
            viewState.selectedDate.value.orEmpty(),
            viewAction.methodId,
            viewAction.slotId
        )
    }

    /**
     * Tracks the date count with proceed set to false and asks the screen to refresh.
     */
    private fun showEmptyState() {
        trackSlotCount(false)
        viewState.events.postValue(BookingViewModel.UiEvent.Refresh)
    }

    /**
     * Posts a confirmation only when buildSelection returns data, which needs a selected method;
     * otherwise only the three selected values are logged.
     */
    private fun onContinueClicked() {
        buildSelection()?.let {
            trackSelection(true)
            viewState.events.postValue(BookingViewModel.UiEvent.ConfirmSelection(it))
        } ?: logMissingData(
            selectedMethod = viewState.selectedMethod.value,
            selectedDate = viewState.selectedDate.value,
            selectedSlot = viewState.selectedSlot.value
        )
    }

    //load delivery methods
    private fun loadData() {
        // Actions stay disabled while loading; success enables them and failure hides them.
        viewState.actionState.value = ActionState.Disabled
        // A null or empty merchant id is logged, but the load still runs with "" as the id.
        if (merchantId.isNullOrEmpty()) commonErrorLogger.log(
            DeliveryMethodsErrorState.InvalidMerchantId(
                merchantId.toString()
            )
        )

        viewModelScope.launch {
            // A missing address is reported but does not stop the load; the fetch then runs
            // without coordinates.
            val address = getSessionAddress().getOrNull()
            if (address == null) {
                deliveryMethodsBbxEventsRouter.sendLoadBBXError(
                    DeliveryMethodsError.BBX_DELIVERY_METHODS_ADDRESS_NOT_FOUND,
                    merchantId.orEmpty()
                )
            }
            val result = loadDeliveryMethodsUseCase.fetchDeliveryMethods(
                merchantId = merchantId.orEmpty(),
                latitude = address?.latitude,
                longitude = address?.longitude
            )
            result.doOnSuccess {
                // The selected-method source picks the preselected method and slot from the
                // fetched list, and the mapper keeps only methods of that selection's mode;
                // express delivery is off and the analytics cuisine follows isMarket.
                applyDeliveryMethods(
                    deliveryMethodInputData = deliveryMethodInputDataMapper.buildDeliveryMethods(
                        getSelectedDeliveryMethodUseCase.loadAvailableDeliveryMethods(
                            merchantUuid = merchantId.orEmpty(),
                            availableDeliveryMethods = it.deliveryMethods,
                            shouldPrioritizeSchedule = false,
                            isMarket = it.isMarket
                        ),
                        deliveryMethods = it.deliveryMethods
                    ),
                    isGroceriesExpressNow = false,
                    analyticsCuisine = if (it.isMarket) MerchantType.MARKET.label else MerchantType.RESTAURANT.label
                )
                viewState.actionState.value = ActionState.Enabled
            }
            result.doOnFailure { viewState.actionState.value = ActionState.Hidden }
        }
    }

    private fun applyDeliveryMethods(
        deliveryMethodInputData: DeliveryMethodInputData,
        isGroceriesExpressNow: Boolean,
        analyticsCuisine: String,
    ) {
        // Stored before the mapping so that findSlotById below, and every later lookup, sees the
        // new list.
        deliveryMethods = deliveryMethodInputData.deliveryMethods
        val effectiveDeliveryMethodId = deliveryMethodInputData.deliveryMethodId
        val effectiveSlotId = deliveryMethodInputData.slotId
        val deliveryMethodsGroups = mapper.mapDeliveryMethods(
            from = deliveryMethodInputData,
            isGroceriesExpressDelivery = isGroceriesExpressNow
        )

        // With no groups there is nothing to choose, so the input is logged and the screen is told
        // it was dismissed.
        if (deliveryMethodsGroups.isEmpty()) {
            logNoDeliveryMethods(deliveryMethodInputData)
            postEmptyState()
        } else {
            viewState.methodGroups.postValue(deliveryMethodsGroups)
            viewState.selectedMethod.postValue(effectiveDeliveryMethodId)
            viewState.selectedSlot.postValue(effectiveSlotId)

            // The date shown is the preselected slot's date; if the method or slot is not in the
            // list, the error is logged and the first group's date is used instead, or "" when
            // there is no group.
            val selectedSlot = findSlotById(effectiveDeliveryMethodId, effectiveSlotId)

            val date = selectedSlot?.date ?: logSlotErrorAndGetText(
                effectiveSlotId,
                deliveryMethodsGroups
            )
            viewState.selectedDate.postValue(date)
            // Saved so that choosing this date again later restores its method and slot.
            viewState.selection = Triple(date, effectiveDeliveryMethodId, effectiveSlotId)
            trackDeliveryMethodsShown(deliveryMethodsGroups, deliveryMethodInputData, analyticsCuisine)
        }
    }

    /**
     * Returns null only when no method is selected. The slot comes from the selected id, else from
     * the method's NOW slot; e.g. slot "NOW" gives selectedSlotId null with that slot's end time,
     * and an unknown slot on a method without a NOW slot leaves both null.
     */
    private fun buildSelection(): DeliveryMethodOutputData? {
        val selectedMethod = viewState.selectedMethod.value ?: return null
        val selectedSlot = findSelectedSlot(selectedMethod, viewState.selectedSlot.value)
        val endDateTime = selectedSlot?.endDateTime
        val slotId = selectedSlot?.id

        val timeSlotId = if (slotId == NOW_SLOT_ID) null else slotId

        return DeliveryMethodOutputData(
            selectedDeliveryOptionId = selectedMethod,
            selectedSlotId = timeSlotId,
            selectedSchedulingTime = endDateTime
        )
    }

    private fun findSelectedSlot(
        selectedMethod: String,
        selectedSlotId: String?
    ): SlotData? = findSlotById(selectedMethod, selectedSlotId) ?: findNowSlot(selectedMethod)

    /**
     * The slot must be flagged isNow and also carry the NOW id; the first such slot of the method
     * wins.
     */
    private fun findNowSlot(selectedMethod: String): SlotData? {
        return deliveryMethods.firstOrNull { it.id == selectedMethod }
            ?.slots?.firstOrNull { it.isNow && it.id == NOW_SLOT_ID }
    }

    /**
     * Takes the first method with methodId and its first slot with slotId, giving null when either
     * has no match.
     */
    private fun findSlotById(
        methodId: String?,
        slotId: String?
    ) = deliveryMethods.firstOrNull { it.id == methodId }
        ?.slots?.firstOrNull { it.id == slotId }

    private fun openMethodHelp(viewAction: DeliveryMethodsAction.OpenHelpDialog) {
        viewState.events.postValue(BookingViewModel.UiEvent.OpenMethodHelp(viewAction.methodId))
    }

    private fun trackSelection(shouldProceed: Boolean) {
        val selectedItem = buildSelection()
        val selectedDeliveryMethod = deliveryMethods.firstOrNull { it.id == selectedItem?.selectedDeliveryOptionId }

        // The result is "true" when proceeding, otherwise "error: " followed by the resolved error
        // text.
        val result = if (shouldProceed) "$shouldProceed" else "error: ${stringResourceProvider.getString(DeliveryStrings.deliveryMethodsError)}"
        val deliveryMode = selectedDeliveryMethod?.mode?.name ?: DeliveryMode.UNKNOWN.name
        val deliveryId = selectedDeliveryMethod?.id ?: DeliveryMode.UNKNOWN.name
        // True only when a slot other than NOW was found for the selected method.
        val isScheduleAllowed = selectedItem?.selectedSlotId != null

        eventsRouter.trackDeliveryResult(
            scheduleDelivery = isScheduleAllowed,
            didSuccess = result,
            origin = selectedSlotType,
            deliveryType = deliveryId,
            deliveryMode = deliveryMode,
        )
    }

    private fun logNoDeliveryMethods(deliveryMethodInputData: DeliveryMethodInputData) {
        commonErrorLogger.log(
            DeliveryMethodsErrorState.InvalidInputParameters(
                deliveryMethodInputData = deliveryMethodInputData
            )
        )
    }

    private fun logSlotErrorAndGetText(
        slotId: String?,
        mappedContent: List<DeliveryMethodsGroup>
    ): String {
        // Every group date, joined with ", ", goes into the log so the missing preselected slot
        // can be compared against them.
        val dates = mappedContent.joinToString(", ") { it.dateId }
        logSlotError(slotId, dates)
        return mappedContent.firstOrNull()?.dateId.orEmpty()
    }

    private fun trackDeliveryMethodsShown(
        deliveryMethodsGroups: List<DeliveryMethodsGroup>,
        deliveryMethodInputData: DeliveryMethodInputData,
        analyticsCuisine: String,
    ) {
        val selectedItem = deliveryMethods.firstOrNull { it.id == deliveryMethodInputData.deliveryMethodId }
        // Counts groups holding at least one option, not single slots; scheduled is true if any
        // group holds a Scheduling option.
        val availableSlots = deliveryMethodsGroups.count { it.content.isNotEmpty() }
        // Ids cover the whole input list, while deliveryMode comes from the preselected method and
        // is UNKNOWN when that is absent.
        val availableMethodsIds = deliveryMethodInputData.deliveryMethods.joinToString(",") { it.id }
        val scheduled = deliveryMethodsGroups.any { group -> group.content.any { it is DeliveryOption.Scheduling } }
        val deliveryMode = selectedItem?.mode?.name ?: DeliveryMode.UNKNOWN.name
        eventsRouter.trackAvailableDeliveryType(
            accessPoint = selectedMethodType.value,
            deliveryMode = deliveryMode,
            availableDates = availableSlots,
            availableDeliveryType = availableMethodsIds,
            availableScheduling = scheduled,
            origin = selectedSlotType.value,
            cuisine = analyticsCuisine
        )
    }

    private fun postEmptyState() {
        viewState.events.postValue(BookingViewModel.UiEvent.Dismissed)
    }

    private fun logSlotError(
        id: String?,
        dateModels: String
    ) {
        commonErrorLogger.log(
            DeliveryMethodsErrorState.InvalidPreSelectedSlot(
                selectedSlot = id,
                availableDates = dateModels
            )
        )
    }

    private fun logMissingData(
        selectedMethod: String?,
        selectedDate: String?,
        selectedSlot: String?
    ) {
        commonErrorLogger.log(
            DeliveryMethodsErrorState.InvalidSelectionParameters(
                selectedMethod = selectedMethod,
                selectedDate = selectedDate,
                selectedSlot = selectedSlot
            )
        )
    }


    private fun trackSlotCount(proceedAvailable: Boolean) {
        // Counts the dates held in viewState, or 0 when none are set.
        val availableDays = viewState.dates.value.orEmpty().size
        eventsRouter.trackOriginEvent(
            totalDates = availableDays,
            availability = proceedAvailable,
            origin = selectedSlotType
        )
    }
}
