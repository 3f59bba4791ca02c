/*
 * Drives a payment-method picker screen on top of TalleNorViewModel. dispatchViewAction routes
 * each PaymentScreenAction to a handler, and each handler either rewrites the row list in
 * viewState.paymentMethods or posts a one-shot ViewEffect for the screen to act on. When the base
 * class renders, renderPaymentState rebuilds the rows through paymentListBuilder, scrolls to the
 * top and may offer card networks for the GooglePayModel entry. Selecting that entry takes two
 * steps: a click marks the row as pending and posts ShowWaiting, and a later PaymentConfirmed
 * filters its brands and selects the stored row. Three private fields carry this state between
 * calls, and the voucher and office choices end in onPaymentResult.
 */
package app.paymentmethods

import android.util.Base64
import androidx.lifecycle.viewModelScope
import payment2.firstItemId
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod
import app.payment.model.PaymentMethod3
import app.payment.model.TicketType
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.state.PaymentScreenAction
import app.payment.usecase.GetWalletBalanceUseCase
import app.payment.usecase.MobilePayAllowanceChecker
import app.payment.usecase.PaymentMethods
import app.payment.usecase.SaveCard
import app.payment.mapper2.WalletBalanceStateMapper
import app.payment.state.TalleNorViewModel
import app.payment4.PaymentResult
import app.payment5.ChangePaymentSourceModel
import app.payment5.MultipleTalleNorItemUiModel
import app.payment5.PaymentActionType
import app.paymentmethods.MultipleTalleNorViewState.ViewEffect
import app.json.converter.JsonConverter
import app.payment.model.PaymentMethodGroup as PaymentMethodModel
import app.ui.StringResolver
import account.actions.AccountSnapshotLoader
import br.com.miretec.payment.domain.models.OfficeValidationKey
import app.payment.mapping.TicketPaymentMapping
import resources.StringRes
import tracking.TalleNorEventsRouter
import kotlinx.coroutines.launch
import payment.selector2.PaymentCacheWriter
import payment.selector2.PaymentResolver
import payment.selector2.PreSelectedPaymentUseCase
import address3.SessionRepository2

/**
 * The shared use cases are only handed on to TalleNorViewModel; the five private properties are
 * the collaborators this subclass calls itself.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class MultipleTalleNorViewModel(
    override val viewState: MultipleTalleNorViewState,
    getPaymentMethods: PaymentMethods,
    getPreSelectedPayment: PreSelectedPaymentUseCase,
    getWalletBalance: GetWalletBalanceUseCase,
    talleNorEventsRouter: TalleNorEventsRouter,
    balanceMapper: WalletBalanceStateMapper,
    saveLastPaymentSelectedUseCase: PaymentCacheWriter,
    getLastPaymentSelectedUseCase: PaymentResolver,
    getUserAccountUseCase: AccountSnapshotLoader,
    sessionRepository: SessionRepository2,
    isPaymentAllowedToCombineWithWalletBalance: MobilePayAllowanceChecker,
    private val cardBuilder: TicketPaymentMapping,
    private val saveCardUseCase: SaveCard,
    private val paymentListBuilder: PaymentMethodListBuilder,
    private val jsonConverter: JsonConverter,
    private val stringProvider: StringResolver
) : TalleNorViewModel(
    viewState = viewState,
    getPaymentMethods = getPaymentMethods,
    getPreSelectedPayment = getPreSelectedPayment,
    getWalletBalance = getWalletBalance,
    talleNorEventsRouter = talleNorEventsRouter,
    saveLastPaymentSelected = saveLastPaymentSelectedUseCase,
    getLastPaymentSelected = getLastPaymentSelectedUseCase,
    balanceMapper = balanceMapper,
    sessionRepository = sessionRepository,
    getUserAccountUseCase = getUserAccountUseCase,
    isPaymentAllowedToCombineWithWalletBalance = isPaymentAllowedToCombineWithWalletBalance
) {

    /**
     * Set while a GooglePayModel click waits for PaymentConfirmed, and while it is true further
     * clicks on such rows post nothing. Close and filterBrandsAndSelect clear it.
     */
    private var isSelectionPending = false
    /**
     * Retry sets this and nothing here clears it; from then on showCardNetworksIfNeeded stops
     * posting ShowCardNetworks.
     */
    private var isActionBlocked = false
    /**
     * Row index recorded by the first pending click. filterBrandsAndSelect falls back to row 0
     * when it is null, and Close leaves it unchanged.
     */
    private var pendingPosition: Int? = null

    /**
     * Actions not matched here go straight to the base class. ArgsReceived also reaches the base
     * class, but only after the row list has been reset.
     */
    override fun dispatchViewAction(viewAction: PaymentScreenAction) = when (viewAction) {
        is PaymentScreenAction.Dismiss -> postResultState()
        is PaymentScreenAction.PaymentMethodClicked -> onPaymentMethodClicked(viewAction.paymentMethod, viewAction.itemPosition)
        is PaymentScreenAction.OptionSelected -> selectPaymentByName(viewAction.optionId)
        is PaymentScreenAction.PaymentResultSubmitted -> showDialog(viewAction.paymentResult)
        is PaymentScreenAction.TicketSelected -> selectPaymentByBrand(viewAction.ticket, viewAction.ticketBrandId)
        is PaymentScreenAction.Close -> resetPendingSelection()
        is PaymentScreenAction.PaymentConfirmed -> filterBrandsAndSelect(viewAction.payment)
        is PaymentScreenAction.CompanyValidation -> showValidatedPaymentDialog(viewAction.companyName, viewAction.validationKey)
        is PaymentScreenAction.PaymentMethodSelected -> showPaymentMessage(viewAction.paymentMethod)
        is PaymentScreenAction.Retry -> blockPaymentActions()
        is PaymentScreenAction.Start -> finishView()
        is PaymentScreenAction.ArgsReceived -> handleBaseViewAction(viewAction)
        else -> super.dispatchViewAction(viewAction)
    }


    /**
     * The base class calls this with its current payment state; isLoading is not read here.
     */
    override fun renderPaymentState(
        paymentMethods: List<PaymentMethodModel>?,
        selectedPaymentMethod: PaymentMethodModel?,
        walletCombined: Boolean,
        changePaymentSourceModel: ChangePaymentSourceModel?,
        isLoading: Boolean
    ) {
        updateItemsAndState(paymentMethods, selectedPaymentMethod, changePaymentSourceModel, walletCombined)
        // Posted after the new rows are set, so the screen scrolls to the first row of the fresh
        // list.
        viewState.viewEffects.postValue(ViewEffect.ScrollToPosition(0))
        // Runs last, so any ShowCardNetworks effect is posted after the scroll request.
        showCardNetworksIfNeeded()
    }

    private fun updateItemsAndState(
        paymentMethods: List<PaymentMethodModel>?,
        selectedPaymentMethod: PaymentMethodModel?,
        changePaymentSourceModel: ChangePaymentSourceModel?,
        walletCombined: Boolean
    ) {
        val paymentUiItems = paymentListBuilder.buildItems(paymentMethods, selectedPaymentMethod, changePaymentSourceModel)
        // These setValue calls update synchronously and must run on the main thread, unlike the
        // postValue calls used for most effects.
        viewState.walletCombined.setValue(walletCombined)
        viewState.paymentMethods.setValue(paymentUiItems)
    }

    private fun blockPaymentActions() {
        isActionBlocked = true
    }

    /**
     * Turns a ticket kind into the enum name its voucher group uses; for example, MEAL_TICKET
     * gives the name of MEAL_VOUCHER. This when is an expression with no else, so it must cover
     * every TicketType.
     */
    private fun ticketToVoucherName(ticket: TicketType) = when (ticket) {
        TicketType.MARKET_TICKET -> PaymentMethodType.FOOD_VOUCHER.name
        TicketType.MEAL_TICKET -> PaymentMethodType.MEAL_VOUCHER.name
    }

    private fun resetPendingSelection() {
        isSelectionPending = false
    }

    /**
     * Narrows availablePayments to PaymentMethodModel entries, and gives null when the base class
     * holds no list.
     */
    private fun getAvailablePayments2(): List<PaymentMethod>? = availablePayments?.filterIsInstance<PaymentMethod>()

    private fun finishView() = viewState.viewEffects.postValue(ViewEffect.Finish)

    /**
     * Returns without any effect when no entry's name equals optionId.
     */
    private fun selectPaymentByName(optionId: String?) {
        val selectedPayment = getAvailablePayments2()?.firstOrNull { item ->
            item.name == optionId
        } ?: return

        // Card entries go through handleVoucherPayment, meal and food vouchers show their brands,
        // and an office entry reports that no methods were found.
        when (selectedPayment) {
            is PaymentMethod.CardModel -> handleVoucherPayment(selectedPayment)

            is PaymentMethod.MealVoucherModel -> showBrandsForMethod(
                paymentMethod = selectedPayment.code.code,
                brands = selectedPayment.brands
            )

            is PaymentMethod.FoodVoucherModel -> showBrandsForMethod(
                paymentMethod = selectedPayment.code.code,
                brands = selectedPayment.brands
            )

            is PaymentMethod.OfficeModel -> showNoPaymentMethods()
        }
    }

    /**
     * Only OTHER_VOUCHER lists its items as brands to pick from; any other code opens the details
     * of the entry.
     */
    private fun handleVoucherPayment(selectedPayment: PaymentMethod) {
        if (selectedPayment.code.code != PaymentMethodType.OTHER_VOUCHER) {
            viewState.viewEffects.postValue(
                ViewEffect.ShowPaymentDetails(selectedPayment)
            )
        } else {
            showBrandsForMethod(
                paymentMethod = selectedPayment.code.code,
                brands = selectedPayment.items
            )
        }
    }

    private fun showNoPaymentMethods() {
        viewState.viewEffects.postValue(ViewEffect.NoPaymentMethodsFound)
    }

    private fun showBrandsForMethod(paymentMethod: PaymentMethodType, brands: List<PaymentBrandModel>) {
        viewState.viewEffects.postValue(ViewEffect.ShowBrandsForMethod(paymentMethod, brands))
    }

    /**
     * Picks the entry whose voucher code matches the ticket kind and whose items contain the brand
     * id, and does nothing on a null id or no match. For example, MARKET_TICKET with id b matches
     * the FOOD_VOUCHER entry that lists an item b.
     */
    private fun selectPaymentByBrand(ticketType: TicketType, ticketBrandId: String?) {
        ticketBrandId?.let { brand ->
            getAvailablePayments2()?.firstOrNull {
                it.code.code.name == ticketToVoucherName(ticketType) && it.items.any { item -> item.id == ticketBrandId }
            }?.let { selectedPayment ->
                launchSaveTicketPayment(selectedPayment, brand)
            }
        }
    }

    /**
     * The save is a suspend call, so it runs in viewModelScope and ends if the view model is
     * cleared.
     */
    private fun launchSaveTicketPayment(payment: PaymentMethod, brand: String) {
        viewModelScope.launch {
            saveTicketOnlinePayment(payment, brand)
        }
    }

    private suspend fun saveTicketOnlinePayment(payment: PaymentMethod, brand: String) {
        val cardBrand = payment.items.firstOrNull { it.id == brand }

        // A result is sent only when the brand exists and the merchant accepts it. The card save
        // below runs either way, with cardBrand passed as found, null included.
        if (cardBrand != null && cardBrand.acceptByMerchant) {
            onPaymentResult(
                PaymentResult(
                    methodCode = payment.code.code.name,
                    brandId = cardBrand.id,
                )
            )
        }

        saveCardUseCase.save(cardBuilder.mapTicketPayment(payment, cardBrand), verifyCard = false)
    }

    /**
     * PaymentResultSubmitted and PaymentMethodSelected both forward their result unchanged to
     * onPaymentResult.
     */
    private fun showDialog(paymentResult: PaymentResult) = onPaymentResult(paymentResult)

    private fun showPaymentMessage(paymentResult: PaymentResult) {
        onPaymentResult(paymentResult)
    }

    /**
     * Wraps validationKey in an OfficeValidationKey, turns it into UTF-8 JSON bytes and sends them
     * as a Base64 token. NO_WRAP keeps line breaks out of the token.
     */
    private fun showValidatedPaymentDialog(companyName: String, validationKey: String) {
        val paymentIntegrationKey = jsonConverter.toByteArray(OfficeValidationKey(validationKey))
        val paymentIntegrationKeyEncoded = Base64.encodeToString(paymentIntegrationKey, Base64.NO_WRAP).orEmpty()

        // Takes the first office entry among availablePayments; without one, no result is sent and
        // the encoded key goes unused.
        val paymentMethodResult = availablePayments?.filterIsInstance<PaymentMethod3>()
            ?.firstOrNull { it is PaymentMethod3.OfficeModel }

        if (paymentMethodResult != null) {
            onPaymentResult(
                PaymentResult(
                    methodCode = paymentMethodResult.code.code.name,
                    brandId = paymentMethodResult.firstItemId().orEmpty(),
                    token = paymentIntegrationKeyEncoded,
                    companyName = companyName
                )
            )
        }
    }

    /**
     * Converts the key to JSON with toJsonObject and then to UTF-8 bytes. A null from toJsonObject
     * carries through as null.
     */
    private fun JsonConverter.toByteArray(key: OfficeValidationKey) = toJsonObject(key, OfficeValidationKey::class.java)
        ?.toByteArray(Charsets.UTF_8)

    /**
     * Acts on the clicked row's model. GooglePayModel only becomes pending. Cards and any other
     * type, null included, are selected at once. An office entry shows the unavailable state, and
     * vouchers send a result carrying their wallet token.
     */
    private fun handleSelectedPayment(selectedPayment: PaymentMethodModel?, position: Int) = when (selectedPayment) {
        is PaymentMethod3.GooglePayModel -> markPendingSelection(position)
        is PaymentMethod3.CardModel -> selectAndNotify(selectedPayment, position)
        is PaymentMethod3.OfficeModel -> showUnavailableState()
        is PaymentMethod3.MealVoucherModel -> showPaymentDialog(selectedPayment, selectedPayment.digitalWallet?.token)
        is PaymentMethod3.FoodVoucherModel -> showPaymentDialog(selectedPayment, selectedPayment.digitalWallet?.token)
        else -> selectAndNotify(selectedPayment, position)
    }

    /**
     * The base class update is asked not to render; the visible change comes from selectItemAt
     * flipping flags on the current rows and posting them.
     */
    private fun selectAndNotify(selectedPayment: PaymentMethodModel?, position: Int) {
        applyPaymentUpdate(paymentMethod = selectedPayment, shouldRender = false)
        selectItemAt(position)
    }

    /**
     * Only the first brand decides: if it is missing or the merchant does not accept it, nothing
     * is sent. A sent result is always marked as using the wallet balance.
     */
    private fun showPaymentDialog(selectedPayment: PaymentMethod3, token: String?) {
        val firstBrand = selectedPayment.items.firstOrNull()
        firstBrand?.takeIf { it.acceptByMerchant }
            ?.let {
                onPaymentResult(
                    PaymentResult(
                        methodCode = selectedPayment.code.code.name,
                        brandId = selectedPayment.firstItemId().orEmpty(),
                        token = token,
                        isWalletBalanceSelected = true
                    )
                )
            }
    }

    private fun postCardNetworks(item: PaymentMethod3.GooglePayModel) {
        viewState.viewEffects.postValue(
            ViewEffect.ShowCardNetworks(
                payment = item,
                allowedCardNetworks = toDisplayNetworks(item)
            )
        )
    }

    private fun showUnavailableState() {
        viewState.viewEffects.postValue(ViewEffect.ShowUnavailableState)
    }

    /**
     * Only the first click while pending is recorded. Later clicks keep the first position until
     * PaymentConfirmed or Close clears the flag.
     */
    private fun markPendingSelection(position: Int) {
        if (!isSelectionPending) {
            viewState.viewEffects.postValue(ViewEffect.ShowWaiting)
            isSelectionPending = true
            pendingPosition = position
        }
    }

    private fun markItemSelected(position: Int) {
        // position must be a valid index into the current list; a null list does nothing.
        viewState.paymentMethods.value?.get(position)?.isSelected = true
    }

    /**
     * Changes the current row objects in place instead of building a new list. It clears every
     * selected flag, and for offline rows that accept change it restores the change texts and
     * calls clearPaymentSourceChange.
     */
    private fun getResetSelection() = viewState.paymentMethods.value?.onEach { item ->
        if (item.isSelected) {
            item.isSelected = false
        }

        val paymentType = item.paymentMethodModel
        if (paymentType is OfflinePaymentMethodModel && paymentType.acceptChange) {
            item.name = stringProvider.getString(StringRes.changeNeededName)
            item.detail = stringProvider.getString(StringRes.changeNeededDetail)
            clearPaymentSourceChange()
        }
    }

    /**
     * Order matters: the reset runs first, so only the row at position ends up selected, and then
     * the same list instance is posted as PaymentMethodsLoaded.
     */
    private fun selectItemAt(position: Int) {
        getResetSelection()
        markItemSelected(position)
        viewState.viewEffects.postValue(ViewEffect.PaymentMethodsLoaded(viewState.paymentMethods.value))
    }

    /**
     * Skipped once Retry has blocked actions, and when availablePayments holds no GooglePayModel.
     */
    private fun showCardNetworksIfNeeded() {
        getDigitalPayment()?.takeIf { !isActionBlocked }?.let {
            postCardNetworks(it)
        }
    }

    private fun getDigitalPayment(): PaymentMethod3.GooglePayModel? = availablePayments
        ?.firstOrNull { it is PaymentMethod3.GooglePayModel } as? PaymentMethod3.GooglePayModel

    /**
     * Ends a pending wallet selection. It keeps only the brands whose names contain the wallet's
     * network and then selects the recorded row; for example, network ELECTRON maps to
     * VISA_ELECTRON and keeps a brand of that name.
     */
    private fun filterBrandsAndSelect(payment: PaymentMethod3.GooglePayModel) {
        isSelectionPending = false

        val selectedWalletNetwork = payment.digitalWallet?.network.orEmpty()
        val googlePayNetwork = mapNetworkToApi(selectedWalletNetwork)

        // The match is a case-insensitive substring test, so network MASTERCARD also keeps a
        // MASTERCARD_MAESTRO brand.
        val brands = payment.brands.filter { it.name.contains(googlePayNetwork, ignoreCase = true) }
        val filteredPayment = payment.copy(brands = brands)
        applyPaymentUpdate(paymentMethod = filteredPayment)
        // The filtered copy is passed here too, so the row selection keeps the narrowed brands.
        selectAndNotify(filteredPayment, pendingPosition ?: 0)
    }

    // Maps the wallet's short network names to the brand names of the payment list.
    private fun mapNetworkToApi(network: String) = when (network) {
        "ELECTRON" -> "VISA_ELECTRON"
        "MAESTRO" -> "MASTERCARD_MAESTRO"
        else -> network
    }

    /**
     * The rows are replaced by the builder's default items before the base class processes the new
     * arguments.
     */
    private fun handleBaseViewAction(viewAction: PaymentScreenAction.ArgsReceived) {
        resetPaymentMethods()
        super.dispatchViewAction(viewAction)
    }

    private fun resetPaymentMethods() {
        viewState.paymentMethods.setValue(
            paymentListBuilder.buildItems()
        )
    }

    // Maps brand names of the payment list to the wallet's short network names.
    private fun toDisplayNetworks(payment: PaymentMethod3.GooglePayModel) = payment.brands.map {
        // Reverses mapNetworkToApi for the two renamed brands; every other name passes through
        // unchanged.
        when (it.name) {
            "VISA_ELECTRON" -> "ELECTRON"
            "MASTERCARD_MAESTRO" -> "MAESTRO"
            else -> it.name
        }
    }

    /**
     * ADD_CARD opens the blank method list and CHANGE_CARD posts the result state. SELECT_CARD
     * looks up the row's model by position in the current list.
     */
    private fun onPaymentMethodClicked(talleNorItemUiModel: MultipleTalleNorItemUiModel, position: Int) {
        when (talleNorItemUiModel.paymentActionType) {
            PaymentActionType.ADD_CARD -> showPaymentMethodsList()
            PaymentActionType.CHANGE_CARD -> postResultState()
            PaymentActionType.SELECT_CARD -> handleSelectedPayment(
                selectedPayment = viewState.paymentMethods.value?.get(position)?.paymentMethodModel,
                position = position
            )
        }
    }

    private fun showPaymentMethodsList() {
        // Uses setValue, unlike most effects here, so the effect is set at once and must be sent
        // from the main thread.
        viewState.viewEffects.setValue(ViewEffect.BlankPaymentMethods(getAvailablePayments2()))
    }
}
