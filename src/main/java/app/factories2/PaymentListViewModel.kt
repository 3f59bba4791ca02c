package app.factories2

import analytics.tracking.PaymentMethodsTracking
import androidx.lifecycle.viewModelScope
import app.catalog.factory.QuavoNorNavigator
import app.groceries.factories.PaymentDetailsMapper
import app.groceries.factories.PaymentItemsMapper
import app.json.converter.JsonConverter
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.card.TicketPaymentMapper
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.TicketType
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model2.PaymentMethodType2
import app.payment.model2.PaymentStatus
import app.payment4.PaymentResult
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.payment.usecase.GetWalletBalanceUseCase
import app.payment.usecase.MobilePayAllowanceChecker
import app.payment.usecase.PaymentMethods
import app.payment.usecase.RemovePaymentMethod
import app.payment.usecase.SaveCard
import app.payment.usecase.UpdateCardUseCase
import app.payment.usecase.ValidatePaymentMethod
import app.payment3.SelectedPayment
import app.result2.Result2
import app.ui.StringResolver
import address3.SessionRepository2
import kotlinx.coroutines.launch
import payment.mapper.PaymentMethodMapper
import payment.presentation.PaymentEvent
import payment.presentation.PaymentViewModel
import payment.presentation.WalletBalanceUiModel
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import payment2.firstItemId
import veltaren.OnlinePaymentItemUiModel
import veltaren.OnlinePaymentStatus
import app.payment2.ImageUrlType
import paymentresources.PaymentStrings
import profile.ProfileRepository
import validation.BaseViewModel
import voucher5.PaymentDiscountAction

/**
 * The view model that the payment list screens (the tabs, the online and the offline list) share:
 * it loads the payment methods for the list type that the screen asks for and keeps the chosen
 * one. The arguments follow ScreenStateFactory's order.
 */
internal class PaymentListViewModel(
    private val stringResolver: StringResolver,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val paymentItemsMapper: PaymentItemsMapper,
    private val paymentMethods: PaymentMethods,
    private val validatePaymentMethod: ValidatePaymentMethod,
    private val paymentMethodsTracking: PaymentMethodsTracking,
    private val voucherNavigator: QuavoNorNavigator,
    val saveCard: SaveCard,
    private val jsonConverter: JsonConverter,
    val ticketPaymentMapper: TicketPaymentMapper,
    private val updateCardUseCase: UpdateCardUseCase,
    private val paymentDetailsMapper: PaymentDetailsMapper,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val paymentDiscountAction: PaymentDiscountAction,
    private val profileRepository: ProfileRepository,
    val sessionRepository: SessionRepository2,
    private val mobilePayAllowanceChecker: MobilePayAllowanceChecker,
    private val removePaymentMethod: RemovePaymentMethod,
    override val viewState: PaymentViewModel
) : BaseViewModel<PaymentViewModel, PaymentEvent>() {

    private var selection: PaymentEvent.PaymentSelection? = null
    private var loadedMethods: List<PaymentMethodGroup> = emptyList()
    private var selectedMethod: PaymentMethodGroup? = null
    // The card groups with no saved card: each gets a row after the saved ones that opens the card form.
    private var addCardGroups: List<PaymentMethod2.CardModel> = emptyList()
    // The saved card that the screen was opened to verify (the wallet's card), asked once its list has loaded.
    private var cardToVerify: String? = null

    override fun dispatchViewAction(viewAction: PaymentEvent) {
        when (viewAction) {
            is PaymentEvent.PaymentSelection -> {
                selection = viewAction
                cardToVerify = viewAction.validateCardId
                viewState.isWalletBalanceEnabled.value = viewAction.isWalletBalanceEnabled == true
                // The wallet's balance that the selector hands over: its row, whose switch combines it with the chosen payment.
                viewAction.walletBalanceValue?.let { balance ->
                    viewState.navigationTarget.value = WalletBalanceUiModel(
                        value = Prices.format(price = balance, ignoreFractionDigits = FlavorConfig.isCountryRestricted),
                        isWarningBalanceVisible = true,
                        isPresentSwitch = true
                    )
                    viewState.isDiscountVisible.value = true
                }
                updatePaymentsFromList()
            }
            is PaymentEvent.RetryPayment -> updatePaymentsFromList()
            is PaymentEvent.PageNavigation -> trackPageViewed(viewAction.page)
            is PaymentEvent.CheckboxToggled -> {
                viewState.isWalletBalanceChecked.value = viewAction.isChecked
                updateRows()
            }
            is PaymentEvent.ShowLoadingPayment -> viewState.state.value = PaymentViewModel.State.LOADING
            is PaymentEvent.ClosePaymentSheet, is PaymentEvent.DismissPayment -> viewState.isSheetVisible.value = false
            is PaymentEvent.PaymentModelSelected -> {
                setSelectedPayment(viewAction.paymentModel)
                (viewAction.paymentModel as? PaymentMethod2)?.let { paymentMethodsTracking.trackPaymentMethodClicked(it) }
                // A row of the offline list (cash) is chosen as the online list's rows are: reported to the screen.
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.SelectPayment(paymentResult(viewAction.paymentModel)))
            }
            is PaymentEvent.PaymentResultReceived ->
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowPaymentResult(viewAction.paymentResult))
            is PaymentEvent.PaymentStatusChanged -> onPaymentClicked(viewAction.position, viewAction.paymentStatus)
            is PaymentEvent.PositionSelected -> cardAt(viewAction.position)?.let {
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowTokenizedCard(it.acmeTokenId))
            }
            is PaymentEvent.ShowCancelDialog -> cardAt(viewAction.position)?.let {
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowPaymentWithCancel(it, viewAction.onCancel))
            }
            is PaymentEvent.PaymentConfirmed -> removeCard(viewAction.paymentModel)
            is PaymentEvent.TokenCardSelected -> savedCards().firstOrNull { it.acmeTokenId == viewAction.ifoodTokenId }?.let {
                updateAlias(it, viewAction.alias)
            }
            is PaymentEvent.CardPaymentData -> if (viewAction.verifyCard) {
                savedCards().firstOrNull { it.data.number == viewAction.cardNumber && it.method.code.name == viewAction.methodCode }?.let { verifyCard(it) }
            }
            is PaymentEvent.TicketPaymentSelected -> loadedMethods.filterIsInstance<PaymentMethod2>().firstOrNull { method ->
                method.code.code == (if (viewAction.ticket == TicketType.MARKET_TICKET) PaymentMethodType2.FOOD_VOUCHER else PaymentMethodType2.MEAL_VOUCHER) &&
                    method.items.any { it.id == viewAction.ticketBrandId }
            }?.let { viewModelScope.launch { saveTicketOnlinePayment(this@PaymentListViewModel, it, viewAction) } }
            else -> Unit
        }
    }

    fun setSelectedPayment(paymentMethod: PaymentMethodGroup) {
        selectedMethod = paymentMethod
        viewState.isPaymentButtonEnabled.value = true
    }

    fun isWalletPaymentSelected(): Boolean = viewState.isWalletBalanceChecked.value == true

    fun isOnlineSelected(): Boolean = selectedMethod is PaymentMethod3

    /**
     * Loads the methods again for the last list the screen asked for.
     */
    fun updatePaymentsFromList() {
        val request = selection ?: return
        viewState.state.value = PaymentViewModel.State.LOADING
        viewModelScope.launch {
            when (val result = paymentMethods.getPaymentMethods(
                listType = request.paymentType,
                merchantUuid = request.merchantId,
                tags = request.tags,
                avoidCache = true
            )) {
                is Result2.Success -> {
                    loadedMethods = result.value
                    viewState.paymentOptions.value = result.value.filterIsInstance<PaymentMethod3>()
                    addCardGroups = result.value.filterIsInstance<PaymentMethod2.CardModel>()
                    updateRows()
                    viewState.brands.value = result.value.filterIsInstance<OfflinePaymentMethodModel>()
                    viewState.state.value = PaymentViewModel.State.SUCCESS
                    cardToVerify?.let { id -> savedCards().firstOrNull { it.acmeTokenId == id } }?.let {
                        cardToVerify = null
                        viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowPendingPayment(it))
                    }
                }
                is Result2.Failure -> viewState.state.value = PaymentViewModel.State.ERROR
            }
        }
    }

    /**
     * Rebuilds the online rows from the loaded methods, marking the chosen one; the wallet balance
     * covers the order when it is at least the order total.
     */
    private fun updateRows() {
        val request = selection ?: return
        val walletBalance = request.walletBalanceValue
        val totalOrder = request.totalOrder
        val isFullBalance = walletBalance != null && totalOrder != null && walletBalance >= totalOrder
        viewState.paymentStatuses.value = viewState.paymentOptions.value.orEmpty().map {
            paymentMethodMapper.map(
                from = it,
                preSelectedPayment = if (selectedMethod == null) request.selectedPayment else null,
                selectedPayment = selectedMethod,
                isWalletBalanceEnabled = isWalletPaymentSelected(),
                isPaymentAllowedToCombine = true,
                isFullBalance = isFullBalance,
                acceptedCardBrands = null,
                acceptedIssuingBanks = null,
                acceptedPaymentMethods = null
            )
        } + addCardGroups.map {
            OnlinePaymentItemUiModel(
                paymentBrand = ImageUrlType.BrandIconUrl(it.firstItemId()),
                paymentTitle = stringResolver.formatString(PaymentStrings.labelWithDetailFormat, it.items.firstOrNull()?.description.orEmpty(), it.method.description),
                paymentDescription = "",
                isPaymentActionRemoveVisible = false,
                isPaymentActionEditVisible = false,
                paymentStatus = OnlinePaymentStatus(PaymentStatus.AVAILABLE, ""),
                isPaymentSelected = false,
                isPaymentWithDiscount = false
            )
        }
    }

    private fun savedCards(): List<PaymentMethod3.CardModel> =
        viewState.paymentOptions.value.orEmpty().filterIsInstance<PaymentMethod3.CardModel>()

    /** The card removed at the server and from the account's cards; the list is loaded again without it. */
    private fun removeCard(card: PaymentMethod3.CardModel) = changeCard({ removePaymentMethod.remove(card) },
        PaymentViewModel.PaymentUiEvent.ShowRemovedPayment(card)) { PaymentViewModel.PaymentUiEvent.ShowErrorMessage(it.message) }

    /** The card's new nickname, kept at the server and in the account's cards; the list is loaded again with it. */
    private fun updateAlias(card: PaymentMethod3.CardModel, alias: String) =
        changeCard({ updateCardUseCase(card.copy(data = card.data.copy(alias = alias))) },
            PaymentViewModel.PaymentUiEvent.ShowSuccessMessage) { PaymentViewModel.PaymentUiEvent.ShowBackendError }

    /** The card verified at the server and kept as verified; a card the server refuses shows the validation error. */
    private fun verifyCard(card: PaymentMethod3.CardModel) = changeCard({ validatePaymentMethod.validate(card) },
        PaymentViewModel.PaymentUiEvent.ShowSuccessMessage) { PaymentViewModel.PaymentUiEvent.ShowValidationError }

    /** Runs a change to a saved card: once done, its event and the list loaded again; else the failure's event. */
    private fun <F> changeCard(
        change: suspend () -> Result2<Unit, F>,
        done: PaymentViewModel.PaymentUiEvent,
        failed: (F) -> PaymentViewModel.PaymentUiEvent
    ) {
        viewModelScope.launch {
            when (val result = change()) {
                is Result2.Success -> {
                    viewState.events.postValue(done)
                    updatePaymentsFromList()
                }
                is Result2.Failure -> viewState.events.postValue(failed(result.value))
            }
        }
    }

    private fun cardAt(position: Int): PaymentMethod3.CardModel? =
        viewState.paymentOptions.value?.getOrNull(position) as? PaymentMethod3.CardModel

    /**
     * An available row becomes the chosen payment and is reported to the screen; an expired card
     * asks to be removed, a card to revalidate starts its revalidation, any other status shows its
     * message.
     */
    private fun onPaymentClicked(position: Int, paymentStatus: OnlinePaymentStatus) {
        val options = viewState.paymentOptions.value.orEmpty()
        addCardGroups.getOrNull(position - options.size)?.let {
            viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowAddCard(it, null))
            return
        }
        val payment = options.getOrNull(position) ?: return
        when (paymentStatus.status) {
            PaymentStatus.AVAILABLE -> {
                setSelectedPayment(payment)
                updateRows()
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.SelectPayment(paymentResult(payment)))
            }
            PaymentStatus.EXPIRED_DATE -> cardAt(position)?.let {
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowPaymentMethod(it))
            }
            PaymentStatus.REVALIDATE -> cardAt(position)?.let {
                viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowPaymentOption(it))
            }
            else -> viewState.events.postValue(PaymentViewModel.PaymentUiEvent.ShowErrorMessage(paymentStatus.message))
        }
    }

    private fun paymentResult(payment: PaymentMethodGroup) = PaymentResult(
        methodCode = payment.code.code.name,
        brandId = payment.firstItemId().orEmpty(),
        cardNumber = (payment as? PaymentMethod3.CardModel)?.data?.number,
        isAcceptedByMerchant = payment.items.firstOrNull()?.acceptByMerchant ?: true,
        isWalletBalanceSelected = isWalletPaymentSelected()
    )

    private fun trackPageViewed(page: String) {
        val request = selection ?: return
        paymentMethodsTracking.trackPaymentMethodsViewed(
            request.accessPoint,
            loadedMethods.filterIsInstance<PaymentMethod2>(),
            request.selectedPayment,
            page
        )
    }
}
