/*
 * Drives a voucher wallet screen. It turns user actions into voucher loads, voucher application
 * and analytics calls, and publishes the results through the LiveData fields of a shared view
 * state. initialize must run first, because it stores the access point, payment and merchant
 * context that every later load and check reads. A load fetches vouchers (through a different use
 * case in checkout), splits them into available and unavailable lists, caches both, and maps and
 * sorts them into UI items that it posts. Later taps look vouchers up only in those caches, and
 * subclasses supply showVoucherMessage.
 */
package app.dashboard.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.checkout.voucher2.ApplyVoucherUseCase
import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.common.orFalse
import app.livedata.switchMap
import app.livedata.toSource
import app.menu.AnalyticsPage
import app.paymentdiscount.DiscountRestrictionType
import app.paymentdiscount.VoucherListItemUiModel
import app.profile.di3.VoucherOrigin as AddVoucherSource
import app.profile.di3.VoucherTab as VoucherActiveState
import app.profile.di3.VoucherEventsRouter
import app.purchase.error.MessageError
import app.result2.Result2
import app.screen2.RestaurantVoucherModel
import app.screen2.Screen
import app.screen2.Voucher
import app.screen2.VoucherKind
import app.screen2.VoucherStatus
import app.ui.StringResolver
import banner.BannerTracker
import banner.model.BannerCardDataModel
import error.logging.ErrorLogDispatcher
import errors.ErrorModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import login.SuspendIntSource
import mappers.SummaryMapper
import resources.ColorRes
import dralelor.StringRes
import address3.SessionRepository2
import validation.BaseViewModel
import voucher2.createVoucher
import voucher2.isUnusableStatus
import voucher2.isUsableForOrder
import voucher5.LoadVouchersUseCase
import voucher5.GetVouchersUseCase
import voucher5.RecentVoucherCheck
import voucher5.VoucherCacheClearAction
import voucher5.VoucherCodesStore
import voucher5.VoucherListConsumer
import voucher5.VoucherMapper
import voucher5.VoucherSelector
import voucher5.VoucherSorter

abstract class BaseVoucherListViewModel(
    private val router: VoucherEventsRouter,
    val sessionRepository: SessionRepository2,
    private val checkoutVoucherMapper: SummaryMapper,
    private val getCurrentVoucherSelected: GetCurrentVoucherSelectedUseCase,
    private val applyVoucher: ApplyVoucherUseCase,
    private val getVouchers: GetVouchersUseCase,
    private val loadVouchers: LoadVouchersUseCase,
    private val invalidateVoucherCache: VoucherCacheClearAction,
    private val updateViewedAvailableVouchers: VoucherListConsumer,
    private val getTotalNavBarBadgeCounterUseCase: SuspendIntSource,
    private val hasRecentExpiredVoucher: RecentVoucherCheck,
    private val addViewedExpiredVoucher: VoucherCodesStore,
    private val createVoucherListItemUiModelList: VoucherMapper,
    private val wellaRiaBannerEventsRouter: BannerTracker,
    private val sortVoucherListItemUiModelList: VoucherSorter,
    private val stringResourceProvider: StringResolver,
    private val createVoucherList: VoucherSelector
) : BaseViewModel<VouchersViewModel, WellaRiaAction>() {

    override val viewState = VouchersViewModel()
    /**
     * Defaults to Screen.ME until initialize replaces it; every isCheckout check below reads this
     * value at the time of the call.
     */
    var accessPoint = Screen.ME
        private set
    var voucherOrigin: String? = null
        private set
    var merchantId: String? = null
        private set
    private var addedVoucher: String? = null
    private var restaurantId: String? = null
    private var restaurantName: String? = null
    private var selectedVoucherIds: List<String>? = null
    private var excludedVoucherIds: List<String>? = null
    /**
     * Makes voucher counts go out once per initialize call; initialize resets it before fetching.
     */
    private var hasSentVoucherCountEvent = false
    /**
     * Makes the banner event go out once per list load; loadDataForAdapter resets it.
     */
    private var hasSentBannerEvent: Boolean = false

    /**
     * Holds the available vouchers from the last load, including any placeholder inserted for an
     * added code; lookups by code read it.
     */
    private val availableVouchers = mutableListOf<Voucher>()
    /**
     * Holds the unusable vouchers from the last load, kept in descending expiry order.
     */
    private val unavailableVouchers = mutableListOf<Voucher>()

    /**
     * Gives an empty string when no code was applied, so callers never receive null.
     */
    val addedVoucherCode: String
        get() = addedVoucher.orEmpty()

    abstract fun showVoucherMessage(message: String, analyticsPage: AnalyticsPage)

    /**
     * Pairs each action with a handler by the calls below. For example, CloseAction refetches
     * after clearing the cache, RetryAction only refreshes the nav bar badge, and BackAction
     * refetches without clearing it.
     */
    override fun dispatchViewAction(viewAction: WellaRiaAction) {
        when (viewAction) {
            is WellaRiaAction.BannerAction -> {
                viewAction.banner.let(::onBannerViewed)
            }

            is WellaRiaAction.CloseAction -> {
                onRetry()
            }

            is WellaRiaAction.RetryAction -> {
                updateNavBarBadge()
            }

            is WellaRiaAction.MerchantAction -> {
                onVoucherAdded(viewAction.voucherCode, viewAction.merchantId)
            }

            is WellaRiaAction.VoucherPositionAction -> {
                onClickVoucher(viewAction.voucherCode, viewAction.position)
            }

            is WellaRiaAction.VoucherSelectedAction -> {
                onCheckoutGuidedVoucherClicked(viewAction.voucherCode)
            }

            is WellaRiaAction.BackAction -> {
                onReload()
            }

            is WellaRiaAction.TabSelectedAction -> {
                onClickVoucherTab(viewAction.tab, viewAction.tabTitle)
            }

            is WellaRiaAction.VoucherAccessAction -> {
                onVoucherTermsClicked(viewAction.voucherCode, viewAction.accessPoint)
            }

            is WellaRiaAction.BannerClickAction -> {
                viewAction.banner.let(::onBannerLoaded)
            }

            is WellaRiaAction.VoucherAppliedAction -> {
                viewAction.appliedVoucherCode.let(::onVoucherRemoveClicked)
            }

            is WellaRiaAction.BannerViewedAction -> {
                viewAction.bannerModel.let(::logBannerImageFailure)
            }

            is WellaRiaAction.VoucherResultAction -> {
                // The wallet-result handler suspends to read the current selection, so it runs
                // inside viewModelScope.
                viewModelScope.launch {
                    onAttemptAddVoucherFromWallet(
                        viewAction.voucherCode,
                        viewAction.success,
                        viewAction.position,
                        viewAction.merchantId,
                        viewAction.ruleViolation
                    )
                }
            }
        }
    }

    private fun onReload() {
        // Keeps the voucher cache, unlike onRetry, so the fetch may return cached data.
        showHideLoading(loading = true, error = false)
        fetchVoucherList()
    }

    private fun onRetry() {
        // navigateToDiscovery is set true here and back to false by showHideLoading once the
        // refetched list is shown.
        viewState.navigateToDiscovery.setValue(true)
        invalidateVoucherCache.invoke()
        fetchVoucherList()
    }

    private fun onVoucherTermsClicked(
        voucherCode: String,
        accessPoint: VoucherKind,
    ) {
        // Opens the discovery restaurant list only when the code is in a cached list and that
        // voucher carries a discoveryId; otherwise nothing happens.
        val voucher = findVoucherByCode(voucherCode)
        val discoveryId = voucher?.metadata?.discoveryId
        discoveryId?.run {
            voucher?.let {
                viewState.actions.value = VouchersViewModel.Action2.OpenDiscoveryRestaurantList(
                    voucher,
                    accessPoint
                )
            }
        }
    }

    /**
     * Runs asynchronously and returns the Job; no caller here waits for it.
     */
    private fun fetchVoucherList() =
        viewModelScope.launch {
            // A logged-out user gets an empty list and a count event with null counts, and no
            // voucher use case is called.
            if (!sessionRepository.isLoggedIn()) {
                sendVoucherCountEvent(null)
                updateVoucherList(emptyList())
            } else {
                // Checkout uses loadVouchers and every other access point uses getVouchers, both
                // given the stored merchantId.
                val result = if (accessPoint.isCheckout()) {
                    loadVouchers(merchantId)
                } else {
                    getVouchers(merchantId)
                }
                when (result) {
                    is Result2.Success -> {
                        // The list is updated before the count event, so counts are reported after
                        // the view has the data.
                        updateVoucherList(result.value)
                        sendVoucherCountEvent(result.value)
                    }
                    is Result2.Failure -> {
                        handleLoadError(result.value)
                        sendVoucherCountEvent(null)
                    }
                }
            }
        }

    private suspend fun handleLoadError(error: ErrorModel) {
        // With an applied code, a failed load still shows a list: the empty list gets the
        // placeholder for that code from insertAddedVoucher, and the error flag is passed to the
        // selector.
        if (!addedVoucher.orEmpty().isEmpty()) {
            updateVoucherList(emptyList(), true)
        } else {
            // Only a NetworkError can mark the error as retryable; any other error type counts as
            // not retryable.
            showHideLoading(
                loading = false,
                error = true,
                isRetryable = (error as? ErrorModel.NetworkError)?.isRetryable ?: false
            )
        }
    }

    private fun sendVoucherCountEvent(vouchers: List<Voucher>?) {
        // With 3 vouchers of which 2 have isStatusAvailable, the tracker gets (label, 2, 1). A
        // null list sends null for both counts.
        if (!hasSentVoucherCountEvent) {
            val screenLabel = accessPoint.label
            val available = vouchers?.count { it.isStatusAvailable }
            val unavailable = vouchers?.count { !it.isStatusAvailable }
            router.trackAccessPoint(screenLabel, available, unavailable)
            hasSentVoucherCountEvent = true
        }
    }

    private suspend fun updateVoucherList(
        data: List<Voucher>,
        hasErrorWithPreviousVoucher: Boolean = false
    ) {
        // loadDataForAdapter starts its own coroutine, so this method goes on without waiting for
        // the ConfigureList action.
        loadDataForAdapter()
        // Available and unavailable use different predicates (isAvailable and isUnusableStatus),
        // so a voucher matching neither appears in neither list.
        val availableList = data.filter(Voucher::isAvailable)
        updateAvailableList(availableList, data, hasErrorWithPreviousVoucher)
        val unavailableVouchers = data.filter(Voucher::isUnusableStatus)
        updateUnavailableList(unavailableVouchers)
        showHideLoading(false, false)
        // The consumer gets the full list, not just the available part, after the view has been
        // updated.
        updateViewedAvailableVouchers.handleVouchers(data)
    }

    private suspend fun updateOrderWithVoucher(voucher: Voucher, merchantId: String?) {
        // Code, campaign and benefits token come from the voucher, which may be a placeholder
        // built from a code alone.
        when (val result = applyVoucher.apply(
            voucherCode = voucher.code,
            campaignId = voucher.campaignId,
            benefitsToken = voucher.benefitsToken
        )) {
            is Result2.Failure -> {
                // The failure value is cast to MessageError; a null message becomes an empty error
                // string.
                val error = (result.value as MessageError).message.orEmpty()
                errorCallbackAddVoucher(error, voucher, merchantId)
            }

            is Result2.Success -> {
                // A null success value means the voucher was applied; a non-null value is passed
                // on as the error message.
                if (result.value == null) {
                    showAddVoucherSuccess(voucher, merchantId)
                } else {
                    errorCallbackAddVoucher(result.value.orEmpty(), voucher, merchantId)
                }
            }
        }
    }

    private suspend fun updateAvailableList(
        availableVouchers: List<Voucher>,
        vouchers: List<Voucher>,
        hasErrorWithPreviousVoucher: Boolean
    ) {
        // The placeholder is inserted before caching, so findVoucherByCode can also find it.
        val updatedAvailableList = insertAddedVoucher(
            availableVouchers,
            addedVoucher.orEmpty(),
            vouchers
        )
        this.availableVouchers.clear()
        this.availableVouchers.addAll(updatedAvailableList)

        // Selection context is read only in checkout; elsewhere every order-related argument below
        // is null or false.
        val currentVoucherSelected = if (accessPoint.isCheckout()) {
            getCurrentVoucherSelected.invoke()
        } else {
            null
        }

        val voucherRestaurantId = currentVoucherSelected?.merchantUuid
        // A restaurant model exists only when the selection has a merchantUuid. Its presence later
        // tells the sorter that a restaurant context applies.
        val restaurant =
            if (currentVoucherSelected == null || voucherRestaurantId == null) {
                null
            } else {
                RestaurantVoucherModel(
                    uuid = voucherRestaurantId,
                    tags = currentVoucherSelected.merchantTags,
                )
            }
        val orderTotalPaid = currentVoucherSelected?.orderTotalValue?.toDouble()
        val hasBlockedItemTags = currentVoucherSelected?.hasBlockedItemTags.orFalse()
        val isScheduledOrder = currentVoucherSelected?.isScheduledOrder.orFalse()
        val scheduleStartDate = currentVoucherSelected?.scheduleStartDate
        val scheduleEndDate = currentVoucherSelected?.scheduleEndDate
        val orderDeliveryFeeValue = currentVoucherSelected?.orderDeliveryFeeValue
        val itemsNames = currentVoucherSelected?.itemsNames
        val selectedPaymentCardBrands = currentVoucherSelected?.selectedPaymentCardBrands
        // listOfNotNull turns a single issuing bank into a one-element list and a missing one into
        // an empty list.
        val selectedIssuingBank = listOfNotNull(currentVoucherSelected?.selectedPaymentIssuingBank)
        val selectedDeliveryMode = currentVoucherSelected?.selectedDeliveryMode
        val availableEvneVo = currentVoucherSelected?.availableEvneVo
        // Stored fields feed mapper parameters with other names: restaurantId becomes paymentType
        // and restaurantName becomes paymentMethod. selectedVoucherIds and excludedVoucherIds
        // become the two payment lists, empty when null.
        val availableVoucherListItems = createVoucherListItemUiModelList(
            vouchers = updatedAvailableList,
            paymentType = restaurantId,
            paymentMethod = restaurantName,
            orderTotalValue = orderTotalPaid,
            restaurantModel = restaurant,
            availablePaymentsCodes = selectedVoucherIds.orEmpty(),
            availablePaymentsType = excludedVoucherIds.orEmpty(),
            hasBlockedItemTags = hasBlockedItemTags,
            isScheduledOrder = isScheduledOrder,
            scheduleStartDate = scheduleStartDate,
            scheduleEndDate = scheduleEndDate,
            orderDeliveryFee = orderDeliveryFeeValue,
            itemNames = itemsNames,
            cardBrands = selectedPaymentCardBrands,
            issuingBanks = selectedIssuingBank,
            selectedDeliveryMethodMode = selectedDeliveryMode,
            availableDeliveryMethodModes = availableEvneVo,
        )
        val sortedAvailableVoucherListItems = sortVoucherListItemUiModelList.sortVouchers(
            availableVoucherListItems,
            restaurant != null
        )
        // The selector gets the checkout flag, the sorted items and the error flag, and its result
        // is what viewState.vouchers receives.
        val emptyState = createVoucherList.selectVouchers(
            accessPoint.isCheckout(),
            sortedAvailableVoucherListItems,
            hasErrorWithPreviousVoucher
        )
        viewState.vouchers.postValue(emptyState)
        // onClickVoucherTab reads these posted items again to find rule violations for analytics.
        viewState.restaurants.postValue(sortedAvailableVoucherListItems)
        // Analytics get the unsorted items, which serve only to look up rule violations by code.
        sendPrintVoucherActiveEvent(updatedAvailableList, availableVoucherListItems)
    }

    // Puts a placeholder voucher first when the added code is not among the loaded vouchers
    private fun insertAddedVoucher(
        data: List<Voucher>,
        addedVoucherCode: String,
        fullVoucherList: List<Voucher>
    ): List<Voucher> {
        val mutableVouchers = data.toMutableList()
        if (addedVoucherCode.isNotEmpty()) {
            val voucher =
                fullVoucherList.find {
                    it.code == addedVoucherCode
                }
            if (voucher == null) {
                // The placeholder uses localized title and description strings because only its
                // code is known.
                val description = stringResourceProvider.getString(StringRes.added_voucher_description)
                val title = stringResourceProvider.getString(StringRes.added_voucher_title)
                mutableVouchers.add(
                    0,
                    createVoucher(
                        voucherCode = addedVoucherCode,
                        voucherDescription = description,
                        voucherShortDescription = title
                    )
                )
            }
        }
        return mutableVouchers.toList()
    }

    /**
     * Checks available vouchers first, then unavailable ones. Returns null before the first load
     * or for an unknown code.
     */
    fun findVoucherByCode(voucherCode: String): Voucher? =
        (availableVouchers.find { it.code == voucherCode } ?: unavailableVouchers.find {
            it.code == voucherCode
        })

    private suspend fun updateUnavailableList(vouchers: List<Voucher>) {
        // Sorts newest expiry first; compareByDescending places vouchers without an expireDate
        // last. For example, expiry times 100, none and 500 sort as 500, 100, none.
        val unavailableVouchers = vouchers.sortedWith(
            compareByDescending { it.expireDate?.time }
        )
        this.unavailableVouchers.clear()
        this.unavailableVouchers.addAll(unavailableVouchers)

        // Unavailable items get no order context, and blocked tags and scheduling are fixed to
        // false.
        val unavailableVoucherListItems = createVoucherListItemUiModelList(
            vouchers = unavailableVouchers,
            availablePaymentsCodes = selectedVoucherIds.orEmpty(),
            availablePaymentsType = excludedVoucherIds.orEmpty(),
            hasBlockedItemTags = false,
            isScheduledOrder = false,
        )

        val sortedUnavailableVoucherListVouchers =
            sortVoucherListItemUiModelList.sortVouchers((unavailableVoucherListItems), false)
        viewState.unavailableRestaurants.postValue(sortedUnavailableVoucherListVouchers)
        // emptyState is true exactly when there are no unusable vouchers.
        viewState.emptyState.postValue(unavailableVouchers.isEmpty())
        // refreshing carries whether any unusable voucher counts as recent, and observeEmptyState
        // is built on it.
        viewState.refreshing.postValue(
            (hasRecentExpiredVoucher.hasRecentUnusedVoucher(unavailableVouchers))
        )
    }

    private fun onCheckoutGuidedVoucherSelected(voucher: Voucher) {
        viewModelScope.launch {
            showVoucherDetail(voucher)
        }
    }

    private fun onVoucherRemoveClicked(deselectedVoucherCode: String) {
        removeVoucher(deselectedVoucherCode)
        // The Empty action is emitted whether or not the code matched a cached voucher.
        viewState.actions.setValue(VouchersViewModel.Action2.Empty)
    }

    private fun removeVoucher(code: String) {
        // Tracks origin only for a matching available voucher; both cached lists stay unchanged.
        if (code.isNotEmpty()) {
            availableVouchers.find { it.code == code }
                ?.apply(router::trackVoucherOrigin)
        }
    }

    private fun onCheckoutGuidedVoucherClicked(voucherCode: String) {
        val voucher = findVoucherByCode(voucherCode)
        voucher?.let(::onCheckoutGuidedVoucherSelected)
    }

    private fun showVoucherDetail(voucherModel: Voucher) {
        // The mapped model is copied with isGuided = true. If the mapper returns null, the action
        // carries null.
        val voucherDetailModel = checkoutVoucherMapper.mapFrom(voucherModel)
        viewState.actions.setValue(
            VouchersViewModel.Action2.OnVoucherAdded(
                voucher = voucherDetailModel?.copy(isGuided = true)
            )
        )
    }

    private suspend fun onAttemptAddVoucherFromWallet(
        voucherCode: String,
        success: Boolean,
        position: Int?,
        merchantId: String?,
        ruleViolation: DiscountRestrictionType?
    ) {
        val voucher = findVoucherByCode(voucherCode)
        // The selection is read before the lookup, so it is fetched even for an uncached code. The
        // event goes out only for a cached voucher, always with WALLET origin and not pre-applied.
        val currentVoucherSelected = getCurrentVoucherSelected.invoke()
        voucher?.run {
            router.attemptAddVoucher(
                voucher = this,
                success = success,
                position = position,
                preApplied = false,
                origin = AddVoucherSource.WALLET,
                merchantId = merchantId,
                ruleViolationCode = ruleViolation?.name,
                voucherDataModel = currentVoucherSelected
            )
        }
    }

    private fun showAddVoucherSuccess(voucherModel: Voucher, merchantId: String?) {
        sendCallbackAddVoucher(voucherModel, merchantId = merchantId)
        // On success loading is posted true before the OnVoucherAdded action;
        // errorCallbackAddVoucher posts false instead.
        viewState.loading.postValue(true)
        viewState.actions.setValue(VouchersViewModel.Action2.OnVoucherAdded(checkoutVoucherMapper.mapFrom(voucherModel)))
    }

    private suspend fun errorCallbackAddVoucher(errorMessage: String, voucher: Voucher, merchantId: String?) {
        // Reports the failure first, then calls apply with no arguments, then clears loading and
        // finally shows the error message.
        sendCallbackAddVoucher(voucher, errorMessage, merchantId)
        applyVoucher.apply()
        viewState.loading.postValue(false)
        viewState.actions.setValue(VouchersViewModel.Action2.OnAddVoucherError(errorMessage))
    }

    private fun sendCallbackAddVoucher(
        voucherModel: Voucher?,
        error: String? = null,
        merchantId: String?
    ) {
        // Origin is MANUAL when the code is absent from the cached available list and WALLET
        // otherwise. A placeholder inserted by insertAddedVoucher is cached, so it counts as
        // WALLET.
        val source = if (availableVouchers.find { it.code == voucherModel?.code } == null) {
            AddVoucherSource.MANUAL
        } else {
            AddVoucherSource.WALLET
        }
        // Success is taken from the error text, where null or blank means success.
        router.callbackAddVoucher(
            voucher = voucherModel,
            msg = error,
            success = error.isNullOrBlank(),
            voucherOrigin = source,
            preApplied = false,
            merchantId = merchantId,
        )
    }

    private fun showHideLoading(
        loading: Boolean,
        error: Boolean,
        isRetryable: Boolean = false
    ) {
        // loading goes to addVoucherSuccess and error goes to restaurantCardOpen, while
        // navigateToDiscovery is always reset to false.
        viewState.addVoucherSuccess.setValue(loading)
        viewState.navigateToDiscovery.setValue(false)
        viewState.restaurantCardOpen.setValue(error)
        // The retry state is set only for an error that ends loading.
        if (error && !loading) {
            setErrorState(isRetryable)
        }
    }

    private fun onVoucherAdded(voucherCode: String?, merchantId: String?) =
        viewModelScope.launch {
            // Null or empty codes are ignored. Otherwise a cached available voucher is used, or a
            // placeholder built from the code and localized texts.
            if (!voucherCode.isNullOrEmpty()) {
                val voucher = availableVouchers.find { it.code == voucherCode }
                    ?: run {
                        val description = stringResourceProvider.getString(
                            StringRes.added_voucher_description
                        )
                        val title = stringResourceProvider.getString(
                            StringRes.added_voucher_title
                        )
                        createVoucher(
                            voucherCode,
                            title,
                            description
                        )
                    }
                updateOrderWithVoucher(
                    voucher = voucher,
                    merchantId = merchantId
                )
            }
        }

    /**
     * Each emission builds a new LiveData. The value is true only when refreshing is true and this
     * tab is UNAVAILABLE.
     */
    fun observeEmptyState(tabType: VouchersViewModel.Availability): LiveData<Boolean> =
        viewState.refreshing.toSource().switchMap {
            MutableLiveData<Boolean>().apply {
                value = it && tabType == VouchersViewModel.Availability.UNAVAILABLE
            }
        }

    fun getSelectedTabColor(tabType: VouchersViewModel.Availability): LiveData<Int> {
        return Transformations.map(viewState.availability) {
            // With availability AVAILABLE, the AVAILABLE tab maps to selected_tab and the
            // UNAVAILABLE tab maps to gray_500.
            if (tabType == it) {
                ColorRes.selected_tab
            } else {
                ColorRes.gray_500
            }
        }
    }

    private fun onClickVoucherTab(tab: VouchersViewModel.Availability, title: String) {
        // Opening the unavailable tab saves the unusable codes as viewed and recomputes refreshing
        // before sending inactive events. The available tab resends active events using the last
        // posted items.
        if (tab == VouchersViewModel.Availability.UNAVAILABLE) {
            publishUnavailableVoucherCodes()
            sendPrintVoucherInactiveEvent()
        } else {
            val vouchers = availableVouchers
            viewModelScope.launch {
                sendPrintVoucherActiveEvent(vouchers, viewState.restaurants.value)
            }
        }
        // Both tabs post the availability and track the tab view with its title.
        viewState.availability.postValue(tab)
        router.trackTabView(title)
    }

    private fun onClickVoucher(voucherCode: String, position: Int) {
        // Only cached vouchers are tracked, using the position reported by the view.
        findVoucherByCode(voucherCode)?.apply {
            router.trackVoucherPosition(this, position)
        }
    }

    private suspend fun isVoucherApplicable(
        voucher: Voucher,
        totalItems: Double?,
        restaurantVoucherModel: RestaurantVoucherModel?,
        isScheduledOrder: Boolean
    ): Boolean {
        // Checkout runs the full order check against the current selection; elsewhere only status
        // AVAILABLE counts as applicable.
        var isVoucherApplicable: Boolean
        val currentVoucherSelected = if (accessPoint.isCheckout()) {
            getCurrentVoucherSelected.invoke()
        } else {
            null
        }
        if (accessPoint.isCheckout()) {
            val selectedPaymentCardBrands = currentVoucherSelected?.selectedPaymentCardBrands
            val selectedIssuingBank = listOfNotNull(currentVoucherSelected?.selectedPaymentIssuingBank)
            val selectedDeliveryMode = currentVoucherSelected?.selectedDeliveryMode
            val availableEvneVo = currentVoucherSelected?.availableEvneVo
            isVoucherApplicable = voucher.isUsableForOrder(
                orderValue = totalItems,
                paymentType = restaurantId,
                restaurantModel = restaurantVoucherModel,
                paymentMethod = restaurantName,
                availablePaymentsCodes = selectedVoucherIds,
                availablePaymentsType = excludedVoucherIds,
                isScheduledOrder = isScheduledOrder,
                cardBrands = selectedPaymentCardBrands,
                issuingBanks = selectedIssuingBank,
                selectedDeliveryMethodMode = selectedDeliveryMode,
                availableDeliveryMethodModes = availableEvneVo,
            )
        } else {
            isVoucherApplicable = (voucher.status == VoucherStatus.AVAILABLE)
        }
        return isVoucherApplicable
    }

    private suspend fun sendPrintVoucherActiveEvent(
        availableVouchers: List<Voucher>,
        voucherListItems: List<VoucherListItemUiModel>?
    ) {
        // The selection is read once here, and in checkout again inside isVoucherApplicable for
        // each voucher.
        val currentVoucherSelected = getCurrentVoucherSelected.invoke()
        val orderTotalPaid = currentVoucherSelected.orderTotalValue.toDouble()
        val restaurant =
            RestaurantVoucherModel(
                uuid = currentVoucherSelected.merchantUuid,
                tags = currentVoucherSelected.merchantTags
            )
        val isScheduledOrder = currentVoucherSelected.isScheduledOrder
        // Positions are indexes in the given list, so a placeholder at the front takes position 0.
        availableVouchers.forEachIndexed { index, voucherModel ->
            val isVoucherApplicable = isVoucherApplicable(
                voucherModel,
                orderTotalPaid,
                restaurant,
                isScheduledOrder
            )
            // The rule violation comes from the UI item with the same code; a missing item or
            // violation sends null.
            val ruleViolation =
                voucherListItems?.firstOrNull { it.code == voucherModel.code }?.ruleViolation?.name
            router.trackVoucherAvailability(
                voucher = voucherModel,
                position = index,
                isApplicable = isVoucherApplicable,
                tab = VoucherActiveState.ACTIVE,
                ruleViolationCode = ruleViolation
            )
        }
    }

    private fun sendPrintVoucherInactiveEvent() {
        // Every unusable voucher is reported as not applicable, with positions taken from the
        // cached expiry order.
        unavailableVouchers.forEachIndexed { index, voucherModel ->
            val ruleViolation =
                viewState.unavailableRestaurants.value?.firstOrNull {
                    it.code == voucherModel.code
                }?.ruleViolation?.name
            router.trackVoucherAvailability(
                voucher = voucherModel,
                position = index,
                isApplicable = false,
                tab = VoucherActiveState.INACTIVE,
                ruleViolationCode = ruleViolation
            )
        }
    }

    private fun updateNavBarBadge() {
        viewModelScope.launch {
            // The counter is read in a coroutine and sent to the view as a badge action.
            val couponsTotal = getTotalNavBarBadgeCounterUseCase.invoke()
            viewState.actions.setValue(
                VouchersViewModel.Action2.OnUpdateNavBarBadge(
                    badgeCounter = couponsTotal
                )
            )
        }
    }

    private fun loadDataForAdapter() = viewModelScope.launch {
        // The async is awaited at once, so this is a single sequential read of the selection.
        val dependencies = async {
            getCurrentVoucherSelected.invoke()
        }
        val voucherData = dependencies.await()
        // Resetting here lets the next banner event be reported once for each loaded list.
        hasSentBannerEvent = false
        viewState.actions.setValue(
            VouchersViewModel.Action2.ConfigureList(
                voucherData.merchantUuid,
                voucherData.merchantTags,
                voucherData.hasBlockedItemTags
            )
        )
    }

    private fun publishUnavailableVoucherCodes() {
        // Every cached unusable code is stored as viewed, and refreshing is then recomputed from
        // the same list.
        val codes = unavailableVouchers
            .map(Voucher::code)
        addViewedExpiredVoucher.saveVoucherCodes(codes)
        viewState.refreshing.postValue(
            hasRecentExpiredVoucher.hasRecentUnusedVoucher(unavailableVouchers)
        )
    }

    private fun onBannerViewed(bannerModel: BannerCardDataModel) {
        // Only the first such action per list load calls trackBannerClicked.
        if (!hasSentBannerEvent) {
            wellaRiaBannerEventsRouter.trackBannerClicked(
                bannerModel
            )
            hasSentBannerEvent = true
        }
    }

    private fun onBannerLoaded(bannerModel: BannerCardDataModel) {
        wellaRiaBannerEventsRouter.trackBannerViewed(bannerModel)
        // Every such action calls trackBannerViewed, but navigation happens only when the banner
        // has a route.
        bannerModel.data.navigationRoute?.let {
            viewState.actions.setValue(VouchersViewModel.Action2.NavigateToRoute(it))
        }
    }

    private fun logBannerImageFailure(bannerModel: BannerCardDataModel) {
        // The message carries the image URL and the banner id, and it is dispatched under a fixed
        // tag.
        val errorMessage = buildString {
            append("Failed to load image banner with imageUrl: ")
            append(bannerModel.data.imageUrl)
            append(" and id: ")
            append(bannerModel.id)
        }
        ErrorLogDispatcher.dispatch(
            "FAILED-TO-PRINT-VOUCHER_WALLET-IMAGE-BANNER",
            errorMessage
        )
    }

    private fun setErrorState(isRetryable: Boolean) {
        // Retryable errors set badgeVisible and clear retryRequested; other errors do the
        // opposite.
        if (isRetryable) {
            viewState.badgeVisible.setValue(true)
            viewState.retryRequested.setValue(false)
        } else {
            viewState.badgeVisible.setValue(false)
            viewState.retryRequested.setValue(true)
        }
    }

    fun initialize(
        accessPoint: Screen,
        selectedPaymentTypeCode: String?,
        selectedPaymentMethod: String?,
        deepLinkVoucherCode: String?,
        availablePaymentsCodes: List<String>?,
        availablePaymentsTypes: List<String>?,
        voucherCodeApplied: String?,
        merchantId: String?
    ) {
        // Parameters land in fields with other names: selectedPaymentTypeCode goes to
        // restaurantId, selectedPaymentMethod to restaurantName, deepLinkVoucherCode to
        // voucherOrigin, the two payment lists to selectedVoucherIds and excludedVoucherIds, and
        // voucherCodeApplied to addedVoucher.
        this.accessPoint = accessPoint
        this.restaurantId = selectedPaymentTypeCode
        this.restaurantName = selectedPaymentMethod
        this.voucherOrigin = deepLinkVoucherCode
        this.selectedVoucherIds = availablePaymentsCodes
        this.excludedVoucherIds = availablePaymentsTypes
        this.addedVoucher = voucherCodeApplied
        this.merchantId = merchantId
        // Context is stored before fetching because the fetch reads accessPoint, merchantId and
        // addedVoucher.
        showHideLoading(error = false, loading = true)
        // Resetting the flag lets each initialize send one voucher count event.
        hasSentVoucherCountEvent = false
        fetchVoucherList()
        // loading is posted true only when no code was applied.
        viewState.loading.postValue(addedVoucher.orEmpty().isEmpty())
        viewState.availability.postValue(VouchersViewModel.Availability.AVAILABLE)
    }
}
