/*
 * Runs a payment-method picker sheet: dispatchViewAction routes each PaymentSheetEvent to a
 * handler, and handlers report back only by writing LiveData on viewState and posting
 * CheckoutAction events. On the first ShowOptionsEvent the navigation arguments are copied into
 * private fields, the merchant's methods are fetched in viewModelScope, and the method matching
 * those arguments drives the brand list, online options, suggestions, UI model and informative
 * messages. Later clicks dispatch on the PaymentMethod subtype to select a method, navigate, list
 * voucher brands, post a result or save a ticket card, which triggers a refetch. The argument
 * fields are shared by fetching and matching, so ShowOptionsEvent has to arrive before the events
 * that depend on them. navigationSent keeps CancelledAction to one post until ResetNavigationEvent
 * or PaymentSelectedEvent clears it.
 */
package app.factories2

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.args.VerifyCardFragmentArgs
import validation.BaseViewModel
import br.com.miretec.payment.domain.models.OfficeValidationKey
import app.payment.card.TicketPaymentMapper
import app.common.isTrue
import payment.config.PaymentConfig
import payment2.firstItemId
import app.json.converter.JsonConverter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.groceries.factories.PaymentErrorMapper
import app.groceries.factories.PaymentItemsMapper
import app.groceries.factories.PaymentMethodCardMapper as PaymentSuggestionTypesListBuilder
import app.wallet.config.InformativeMessageKind
import app.payment.model.PaymentMethodModel as NewPaymentMethod
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethodGroup as PaymentMethod
import app.payment.model.PaymentBrandModel
import app.payment.model.TicketType
import app.payment.model.PaymentMethod3 as UserPaymentMethod
import app.navigation.PaymentListType
import app.navigation.AccessPoint2 as WalletAccessPoint
import app.navigation.isCheckoutAccessPoint
import app.catalog.factory.QuavoNorNavigator
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import payment.presentation.PaymentSheetEvent
import payment.presentation.PaymentSuggestion
import payment.presentation.CheckoutViewModel as VerifyCardViewState
import payment.presentation.isPaymentTypeSuggestion
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.result2.Result2
import analytics.tracking.PaymentMethodsTracking
import app.payment4.PaymentResult
import app.payment.usecase.PaymentMethods
import app.payment.usecase.SaveCard

/**
 * State lives in viewState and in the argument fields below, and is written only by the private
 * handlers that dispatchViewAction reaches.
 */
class VerifyCardViewModel(
    private val configurationRepository: PaymentConfig,
    private val getPaymentMethodsUseCase: PaymentMethods,
    private val paymentSuggestionTypesListBuilder: PaymentSuggestionTypesListBuilder,
    private val addCardOptionsMapper: PaymentItemsMapper,
    private val cardBuilderApp: TicketPaymentMapper,
    private val saveCard: SaveCard,
    private val quavoNorNavigator: QuavoNorNavigator,
    private val eventRouter: PaymentMethodsTracking,
    private val moshiConverter: JsonConverter,
    private val verifyCardUiModelMapper: PaymentErrorMapper,
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : BaseViewModel<VerifyCardViewState, PaymentSheetEvent>() {

    /**
     * Every output the screen observes hangs off this single instance: events for one-shot
     * actions, and LiveData such as brands, onlineMethods, paymentSuggestions and selectedBrand
     * for current state.
     */
    override val viewState: VerifyCardViewState = VerifyCardViewState()

    /**
     * All nine fields from here to shouldShowPaymentOptions are overwritten together in
     * readCardArguments; until then the defaults shown here are what fetching and matching read.
     */
    private var paymentMethodCode: PaymentMethodType? = null
    private var cardNumber: String? = null
    private var brandId: String = ""
    private var issuerName: String? = null
    private var cardPrefix: String = ""
    private var paymentType: PaymentListType = PaymentListType.WALLET
    private var paymentDocument: String? = null
    private var flowType: WalletAccessPoint = WalletAccessPoint.WALLET
    private var shouldShowPaymentOptions: Boolean = true
    /**
     * True once CancelledAction has been posted; it blocks further posts until cleared.
     */
    private var navigationSent = false

    /**
     * A LiveData that has never been set reads as not processing.
     */
    val isProcessing: Boolean
        get() = viewState.isProcessing.value ?: false

    override fun dispatchViewAction(viewAction: PaymentSheetEvent) {
        // Events not listed, and any new subtypes, are ignored.
        when (viewAction) {
            is PaymentSheetEvent.ShowOptionsEvent ->
                handleInitialCard(viewAction.options)
            is PaymentSheetEvent.BackEvent ->
                onPaymentSelectionRequested()
            is PaymentSheetEvent.CloseEvent ->
                emitClose()
            is PaymentSheetEvent.SuggestionSelectedEvent ->
                onPaymentItemClick(viewAction.paymentSuggestionTypes, viewAction.itemPosition)
            is PaymentSheetEvent.OptionSelectedEvent ->
                selectCardByName(viewAction.optionId)
            is PaymentSheetEvent.TicketSelectedEvent ->
                handleTicketPayment(viewAction)
            is PaymentSheetEvent.PaymentResultEvent ->
                updateCardForm(viewAction.paymentResult)
            is PaymentSheetEvent.ResetNavigationEvent ->
                resetNavigation()
            is PaymentSheetEvent.PaymentSelectedEvent ->
                selectDigitalNetwork(viewAction.payment)
            is PaymentSheetEvent.CompanyValidationEvent ->
                sendOfficeValidation(viewAction)
            else -> Unit
        }
    }

    /**
     * Clearing the flag lets the next GooglePayModel click post CancelledAction again.
     */
    private fun resetNavigation() {
        navigationSent = false
    }

    /**
     * Used after a ticket card is saved, so the lists and suggestions are rebuilt from the server
     * state that now includes it.
     */
    private fun updatePayments() {
        viewModelScope.launch {
            fetchMerchantPaymentMethods()
        }
    }

    private fun sendCardSelected(payment: UserPaymentMethod, id: String?) {
        // Outside a checkout access point, the click opens a balance screen. Inside one, it posts
        // a result whose methodCode is the method code name and whose token is the digital wallet
        // id passed in, which may be null.
        if (!flowType.isCheckoutAccessPoint()) {
            openCardInfoScreen(payment)
        } else {
            // A missing display name falls back to "" so PaymentResult always gets a non-null
            // string.
            val displayName = payment.firstItemId() ?: ""
            viewState.events.postValue(
                VerifyCardViewState.CheckoutAction.PaymentResultAction(
                    PaymentResult(
                        methodCode = payment.code.code.name,
                        brandId = displayName,
                        token = id
                    )
                )
            )
        }
    }

    private fun dispatchPaymentMethod(paymentMethod: PaymentMethod) {
        // Each of the three families has its own handler; any other PaymentMethod subtype is
        // ignored.
        when (paymentMethod) {
            is NewPaymentMethod -> handlePaymentCardAction(paymentMethod)
            is UserPaymentMethod -> handlePaymentMethodAction(paymentMethod)
            is OfflinePaymentMethodModel -> handleOfflinePayment(paymentMethod)
            else -> Unit
        }
    }

    // With a card number only saved cards are matched, otherwise the brand id is used
    private fun findPaymentMatch(
        payments: List<PaymentMethod>?,
        paymentMethodCode: PaymentMethodType?,
        cardNumber: String?,
        brandId: String?
    ): PaymentMethod? =
        when (cardNumber == null) {
            // Example: cardNumber "4321" matches only a CardModel whose code equals
            // paymentMethodCode and whose lastFourDigits is "4321". A null cardNumber with brandId
            // "b1" matches the first UserPaymentMethod of that code that has an item with id "b1".
            // A null list gives null in both cases.
            false -> payments
                ?.filterIsInstance<UserPaymentMethod.CardModel>()
                ?.firstOrNull { method ->
                    method.code.code == paymentMethodCode && cardNumber == method.lastFourDigits
                }
            else -> payments
                ?.filterIsInstance<UserPaymentMethod>()
                ?.firstOrNull { method ->
                    method.code.code == paymentMethodCode &&
                        method.items.any { it.id == brandId }
                }
        }

    /**
     * setValue is synchronous, so it runs before the matching that follows. This is safe here
     * because viewModelScope runs on the main thread. A null list leaves onlineMethods as it was.
     */
    private fun setVouchersList(payments: List<PaymentMethod>?) {
        payments
            ?.filterIsInstance<NewPaymentMethod>()
            ?.let((viewState.onlineMethods as MutableLiveData<List<NewPaymentMethod>>)::setValue)
    }

    /**
     * Does nothing when there is no suggestion at the position. Otherwise it clears the old
     * selection before marking the new one, so at most one type stays selected, and then signals
     * ReadyAction.
     */
    private fun selectAndNotify(position: Int) {
        viewState.paymentSuggestions.value?.get(position)?.let {
            clearSuggestionSelection()
            selectSuggestionAt(position)
            viewState.events.postValue(VerifyCardViewState.CheckoutAction.ReadyAction)
        }
    }

    /**
     * The isSelected flags are changed in place on the existing objects. No new list value is
     * posted, so observers learn of the change only through the event that follows.
     */
    private fun clearSuggestionSelection() {
        viewState.paymentSuggestions.value?.forEach { suggestion ->
            if (suggestion is PaymentSuggestion.PaymentTypeSuggestion &&
                suggestion.paymentType.isSelected
            ) {
                suggestion.paymentType.isSelected = false
            }
        }
    }

    private fun selectSuggestionAt(position: Int) {
        // Only a PaymentTypeSuggestion carries a selection flag. Other suggestion kinds at the
        // position are left alone.
        if (viewState.paymentSuggestions.value?.get(position)?.isPaymentTypeSuggestion().isTrue()) {
            (viewState.paymentSuggestions.value?.get(position) as PaymentSuggestion.PaymentTypeSuggestion)
                .paymentType.isSelected = true
        }
    }

    private fun handleInitialCard(arguments: VerifyCardFragmentArgs) {
        // Once updateCardForm has stored a result, a repeated ShowOptionsEvent re-posts that
        // result. The arguments are not read again and nothing is refetched.
        when (hasCardInState()) {
            false -> loadCardDetails(arguments)
            else -> emitCurrentCardState()
        }
    }

    private fun loadCardDetails(arguments: VerifyCardFragmentArgs) {
        // The arguments are read first because the fetch reads paymentType and cardPrefix, and the
        // matching reads the method code, card number and brand id.
        readCardArguments(arguments)
        fetchMerchantPaymentMethods()
        // Button states come straight from the argument flag, without waiting for the fetch to
        // finish.
        postButtonStates(shouldShowPaymentOptions)
    }

    private fun loadPaymentSuggestionsOnAdapter(
        suggestions: List<PaymentSuggestion>
    ) {
        // Suggestions are loaded into the adapter only once. On a refetch with a non-empty
        // adapter, the new suggestions argument is dropped and only ReadyAction is posted, and
        // only when a payment is selected.
        val isAdapterEmpty = viewState.paymentSuggestions.value.isNullOrEmpty()
        when (isAdapterEmpty) {
            false ->
                when (hasSelectedPayment()) {
                    false -> Unit
                    else ->
                        viewState.events.postValue(VerifyCardViewState.CheckoutAction.ReadyAction)
                }
            else ->
                viewModelScope.launch {
                    // The remote-config flag is read once. The second await below returns the same
                    // cached value without a new call.
                    val isGridEnabledAsync = async { paymentRemoteConfigService.isCarouselTestAbEnabled() }
                    viewState.events.postValue(
                        VerifyCardViewState.CheckoutAction.GridToggledAction(isGridEnabledAsync.await())
                    )
                    // The same flag drives both GridToggledAction and isProcessing. It is set
                    // synchronously, before the suggestions are posted.
                    viewState.isProcessing.value = isGridEnabledAsync.await()
                    viewState.paymentSuggestions.postValue(suggestions)
                }
        }
    }

    private fun readCardArguments(arguments: VerifyCardFragmentArgs) {
        // The merchant id is kept in cardPrefix and later passed to getPaymentMethods. A null id
        // becomes an empty string.
        cardPrefix = arguments.merchantId.orEmpty()
        paymentMethodCode = arguments.methodCode
        paymentType = arguments.paymentListType
        brandId = arguments.brandId.orEmpty()
        cardNumber = arguments.cardNumber
        flowType = arguments.accessPoint
        shouldShowPaymentOptions = arguments.showMotivesDescription
        // errorTitle and errorMessage are stored as issuerName and paymentDocument. Both are
        // passed on unchanged to toPaymentSource.
        issuerName = arguments.errorTitle
        paymentDocument = arguments.errorMessage
    }

    private fun postButtonStates(enabled: Boolean) {
        // Form validity and the next button always share the same value.
        viewState.cardFormValid.postValue(enabled)
        viewState.nextEnabled.postValue(enabled)
    }

    private fun fetchMerchantPaymentMethods() {
        viewModelScope.launch {
            // Only Result2.Success is handled. Any other result posts nothing and leaves isLoading
            // untouched.
            when (val result = getPaymentMethodsUseCase.getPaymentMethods(paymentType, cardPrefix)) {
                is Result2.Success -> {
                    val payments = result.value
                    // The first UserPaymentMethod.GooglePayModel in the list, if any, is announced
                    // with its display brand names before the lists and selection are refreshed.
                    findDigitalPaymentMethod(payments)?.let {
                        emitDigitalPaymentSelected(it)
                    }
                    // Order matters: onlineMethods is set synchronously before the selection step.
                    // brands, suggestions and verifyCardModel are written next, and loading is
                    // turned off last.
                    setVouchersList(payments)
                    updateSelectedPayment(payments, paymentMethodCode, cardNumber, brandId)
                    handleFetchedPayments(payments)
                    viewState.isLoading.postValue(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the first GooglePayModel, or null for a null list or a list without one.
     */
    private fun findDigitalPaymentMethod(
        paymentMethods: List<PaymentMethod>?
    ): UserPaymentMethod.GooglePayModel? =
        paymentMethods?.firstOrNull { it is UserPaymentMethod.GooglePayModel } as? UserPaymentMethod.GooglePayModel

    private fun emitCurrentCardState() {
        // Does nothing when no result has been stored yet.
        val events = viewState.events
        val value = viewState.paymentResult.value
        if (value == null) return
        events.postValue(VerifyCardViewState.CheckoutAction.PaymentResultAction(value))
    }

    private fun emitAddCardOptions() {
        // No options are shown until a successful fetch has filled onlineMethods.
        viewState.onlineMethods.value?.let { methods ->
            addCardOptionsMapper.mapToItems(methods).let {
                viewState.events.postValue(VerifyCardViewState.CheckoutAction.ShowOnlineOptionsAction(it))
            }
        }
    }

    private fun emitPaymentResult(payment: PaymentMethod?) {
        // A null payment, for example when nothing matched the arguments, maps to
        // InformativeMessageKind.Default. When the configuration returns null, the current
        // messages are kept.
        val currentType = mapPaymentToAnalyticsType(payment)
        configurationRepository.getInformativeMessages(isDigitalSelected(), currentType)
            ?.let { config ->
                viewState.paymentMethods.postValue(config.messages)
            }
    }

    private fun updateCardForm(payment: PaymentResult) {
        // The stored result replaces cardNumber with the masked token. Example: token
        // "abcd98765432" is stored with cardNumber "5432". Once stored, hasCardInState returns
        // true.
        viewState.paymentResult.value =
            payment.copy(cardNumber = maskCardNumber(payment))
    }

    private fun emitSavePaymentSuccess() {
        // Called only after a matching payment has produced suggestions.
        viewState.cardFormVisible.postValue(true)
    }

    private fun emitClose() {
        viewState.events.postValue(VerifyCardViewState.CheckoutAction.CloseAction)
    }

    private fun setPaymentsList(items: List<PaymentMethod>) {
        // Holds the full fetched list. sendOfficeValidation later searches it for the OfficeModel.
        viewState.brands.value = items
    }

    private fun emitDigitalPaymentSelected(payment: UserPaymentMethod.GooglePayModel) {
        // Brand names go through extractBrandNames, so the event carries the short names, not the
        // raw ones.
        val brandNames = extractBrandNames(payment)
        viewState.events.postValue(
            VerifyCardViewState.CheckoutAction.PaymentSelectedAction(payment, brandNames)
        )
    }

    private fun saveTicketOnlinePayment(
        selectedPayment: NewPaymentMethod,
        paymentEvent: PaymentSheetEvent.TicketSelectedEvent
    ) {
        viewModelScope.launch {
            // A CancelledAction-free path: the result action is posted only when the brand exists
            // and acceptByMerchant. The card is still built and saved even when ticketBrand is null.
            val ticketBrand = selectedPayment.items.firstOrNull { it.id == paymentEvent.ticketBrandId }
            // The brand must exist in the selected method and be accepted by the merchant, or no
            // result is posted.
            if (ticketBrand != null && ticketBrand.acceptByMerchant) {
                viewState.events.postValue(
                    VerifyCardViewState.CheckoutAction.PaymentResultAction(
                        PaymentResult(
                            methodCode = selectedPayment.code.code.name,
                            brandId = ticketBrand.id
                        )
                    )
                )
            }
            // A null ticketBrand is passed as is to mapTicketPayment.
            val card = cardBuilderApp.mapTicketPayment(selectedPayment, ticketBrand)
            val result = saveCard.save(card, false)
            // Only a successful save refetches. A failed save posts nothing.
            if (result is Result2.Success) {
                updatePayments()
            }
        }
    }

    /**
     * Example: brands VISA_ELECTRON, MASTERCARD_MAESTRO and VISA become ELECTRON, MAESTRO and
     * VISA. mapNetworkToBackend reverses exactly these two renames.
     */
    private fun extractBrandNames(digital: UserPaymentMethod.GooglePayModel): List<String> =
        digital.brands.map { brand ->
            when (brand.name) {
                "VISA_ELECTRON" -> "ELECTRON"
                "MASTERCARD_MAESTRO" -> "MAESTRO"
                else -> brand.name
            }
        }

    /**
     * Example: "MAESTRO" becomes "MASTERCARD_MAESTRO", while "VISA" passes through unchanged.
     */
    private fun mapNetworkToBackend(network: String): String =
        when (network) {
            "ELECTRON" -> "VISA_ELECTRON"
            "MAESTRO" -> "MASTERCARD_MAESTRO"
            else -> network
        }

    private fun onPaymentSelectionRequested() {
        // Going back re-posts the current selection as a PaymentResult. With no selection, it
        // posts LoadingAction.
        when (viewState.selectedBrand.value != null) {
            true -> emitSelectedCard()
            else -> emitEmptyState()
        }
    }

    private fun handlePaymentCardAction(paymentMethod: NewPaymentMethod) {
        // Food and meal vouchers list their brands. The office model posts DismissAction, and a
        // card goes through handleVoucherClick.
        when (paymentMethod) {
            is NewPaymentMethod.CardModel -> handleVoucherClick(paymentMethod)
            is NewPaymentMethod.FoodVoucherModel ->
                emitVoucherSelection(paymentMethod.code.code, paymentMethod.brands)
            is NewPaymentMethod.MealVoucherModel ->
                emitVoucherSelection(paymentMethod.code.code, paymentMethod.brands)
            is NewPaymentMethod.OfficeModel ->
                emitNoPaymentMethodsError()
            else -> Unit
        }
    }

    private fun emitNoPaymentMethodsError() {
        viewState.events.postValue(VerifyCardViewState.CheckoutAction.DismissAction)
    }

    private fun emitVoucherSelection(
        paymentMethodId: PaymentMethodType,
        paymentType: List<PaymentBrandModel>
    ) {
        viewState.events.postValue(
            VerifyCardViewState.CheckoutAction.BrandsLoadedAction(paymentMethodId, paymentType)
        )
    }

    /**
     * OTHER_VOUCHER lists its items as selectable brands. Every other code reports the method
     * itself as the chosen online method.
     */
    private fun handleVoucherClick(paymentMethod: NewPaymentMethod) {
        if (paymentMethod.code.code == PaymentMethodType.OTHER_VOUCHER) {
            emitVoucherSelection(paymentMethod.code.code, paymentMethod.items)
        } else {
            viewState.events.postValue(VerifyCardViewState.CheckoutAction.OnlineMethodSelectedAction(paymentMethod))
        }
    }

    private fun handleTicketPayment(paymentEvent: PaymentSheetEvent.TicketSelectedEvent) {
        // A missing brand id ignores the event. Otherwise the online method must match both the
        // ticket's code name and the brand id. Example: MEAL_TICKET with brand "b2" needs a
        // MEAL_VOUCHER method that has an item "b2".
        if (paymentEvent.ticketBrandId != null) {
            val matchingPayment =
                viewState.onlineMethods.value?.firstOrNull { payment ->
                    payment.code.code.name == ticketTypeToCode(paymentEvent.ticket) &&
                        payment.items.any { it.id == paymentEvent.ticketBrandId }
                }
            matchingPayment?.let {
                saveTicketOnlinePayment(it, paymentEvent)
            }
        }
    }

    private fun ticketTypeToCode(ticketType: TicketType): String =
        when (ticketType) {
            TicketType.MARKET_TICKET -> PaymentMethodType.FOOD_VOUCHER.name
            TicketType.MEAL_TICKET -> PaymentMethodType.MEAL_VOUCHER.name
            else -> ""
        }

    // Posted only once until the navigation flag is reset
    private fun emitCardAlreadyExists() {
        // This is reached from GooglePayModel clicks. resetNavigation and selectDigitalNetwork
        // both clear the flag again.
        when (navigationSent) {
            false ->
                viewState.events.postValue(VerifyCardViewState.CheckoutAction.CancelledAction).also {
                    navigationSent = true
                }
            else -> Unit
        }
    }

    private fun openCardInfoScreen(paymentMethod: UserPaymentMethod) {
        // Only meal and food vouchers navigate, passing the digital wallet id, or "" when there is
        // none, and the code name. The remaining subtypes are listed explicitly and do nothing.
        when (paymentMethod) {
            is UserPaymentMethod.MealVoucherModel -> {
                quavoNorNavigator.showQuavoNorBalanceScreen(
                    paymentMethod.digitalWallet?.id.orEmpty(),
                    paymentMethod.code.code.name
                )
            }
            is UserPaymentMethod.FoodVoucherModel -> {
                quavoNorNavigator.showQuavoNorBalanceScreen(
                    paymentMethod.digitalWallet?.id.orEmpty(),
                    paymentMethod.code.code.name
                )
            }
            is UserPaymentMethod.CardModel,
            is UserPaymentMethod.GooglePayModel,
            is UserPaymentMethod.EvveDexModel,
            is UserPaymentMethod.OfficeModel,
            is UserPaymentMethod.GlobexPayModel,
            is UserPaymentMethod.PixModel -> Unit
        }
    }

    private fun handlePaymentMethodAction(paymentMethod: UserPaymentMethod) {
        // The office model triggers the validation flow and vouchers may send a selection. Cards
        // and other methods become selectedBrand, and GooglePayModel posts CancelledAction at most
        // once.
        when (paymentMethod) {
            is UserPaymentMethod.GooglePayModel -> emitCardAlreadyExists()
            is UserPaymentMethod.CardModel -> setSelectedPayment(paymentMethod)
            is UserPaymentMethod.OfficeModel -> emitOfficeValidation()
            is UserPaymentMethod.FoodVoucherModel ->
                onQuavoNorSelected(paymentMethod, paymentMethod.digitalWallet?.id)
            is UserPaymentMethod.MealVoucherModel ->
                onQuavoNorSelected(paymentMethod, paymentMethod.digitalWallet?.id)
            else -> setSelectedPayment(paymentMethod)
        }
        // Every method, whichever branch ran, is tracked as clicked.
        publishEvent(paymentMethod)
    }

    private fun onQuavoNorSelected(payment: UserPaymentMethod, id: String?) {
        // iFood vouchers are forwarded only when their first brand is accepted by the merchant; an empty brand
        // list or a false flag ignores the click.
        if (payment.items.firstOrNull()?.acceptByMerchant == true) {
            sendCardSelected(payment, id)
        }
    }

    private fun handleOfflinePayment(payment: OfflinePaymentMethodModel) {
        // Tracking runs before the offline method becomes selectedBrand.
        publishEvent(payment)
        setSelectedPayment(payment)
    }

    private fun selectDigitalNetwork(digital: UserPaymentMethod.GooglePayModel) {
        navigationSent = false
        // The wallet's short network name is turned back into the backend brand name. Example:
        // network "ELECTRON" becomes "VISA_ELECTRON".
        val network = mapNetworkToBackend(digital.digitalWallet?.network ?: "")
        // Only brands whose name equals that network, ignoring case, are kept. The stored
        // selection is a copy, and the original model is not changed.
        val brands = digital.brands.filter { it.name.equals(network, ignoreCase = true) }
        setSelectedPayment(digital.copy(brands = brands))
    }

    private fun setSelectedPayment(payment: PaymentMethod) {
        // setValue is synchronous and needs the main thread, unlike the postValue calls used for
        // events.
        viewState.selectedBrand.value = payment
    }

    private fun emitOfficeValidation() {
        viewState.events.postValue(VerifyCardViewState.CheckoutAction.OfficeValidationAction)
    }

    private fun emitEmptyState() {
        viewState.events.postValue(VerifyCardViewState.CheckoutAction.LoadingAction)
    }

    private fun emitSelectedCard() {
        // Turns the selected method into a PaymentResult with toCardUiModel before posting it.
        val value = viewState.selectedBrand.value
        if (value != null) {
            val paymentResult = toCardUiModel(value)
            viewState.events.postValue(VerifyCardViewState.CheckoutAction.PaymentResultAction(paymentResult))
        }
    }

    private fun hasCardInState(): Boolean =
        viewState.paymentResult.value != null

    private fun hasSelectedPayment(): Boolean =
        viewState.selectedBrand.value != null

    private fun handleFetchedPayments(payments: List<PaymentMethod>?) {
        // Uses the same arguments and list as updateSelectedPayment, so both find the same match.
        val updatedPayment =
            findPaymentMatch(
                payments = payments,
                paymentMethodCode = paymentMethodCode,
                cardNumber = cardNumber,
                brandId = brandId
            )
        // The UI model is only written when a match exists.
        updatedPayment?.let { method ->
            viewState.verifyCardModel.setValue(
                verifyCardUiModelMapper.toPaymentSource(
                    method,
                    flowType,
                    issuerName,
                    paymentDocument
                )
            )
        }
        // Messages are requested even with no match, and then use the Default kind.
        emitPaymentResult(updatedPayment)
    }

    private fun updateSelectedPayment(
        payments: List<PaymentMethod>?,
        paymentMethodCode: PaymentMethodType?,
        cardNumber: String?,
        brandId: String?
    ) {
        val matchingPayment = findPaymentMatch(payments, paymentMethodCode, cardNumber, brandId)
        // Without both a list and a match, brands, suggestions and form visibility all stay
        // untouched.
        if (payments != null && matchingPayment != null) {
            paymentSuggestionTypesListBuilder.mapToItems(payments, matchingPayment)
                .let { mappedPaymentItems ->
                    setPaymentsList(payments)
                    loadPaymentSuggestionsOnAdapter(mappedPaymentItems)
                    emitSavePaymentSuccess()
                }
        }
    }

    private fun selectCardByName(optionId: String) {
        // Options are looked up by the online method's name. An unknown id does nothing, and a
        // match is dispatched before it is tracked.
        viewState.onlineMethods.value.orEmpty().firstOrNull { optionId == it.name }?.let {
            dispatchPaymentMethod(it)
            trackSuggestionSelected(it)
        }
    }

    private fun trackSuggestionSelected(selectedEvent: NewPaymentMethod) {
        // Tracks the access point name and the method code description.
        eventRouter.trackAction(flowType.name, selectedEvent.code.description)
    }

    /**
     * cardNumber is only filled for saved cards, and token and network only for wallet
     * GooglePayModel entries.
     */
    private fun toCardUiModel(payment: PaymentMethod): PaymentResult =
        PaymentResult(
            methodCode = payment.code.code.name,
            brandId = payment.firstItemId() ?: "",
            cardNumber = (payment as? UserPaymentMethod.CardModel)?.lastFourDigits,
            token = (payment as? UserPaymentMethod.GooglePayModel)?.digitalWallet?.id,
            network = (payment as? UserPaymentMethod.GooglePayModel)?.digitalWallet?.network
        )

    /**
     * Only the last four characters of the token are kept; a null token gives "" and a token shorter than
     * four characters is kept whole.
     */
    private fun maskCardNumber(payment: PaymentResult): String =
        payment.token?.takeLast(4).orEmpty()

    /**
     * Both voucher types get Hidden, GooglePayModel gets Visible, GlobexPayModel gets Expanded,
     * and everything else, including null, gets Default.
     */
    private fun mapPaymentToAnalyticsType(payment: PaymentMethod?): InformativeMessageKind =
        when (payment) {
            is UserPaymentMethod.MealVoucherModel,
            is UserPaymentMethod.FoodVoucherModel -> InformativeMessageKind.Hidden
            is UserPaymentMethod.GooglePayModel -> InformativeMessageKind.Visible
            is UserPaymentMethod.GlobexPayModel -> InformativeMessageKind.Expanded
            else -> InformativeMessageKind.Default
        }

    fun isDigitalSelected(): Boolean {
        // True only when paymentState holds non-empty lastFourDigits. An unset state gives false.
        return viewState.paymentState.value?.let {
            !it.lastFourDigits.isNullOrEmpty()
        } ?: false
    }

    private fun sendOfficeValidation(
        event: PaymentSheetEvent.CompanyValidationEvent
    ) {
        // The office validation value is wrapped in an OfficeValidationKey, serialized to JSON,
        // then Base64-encoded with NO_WRAP so the result is a single line with no line breaks;
        // that string travels as the PaymentResult token.
        val json = moshiConverter.toJsonObject(
            OfficeValidationKey(event.validationKey),
            OfficeValidationKey::class.java
        )
        // A null JSON string gives null bytes here.
        val bytes: ByteArray? = json?.toByteArray(Charsets.UTF_8)
        val encodedValue = Base64.encodeToString(bytes, Base64.NO_WRAP) ?: ""
        // The office method is taken from brands, which only a successful fetch with a match
        // fills. Without an OfficeModel there, the encoded value is discarded and nothing is
        // posted.
        val selectedPayment =
            viewState.brands.value
                ?.filterIsInstance<UserPaymentMethod>()
                ?.firstOrNull { it is UserPaymentMethod.OfficeModel }

        selectedPayment?.let { payment ->
            viewState.events.postValue(
                VerifyCardViewState.CheckoutAction.PaymentResultAction(
                    PaymentResult(
                        methodCode = payment.code.code.name,
                        brandId = payment.firstItemId() ?: "",
                        token = encodedValue,
                        companyName = event.companyName
                    )
                )
            )
        }
    }

    private fun publishEvent(paymentMethod: PaymentMethod) {
        // Every clicked method passes through here for analytics, via trackPaymentMethodClicked.
        eventRouter.trackPaymentMethodClicked(paymentMethod)
    }

    private fun onPaymentItemClick(
        paymentSuggestionTypes: PaymentSuggestion,
        position: Int
    ) {
        when {
            // Only suggestions for saved cards, GlobexPayModel and offline methods are marked
            // selected. Other kinds are still dispatched below, but with no visual selection.
            isSelectable(position) -> selectAndNotify(position)
            else -> Unit
        }
        // A PaymentTypeSuggestion without a payment method model returns early and does nothing.
        when (paymentSuggestionTypes) {
            is PaymentSuggestion.AddCardSuggestion -> emitAddCardOptions()
            is PaymentSuggestion.ChooseOtherPaymentSuggestion -> emitEmptyState()
            is PaymentSuggestion.PaymentTypeSuggestion ->
                dispatchPaymentMethod(paymentSuggestionTypes.paymentType.paymentMethodModel ?: return)
            else -> Unit
        }
    }

    private fun isSelectable(itemPosition: Int): Boolean {
        // Anything other than a PaymentTypeSuggestion at the position, including an unset list, is
        // not selectable.
        return when (val suggestion = viewState.paymentSuggestions.value?.get(itemPosition)) {
            is PaymentSuggestion.PaymentTypeSuggestion -> {
                suggestion.paymentType.paymentMethodModel is UserPaymentMethod.CardModel ||
                    suggestion.paymentType.paymentMethodModel is UserPaymentMethod.GlobexPayModel ||
                    suggestion.paymentType.paymentMethodModel is OfflinePaymentMethodModel
            }
            else -> false
        }
    }
}
