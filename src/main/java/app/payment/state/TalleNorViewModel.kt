/*
 * Keeps the payment selection state for a payment picker screen. Screen actions come in through
 * dispatchViewAction, which loads the merchant's payment groups, the wallet balance and the user
 * email, and then picks either a default payment or the one a payment flow returned. Every
 * selection goes through applyPaymentUpdate, which writes paymentState and paymentSourceState,
 * rebuilds the balance UI model in orderState, posts events, caches the choice and fires tracking.
 * An ArgsReceived action is expected first, because the loaders, the cache key and the wallet
 * flags all read args and fall back to WALLET, null or false without it. Subclasses supply
 * renderPaymentState, which runs whenever an update asks for a render.
 */
package app.payment.state

import account.actions.AccountSnapshotLoader
import paymentaction.PaymentActionResult
import androidx.lifecycle.viewModelScope
import app.navigation.PaymentListType
import app.navigation.isCheckoutAccessPoint
import app.payment.mapper2.WalletBalanceStateMapper
import app.payment.model.PaymentIssuerModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethod3.GooglePayModel
import app.payment.model.PaymentMethod3.FoodVoucherModel as IfoodFoodVoucherModel
import app.payment.model.PaymentMethod3.MealVoucherModel as IfoodMealVoucherModel
import app.payment.model.PaymentMethod3.EvveDexModel
import app.payment.model.PaymentMethod3.OfficeModel
import app.payment.model.PaymentMethod3.PixModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.WalletBalanceModel
import app.payment.model2.PaymentMethodType2
import app.payment.model2.PaymentStatus
import app.payment.state.PaymentScreenAction.*
import app.payment.state.PaymentViewState.PaymentEvent.*
import app.payment.usecase.GetWalletBalanceUseCase
import app.payment.usecase.MobilePayAllowanceChecker
import app.payment.usecase.PaymentMethods
import app.payment3.SelectedPayment
import app.payment4.PaymentResult
import app.payment5.ChangePaymentSourceModel
import app.payment5.PaymentSourceModel
import app.payment5.WalletBalanceSourceModel
import app.result2.Result2
import money.change.ChangeForDialogResult
import payment.selector2.PaymentCacheWriter
import payment.selector2.PaymentResolver
import payment.selector2.PreSelectedPaymentUseCase
import payment.ui2.BalanceUiModel
import payment.ui2.TalleNorFragmentArgs
import payment2.firstItemId
import payment2.firstItemName
import address3.SessionRepository2
import tracking.TalleNorEventsRouter
import java.math.BigDecimal
import kotlinx.coroutines.launch
import validation.BaseViewModel

/**
 * ViewModel responsável por centralizar o estado da seleção de pagamentos.
 */
abstract class TalleNorViewModel(
    override val viewState: PaymentViewState,
    private val getPaymentMethods: PaymentMethods,
    private val getPreSelectedPayment: PreSelectedPaymentUseCase,
    private val getWalletBalance: GetWalletBalanceUseCase,
    private val talleNorEventsRouter: TalleNorEventsRouter,
    private val saveLastPaymentSelected: PaymentCacheWriter,
    private val getLastPaymentSelected: PaymentResolver,
    private val balanceMapper: WalletBalanceStateMapper,
    private val sessionRepository: SessionRepository2,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val isPaymentAllowedToCombineWithWalletBalance: MobilePayAllowanceChecker
) : BaseViewModel<PaymentViewState, PaymentScreenAction>() {

    /** Snapshot das opções de pagamento disponíveis carregadas do backend. */
    protected var availablePayments: List<PaymentMethodGroup>? = null
        /**
         * Subclasses can read this list, but only setAvailablePayments writes it. That method also
         * recomputes preSelectedPayment from the same list, so the two stay in step.
         */
        private set
    /** Valor total do pedido. */
    protected var orderTotal: BigDecimal? = null
    /** Estado interno do saldo da carteira, carregado pelo UseCase. */
    protected var walletBalanceModel: WalletBalanceModel? = null
        /**
         * Written only by loadWalletBalance after a successful fetch. Once it is set, later loads
         * reuse it instead of calling the use case again.
         */
        private set

    /** Primeira opção de carteira que possui bandeira aceita pelo merchant. */
    private var preSelectedPayment: PaymentMethod3.EvveDexModel? = null
    /** Argumentos que configuram o fluxo atual (tipo de pagamento, totais, flags). */
    private var args: TalleNorFragmentArgs? = null
    /** Indica se o usuário habilitou o uso do saldo da carteira na combinação. */
    private var walletEnabled: Boolean = false
    /** Registra se o usuário já interagiu manualmente com o switch do saldo. */
    private var walletTouched: Boolean = false
    /** Parâmetros de segurança adicionais do pagamento. */
    private var additionalData: Map<String, String> = emptyMap()
    /** Email do usuário, enviado quando não há parâmetros de segurança. */
    private var userDocument: String = ""

    /**
     * Expressa se o resultado retornado pelo fluxo de cartões representa o cartão
     * já selecionado.
     */
    private fun isSameSelectedPayment(paymentMethodResult: PaymentResult?) =
        (viewState.paymentState.value as? CardModel)?.let { card ->
            card.data.number == paymentMethodResult?.cardNumber &&
                card.code.code.name.equals(paymentMethodResult?.methodCode, true)
        } ?: false

    /**
     * Runs for PaymentMethodSelected. If the returned card matches the card already selected (same
     * number and method code), the selection is cleared and wallet use is turned off. Any other
     * result leaves the state as it is.
     */
    private fun reloadIfSameMethod(paymentMethodResult: PaymentResult) {
        // The method code is compared without regard to case here. findAvailableCardPayment
        // compares it exactly.
        if (isSameSelectedPayment(paymentMethodResult)) {
            applyPaymentUpdate(paymentMethod = null, walletEnabled = false)
        }
    }

    /**
     * Asks the checker whether the current selection can be paired with the wallet balance for the
     * amount still owed after the balance. With nothing selected it returns false without calling
     * the checker.
     */
    private fun isCombinableWithWallet() =
        viewState.paymentState.value?.let {
            isPaymentAllowedToCombineWithWalletBalance(
                payment = it,
                evveDexAllowedBrand = preSelectedPayment?.evveDexAllowedBrands.orEmpty(),
                amount = calculateRemainingBalance()
            )
        } ?: false

    /**
     * A null total is sent as zero. The flag is true when the total itself changed, and false when
     * the total is only republished to ask for cash change, as in the cash branch of
     * applyPaymentUpdate.
     */
    private fun postOrderTotal(isTotalPriceChanged: Boolean) {
        viewState.events.postValue(
            TotalUpdated(
                orderTotal = orderTotal ?: BigDecimal.ZERO,
                isTotalPriceChanged = isTotalPriceChanged
            )
        )
    }

    /**
     * Only a non-null payment can trigger a reset. The reset needs a balance model whose balance
     * is usable and enabled, but neither valid on its own nor covering the full order.
     */
    private fun resetWalletIfNeeded(paymentMethod: PaymentMethodGroup?, skipWalletReset: Boolean) {
        val paymentChanged = paymentMethod != null
        if (!skipWalletReset && shouldResetPayment(paymentChanged, viewState.orderState.value)) {
            // Idle is set with value, not posted. It therefore applies at once, before any event
            // the same update posts afterwards.
            viewState.events.value = Idle
        }
    }

    /**
     * Carries the map passed in by the caller, not the stored additionalData field. This path is
     * used only when withData is requested.
     */
    private fun postPaymentSourceWithData(
        paymentSource: PaymentSourceModel,
        additionalData: Map<String, String>
    ) {
        viewState.events.postValue(
            PaymentSourceWithData(
                paymentSourceModel = paymentSource,
                additionalData = additionalData
            )
        )
    }

    private fun postChangeIfNeeded() {
        // Republishes the total as changed only when cash is selected and the chosen change is
        // below the new total. For example, change for 50 on a total raised to 60 qualifies, while
        // change for 100 does not.
        if (isCashChangeRequired()) {
            postOrderTotal(isTotalPriceChanged = true)
        }
    }

    private fun saveLastPaymentSelection(
        paymentMethod: PaymentMethodGroup?,
        change: ChangePaymentSourceModel?,
        walletEnabled: Boolean
    ) {
        // The cache key is the merchant uuid, then the list type id, then WALLET's id.
        // selectDefaultPayment builds the same key to read the entry back.
        val merchantUuid = args?.merchantUuid ?: (args?.paymentType ?: PaymentListType.WALLET).id
        // The wallet flag is stored under isCheckoutList and the change amount under totalValue.
        // selectDefaultPayment reads them back as cached and totalValue.
        saveLastPaymentSelected.save(
            id = merchantUuid,
            isCheckoutList = walletEnabled,
            payment = paymentMethod,
            totalValue = change?.changeFor
        )
    }

    private fun postPaymentSource(paymentSource: PaymentSourceModel) {
        // With no security parameters, the stored user email is posted instead of the source.
        // onAdditionalDataLoaded calls this again once parameters arrive, which then publishes the
        // source itself.
        if (paymentSource.securityParameters.isEmpty()) {
            viewState.events.postValue(EmailChanged(email = userDocument))
        } else {
            viewState.events.postValue(PaymentSourceSelected(paymentSource))
        }
    }

    private fun postNoPayment() {
        // The selection parameter defaults to the current paymentState, so the choice is kept and
        // only wallet use is switched off. skipWalletReset keeps resetWalletIfNeeded from setting
        // Idle before Finished is posted.
        applyPaymentUpdate(walletEnabled = false, skipWalletReset = true)
        viewState.events.postValue(Finished)
    }

    /**
     * Returns true only for cash with both a change amount and a known total, where the change is
     * strictly below the total. Equal amounts need no new change.
     */
    private fun isCashChangeRequired(): Boolean {
        val isCash = viewState.paymentState.value?.code?.code == PaymentMethodType2.CASH
        if (!isCash) return false

        val change = viewState.paymentSourceState.value?.changeFor
        val total = orderTotal

        return change != null && total != null && change < total
    }

    private fun trackPaymentSelected(paymentMethod: PaymentMethodGroup?) {
        // A null method produces no selection event. The payment event in trackPaymentEvent is
        // still sent for it.
        if (paymentMethod == null) return

        // The method's code description fills both the first and the third argument.
        // isPaymentSelected reads paymentState, which applyPaymentUpdate has already set to this
        // method.
        talleNorEventsRouter.trackPaymentSelected(
            paymentMethod.code.description,
            paymentMethod.type.code.name,
            paymentMethod.code.description,
            paymentMethod.firstItemId().orEmpty(),
            isPaymentSelected = viewState.paymentState.value != null
        )
    }

    /**
     * Called after setSelectedPayment has stored the change, so a null change argument makes
     * paymentSourceState null. With cash chosen and a known total, this returns true and the
     * publish step is deferred.
     */
    private fun isCashWithoutChange(paymentMethod: PaymentMethodGroup?) =
        paymentMethod?.code?.code == PaymentMethodType2.CASH &&
            orderTotal != null &&
            viewState.paymentSourceState.value == null

    /**
     * Método centralizador de trackings. Há todos os trackings que devem ser disparados quando esta
     * tela for chamada. Se for necessário adicionar novos eventos à esta tela, é preferível adicionar
     * nesse método.
     *
     * @param paymentMethod - Método de pagamento selecionado atualmente na tela.
     * @param isSilent - Determina se o meio de pagamento foi escolhido pelo usuário (false) ou
     * pelo app (true).
     * @param walletEnabled - Determina se o saldo está sendo usado no pagamento.
     */
    private fun trackPaymentAndSelection(
        paymentMethod: PaymentMethodGroup?,
        isSilent: Boolean,
        walletEnabled: Boolean
    ) {
        // Sent on every update, whether the user or the app chose the method.
        trackPaymentEvent(
            paymentMethod,
            walletEnabled
        )

        // Silent selections made by the app, such as the one in loadLastUsedPayment, skip the
        // selection event.
        if (!isSilent) trackPaymentSelected(paymentMethod)
    }

    private fun trackPaymentEvent(paymentMethod: PaymentMethodGroup?, walletEnabled: Boolean) {

        // Read after updateWalletBalance has rebuilt orderState, so the flags reflect the wallet
        // setting just applied.
        val orderState = viewState.orderState.value
        val accessPointName = args?.accessPoint?.name

        // When the balance covers the whole order, the event describes preSelectedPayment instead
        // of the passed method. This matches buildPaymentSourceModel, which drops the method in
        // that case.
        if (orderState != null && orderState.isFullBalanceEnable) {
            talleNorEventsRouter.trackPaymentEvent(
                accessPointName,
                preSelectedPayment?.type?.code?.name,
                preSelectedPayment?.code?.description,
                preSelectedPayment?.let {
                    it.firstItemName()
                },
                walletBalanceModel?.balance,
                walletEnabled
            )
        } else {
            talleNorEventsRouter.trackPaymentEvent(
                accessPointName,
                paymentMethod?.type?.code?.name,
                paymentMethod?.code?.description,
                paymentMethod?.let {
                    it.firstItemName()
                },
                walletBalanceModel?.balance,
                walletEnabled
            )
        }
    }

    /**
     * Both fields are replaced together. A null list gives a null preSelectedPayment, which wallet
     * checks then treat as having no allowed brands.
     */
    private fun setAvailablePayments(payments: List<PaymentMethodGroup>?) {
        availablePayments = payments
        preSelectedPayment = findFirstAvailablePaymentOption(payments)
    }

    /**
     * hasChange is true only when a change amount was given and the current selection is cash.
     */
    private fun onCashChangeChanged(event: ChangeForDialogResult) {
        val value = viewState.paymentState.value
        val isCash = value?.code?.code == PaymentMethodType2.CASH
        val hasChange = event.change != null && isCash

        // Re-applies the current method with a non-null change model. A non-null
        // paymentSourceState makes isCashWithoutChange false, so the dialog branch is skipped and
        // the source is published.
        applyPaymentUpdate(
            paymentMethod = viewState.paymentState.value,
            change = ChangePaymentSourceModel(
                changeFor = event.change,
                hasChange = hasChange
            )
        )
    }

    /**
     * Returns the order total minus the balance, or null when either is unknown. For example, a
     * total of 80 and a balance of 30 give 50, and a balance above the total gives a negative
     * amount.
     */
    private fun calculateRemainingBalance() =
        walletBalanceModel?.balance?.let { balance ->
            orderTotal?.subtract(balance)
        }

    /**
     * Only the field changes; args.orderTotal keeps the value from ArgsReceived.
     * selectDefaultPayment and loadLastUsedPayment still read the value from args.
     */
    private fun updateOrderTotal(total: BigDecimal) {
        orderTotal = total
        // Caso o saldo da carteira esteja selecionado, a alteração no total deve reiniciar o fluxo
        // e recalcular o valor total.
        if (viewState.orderState.value?.isBalanceEnabled == true) {
            // The call uses all defaults, so the current selection, change and wallet flag are
            // re-applied against the new total. This rebuilds the balance model and saves the
            // choice again.
            applyPaymentUpdate()
        }
        // Runs whether or not the wallet branch ran. Raising a cash total above the chosen change
        // republishes the total as changed.
        postChangeIfNeeded()
    }

    /**
     * Combinability is read from paymentState. Callers therefore must set the selection before
     * building this model, which is the order applyPaymentUpdate follows.
     */
    private fun buildWalletBalanceModel(enable: Boolean) = balanceMapper.createWalletBalanceState(
        model = walletBalanceModel,
        isBalanceEnabled = enable,
        showWalletBalanceOption = args?.showWalletBalanceOption == true,
        evveDexPaymentModel = preSelectedPayment,
        orderTotal = orderTotal,
        isPaymentValidForBalance = isCombinableWithWallet()
    )

    /**
     * Cria a lista de emissores aceitos exclusivamente, a partir dos argumentos do fluxo.
     */
    private fun buildPaymentMethodsList(): List<PaymentIssuerModel> {
        // Returns an empty list when args or its issuer list is null. Only code and name are
        // copied from each issuer.
        val acceptedIssuerList = mutableListOf<PaymentIssuerModel>()
        args?.exclusiveAcceptedIssuerList?.forEach {
            acceptedIssuerList.add(
                PaymentIssuerModel(
                    code = it.code,
                    name = it.name
                )
            )
        }

        return acceptedIssuerList
    }

    /**
     * [isSilent] Determina se o meio de pagamento foi escolhido pelo usuário (false) ou pelo app (true).
     */
    open fun applyPaymentUpdate(
        paymentMethod: PaymentMethodGroup? = viewState.paymentState.value,
        change: ChangePaymentSourceModel? = viewState.paymentSourceState.value,
        secureCode: String? = null,
        withData: Boolean = false,
        additionalData: Map<String, String> = emptyMap(),
        walletEnabled: Boolean = this.walletEnabled,
        skipWalletReset: Boolean = false,
        shouldRender: Boolean = true,
        isSilent: Boolean = false
    ) {
        // State is written first, so every later step reads the new selection and change from
        // viewState instead of from the parameters.
        setSelectedPayment(paymentMethod, change, secureCode)
        // Comes after the selection because the balance model depends on paymentState. It is
        // skipped entirely when args do not show the wallet option.
        updateWalletBalance(walletEnabled, paymentMethod, skipWalletReset)
        when {
            // Cash with a known total and no change chosen yet republishes the total with
            // isTotalPriceChanged false, which opens the change dialog. Nothing is posted or
            // rendered until it is answered; the cash choice is saved (with no change) so that a
            // selector created again (the checkout builds a new one when it shows again after the
            // payment list) restores cash and asks for the change itself.
            isCashWithoutChange(paymentMethod) -> {
                saveLastPaymentSelection(paymentMethod, change, walletEnabled)
                postOrderTotal(isTotalPriceChanged = false)
            }
            else -> {
                // Publishes the source built from the state just written. With withData, the
                // caller's map goes out with it.
                postPaymentSourceOrData(withData, additionalData)
                saveLastPaymentSelection(
                    paymentMethod,
                    change,
                    walletEnabled
                )
                // Runs only outside the cash branch, so a cash choice with no change yet is saved
                // but not rendered.
                notifyPaymentChange(shouldRender, isSilent)
            }
        }
        // Tracking runs in both branches, including the deferred cash case.
        trackPaymentAndSelection(
            paymentMethod = paymentMethod,
            isSilent = isSilent,
            walletEnabled = walletEnabled
        )
    }

    private fun resolvePaymentByResult(result: PaymentResult): PaymentMethodGroup? {
        // Each listed type goes to its own finder. Any other code, including one that fromName
        // cannot map, goes to findPaymentByResultId.
        return when (PaymentMethodType2.fromName(result.methodCode)) {
            PaymentMethodType2.PIX -> findWalletOption(result)
            PaymentMethodType2.DIGITAL_WALLET -> findCardOption(result)
            PaymentMethodType2.IFOOD_CORP -> findCreditOption(result)
            PaymentMethodType2.IFOOD_MEAL_VOUCHER -> findMealVoucherOption(result)
            PaymentMethodType2.IFOOD_FOOD_VOUCHER -> findCorpOption(result)
            else -> findPaymentByResultId(result)
        }
    }

    private fun findCardOption(result: PaymentResult): GooglePayModel? {
        // Takes the first GooglePayModel group and keeps only the brands whose id matches the
        // result's brandId. It copies in the result's network and token, with missing values
        // becoming empty, and the digital wallet stays null if the group has none.
        return availablePayments
            ?.filterIsInstance<GooglePayModel>()
            ?.firstOrNull()
            ?.let {
                it.copy(
                    brands = it.items.filter { item -> item.id == result.brandId },
                    digitalWallet = it.digitalWallet?.copy(
                        network = result.network.orEmpty(),
                        token = result.token.orEmpty()
                    )
                )
            }
    }

    private fun findCreditOption(result: PaymentResult): OfficeModel? {
        // Uses the last OfficeModel group in the list, not the first. Its brands and digital
        // wallet are narrowed and filled the same way as in findCardOption.
        return availablePayments
            ?.filterIsInstance<OfficeModel>()
            ?.lastOrNull()
            ?.let { group ->
                group.copy(
                    brands = group.items.filter { item -> item.id == result.brandId },
                    digitalWallet = group.digitalWallet?.copy(
                        network = result.network.orEmpty(),
                        token = result.token.orEmpty()
                    )
                )
            }
    }

    private fun findCorpOption(result: PaymentResult): IfoodFoodVoucherModel? {
        // Matches on the digital wallet token alone. A null token in the result matches the first
        // group whose wallet or token is null.
        return availablePayments
            ?.filterIsInstance<IfoodFoodVoucherModel>()
            ?.firstOrNull { it.digitalWallet?.token == result.token }
    }

    private fun findMealVoucherOption(result: PaymentResult): IfoodMealVoucherModel? {
        // Uses the same token-only rule as findCorpOption, applied to meal voucher groups.
        return availablePayments
            ?.filterIsInstance<IfoodMealVoucherModel>()
            ?.firstOrNull { it.digitalWallet?.token == result.token }
    }

    private fun findWalletOption(result: PaymentResult): PixModel? {
        // Takes the first Pix group and keeps only the brands whose id matches the result's
        // brandId. No wallet data is copied.
        return availablePayments
            ?.filterIsInstance<PixModel>()
            ?.firstOrNull()
            ?.let { group ->
                group.copy(brands = group.items.filter { it.id == result.brandId })
            }
    }

    private fun findPaymentByResultId(result: PaymentResult): PaymentMethodGroup? {
        // A card number in the result means a saved card is looked up. Without one, the group is
        // matched by method code and first brand.
        return if (result.cardNumber != null) {
            findAvailableCardPayment(result)
        } else {
            findPaymentByResultName(result)
        }
    }

    private fun findAvailableCardPayment(result: PaymentResult): CardModel? {
        // Only cards with AVAILABLE status match, and number and method code must both be equal. A
        // blocked card with the same number yields null, which makes callers reload the list.
        return availablePayments
            ?.filterIsInstance<CardModel>()
            ?.firstOrNull {
                it.data.number == result.cardNumber &&
                    it.code.code.name == result.methodCode &&
                    it.data.cardStatus == PaymentStatus.AVAILABLE
            }
    }

    private fun findPaymentByResultName(result: PaymentResult) =
        availablePayments?.firstOrNull { group ->
            group.code.code.name == result.methodCode &&
                group.items.firstOrNull()?.id == result.brandId
        }

    private fun buildPaymentSourceModel(
        paymentMethod: PaymentMethodGroup?,
        change: ChangePaymentSourceModel?
    ): PaymentSourceModel {
        // Read from orderState and wallet fields at call time, so it reflects the balance model
        // rebuilt earlier in the same update.
        val walletBalance = buildPaymentSourceState()
        // When the balance covers the order, no method is sent and the whole payment is charged to
        // the balance.
        val method = if (walletBalance.isFullBalanceEnable) null else paymentMethod
        // securityParameters always come from the stored field set by onAdditionalDataLoaded, not
        // from any map passed to applyPaymentUpdate.
        return PaymentSourceModel(
            paymentMethod = method,
            walletBalance = walletBalance,
            securityParameters = additionalData,
            change = change
        )
    }

    private fun withSecureCode(
        selectedPaymentMethod: PaymentMethodGroup?,
        secureCode: String?
    ): PaymentMethodGroup? {
        var result = selectedPaymentMethod
        // The secure code is attached only to cards, and only when one is given. Other groups pass
        // through unchanged.
        if (selectedPaymentMethod is CardModel && secureCode != null) {
            result = selectedPaymentMethod.copy(
                data = selectedPaymentMethod.data.copy(
                    secureCode = secureCode
                )
            )
        }
        return result
    }

    /**
     * Returns null when nothing is selected. cardNumber is set only for card selections, and
     * brandId comes from the first item.
     */
    private fun buildSelectedPaymentInfo(): SelectedPayment? =
        viewState.paymentState.value?.let { payment ->
            SelectedPayment(
                methodCode = payment.code.code.name,
                brandId = payment.items.firstOrNull()?.id,
                cardNumber = (payment as? CardModel)?.data?.number
            )
        }

    open fun updatePaymentListAndSelect(
        result: PaymentResult,
        secureCode: String? = null,
        withData: Boolean = false,
        additionalData: Map<String, String> = emptyMap()
    ) {
        // Fetches the list again without the exclusive issuer list or avoidCache, unlike
        // loadAvailablePaymentOptions. This reload also does not repost the payment option names.
        viewModelScope.launch {
            viewState.loadingState.value = true

            val paymentType = args?.paymentType ?: PaymentListType.WALLET
            val merchantUuid = args?.merchantUuid
            val tags = args?.tags

            when (
                val response = getPaymentMethods.getPaymentMethods(
                    listType = paymentType,
                    merchantUuid = merchantUuid,
                    tags = tags
                )
            ) {
                is Result2.Success -> {
                    // Replaces the stored list and recomputes preSelectedPayment before resolving,
                    // so the finders search the fresh list.
                    setAvailablePayments(response.value)

                    // May still be null if the fresh list has no match. In that case
                    // applyPaymentUpdate clears the selection.
                    val paymentMethod = resolvePaymentByResult(result)

                    // The wallet stays on only when the balance is enabled and the checker accepts
                    // the found method. A null method turns it off.
                    applyPaymentUpdate(
                        paymentMethod = paymentMethod,
                        secureCode = secureCode,
                        withData = withData,
                        additionalData = additionalData,
                        walletEnabled = paymentMethod?.let { isPaymentCombinable(it) } == true
                    )

                    viewState.loadingState.value = false
                }

                is Result2.Failure -> viewState.loadingState.value = false
            }
        }
    }

    private fun selectDefaultPayment() {
        // Builds the same key that saveLastPaymentSelection writes, so the cached choice for this
        // merchant or list type is looked up.
        val merchantUuid = args?.merchantUuid ?: (args?.paymentType ?: PaymentListType.WALLET).id
        val payments = availablePayments.orEmpty()
        val orderTotal = args?.orderTotal ?: BigDecimal.ZERO
        val lastPaymentResolution = getLastPaymentSelected.resolve(
            paymentList = payments,
            id = merchantUuid,
            orderTotal = orderTotal
        )
        // With no cached choice, selection falls back to the preselection use case, which runs in
        // its own coroutine.
        if (lastPaymentResolution == null) {
            loadLastUsedPayment(availablePayments.orEmpty())
        } else {
            applyPaymentUpdate(
                paymentMethod = lastPaymentResolution.payment,
                change = lastPaymentResolution.totalValue?.let {
                    ChangePaymentSourceModel(
                        changeFor = lastPaymentResolution.totalValue,
                        hasChange = true
                    )
                },
                walletEnabled = lastPaymentResolution.cached
            )
        }
    }

    /**
     * Flags read false when orderState is null. paymentMethod is the first accepted wallet group,
     * not the user's selection.
     */
    private fun buildPaymentSourceState() = WalletBalanceSourceModel(
        balance = walletBalanceModel?.balance,
        isBalanceEnabled = viewState.orderState.value?.isBalanceEnabled == true,
        isFullBalanceEnable = viewState.orderState.value?.isFullBalanceEnable == true,
        paymentMethod = preSelectedPayment,
        walletAccountId = walletBalanceModel?.walletAccountId
    )

    /**
     * The account lookup and the payment load run as separate coroutines with no order between
     * them.
     */
    private fun onInitialArgs(action: ArgsReceived) {
        args = action.args
        orderTotal = action.args.orderTotal
        updateUserAccountInfo()
        loadAvailablePaymentOptions()
    }

    private fun updatePaymentOrLoad(walletEnabled: Boolean) {
        // Missing total or balance count as zero. When the balance covers the total, the selection
        // is cleared and only the wallet pays; otherwise Idle is posted.
        if (isBalanceSufficient()) {
            applyPaymentUpdate(
                paymentMethod = null,
                change = null,
                walletEnabled = walletEnabled
            )
        } else postEmptyState()
    }

    /**
     * Returns false when there is no balance model or the balance is not enabled. Otherwise the
     * checker decides against the remaining amount.
     */
    private fun isPaymentCombinable(selectedPaymentMethod: PaymentMethodGroup): Boolean {
        return viewState.orderState.value?.let { orderState ->
            if (orderState.isBalanceEnabled) {
                isPaymentAllowedToCombineWithWalletBalance(
                    payment = selectedPaymentMethod,
                    evveDexAllowedBrand = preSelectedPayment?.evveDexAllowedBrands.orEmpty(),
                    amount = calculateRemainingBalance()
                )
            } else {
                false
            }
        } ?: false
    }

    /**
     * Missing values count as zero. A total of 40 against a balance of 40 is sufficient, while
     * 40.01 is not.
     */
    private fun isBalanceSufficient() = (orderTotal ?: BigDecimal.ZERO) <=
        (walletBalanceModel?.balance ?: BigDecimal.ZERO)

    private fun onWalletEnabledChanged(walletEnabled: Boolean) {
        val value = viewState.orderState.value
        // The flag is stored before the checks, so later default-argument updates use the user's
        // latest choice.
        this.walletEnabled = walletEnabled
        walletTouched = true

        // Acts only when there is no balance model yet or the switch differs from the model. A
        // repeated toggle to the same state does nothing.
        if (value == null || value.isBalanceEnabled != walletEnabled) {
            when {
                // Without a usable balance, wallet use is forced off and Finished is posted.
                !hasWalletBalanceLoading(value) -> postNoPayment()
                // When the balance alone validates the payment, the current selection is
                // re-applied with the new switch value.
                isWalletBalanceRequired(value) -> {
                    when {
                        isWalletBalanceEnabled(value) && !walletEnabled ->
                            applyPaymentUpdate(walletEnabled = walletEnabled)
                        else ->
                            applyPaymentUpdate(walletEnabled = walletEnabled)
                    }
                }
                else -> updatePaymentOrLoad(walletEnabled)
            }
            // Tracking fires only when one of the branches above ran.
            trackWalletBalanceState(walletEnabled = walletEnabled)
        }
    }

    private suspend fun onPaymentsLoaded(payments: List<PaymentMethodGroup>) {
        // Order matters: the list and preSelectedPayment must exist before the names are posted
        // and before the default selection reads them.
        setAvailablePayments(payments)
        postPaymentOptionNames(payments)
        refreshPaymentsIfWalletEnabled()
    }

    private suspend fun refreshPaymentsIfWalletEnabled() {
        // Only a screen showing the wallet option fetches the balance. Either path ends in
        // selectDefaultPayment.
        if (args?.showWalletBalanceOption == true) {
            loadWalletBalance()
        } else {
            // Caso o flag isShowWalletBalanceOption seja false, temos que definir a preSelectedOption
            // independente do saldo estar sendo utilizado ou não no pagamento.
            resetWalletBalance()
            selectDefaultPayment()
        }
    }

    private suspend fun loadWalletBalance() {
        // An already loaded balance is reused, and logged-out users skip the fetch. Both still get
        // a default selection.
        if (walletBalanceModel != null || !sessionRepository.isLoggedIn()) {
            selectDefaultPayment()
            return
        }

        // A failed fetch leaves walletBalanceModel null and still selects a default, so the flow
        // goes on without a balance.
        when (val walletBalance = getWalletBalance.invoke()) {
            is Result2.Success -> {
                walletBalanceModel = walletBalance.value
                selectDefaultPayment()
            }
            is Result2.Failure -> {
                // TODO precisamos criar um UIState caso os erros aconteçam?
                selectDefaultPayment()
            }
        }
    }

    private fun hasWalletBalanceLoading(balanceModel: BalanceUiModel?) =
        balanceModel?.hasBalanceAvailableToUse == true

    private fun isWalletBalanceRequired(balanceModel: BalanceUiModel?) =
        balanceModel?.isPaymentValidByBalance == true

    private fun isWalletBalanceEnabled(balanceModel: BalanceUiModel?) =
        balanceModel?.isFullBalanceEnable == true

    private fun shouldResetPayment(
        paymentChanged: Boolean,
        balance: BalanceUiModel?
    ): Boolean {
        // All four flags must hold: balance usable and enabled, not full, and not valid by balance
        // alone. An empty selection never resets.
        return paymentChanged &&
            balance?.hasBalanceAvailableToUse == true &&
            !balance.isPaymentValidByBalance &&
            balance.isBalanceEnabled &&
            !balance.isFullBalanceEnable
    }

    private fun postPaymentOptionNames(payments: List<PaymentMethodGroup>?) {
        // Keeps groups with at least one item the merchant accepts. Codes and types are
        // deduplicated, and a null list posts two empty lists.
        val filtered = payments?.filter { group ->
            group.items.any { it.acceptByMerchant }
        }
        viewState.events.postValue(
            PaymentCodesLoaded(
                paymentCodes = filtered?.map { it.code.code.name }?.distinct().orEmpty(),
                paymentTypes = filtered?.map { it.type.code.name }?.distinct().orEmpty()
            )
        )
    }

    private fun updateWalletBalance(
        walletEnabled: Boolean,
        paymentMethod: PaymentMethodGroup?,
        skipWalletReset: Boolean
    ) {
        // Without the wallet option flag, orderState is left as resetWalletBalance set it, and no
        // Idle reset happens.
        if (args?.showWalletBalanceOption == true) {
            viewState.orderState.value = buildWalletBalanceModel(walletEnabled)
            resetWalletIfNeeded(paymentMethod, skipWalletReset)
        }
    }

    /**
     * Picks the first wallet-type group with a merchant-accepted item. It becomes the balance's
     * companion method in the balance model, the source and tracking.
     */
    private fun findFirstAvailablePaymentOption(payments: List<PaymentMethodGroup>?) =
        payments?.filterIsInstance<EvveDexModel>()
            ?.firstOrNull { group -> group.items.any { it.acceptByMerchant } }

    private fun loadLastUsedPayment(payments: List<PaymentMethodGroup>) {
        // Runs in its own coroutine, so the loading flag in loadAvailablePaymentOptions can
        // already be false when this selection lands.
        viewModelScope.launch {
            val orderTotal = args?.orderTotal ?: BigDecimal.ZERO

            // The selection is silent because the app chose it, so no selection event is tracked.
            when (
                val preSelectedPayment =
                    getPreSelectedPayment.getPreSelectedPayment(payments, orderTotal)
            ) {
                is Result2.Success ->
                    applyPaymentUpdate(
                        paymentMethod = preSelectedPayment.value,
                        isSilent = true
                    )
                is Result2.Failure -> applyPaymentUpdate(isSilent = true)
            }
        }
    }

    private fun updateUserAccountInfo() {
        viewModelScope.launch {
            // On failure, userDocument keeps its previous value.
            when (val nextCustomer = getUserAccountUseCase()) {
                is Result2.Success -> {
                    userDocument = nextCustomer.value.email.orEmpty()
                }

                is Result2.Failure -> {
                    // TODO precisamos criar um UIState caso os erros aconteçam?
                }
            }
        }
    }

    private fun resetWalletBalance() {
        // Builds a model with no balance, the wallet disabled and the option hidden. This is used
        // when args do not show the wallet option.
        viewState.orderState.value = balanceMapper.createWalletBalanceState(
            model = null,
            isBalanceEnabled = false,
            showWalletBalanceOption = false
        )
    }

    /** Dispara o evento de rota e publica o pagamento selecionado. */
    protected fun postResultState() {
        notifyRouterEvent()

        val selectedPayment = buildSelectedPaymentInfo()
        // Without args or an access point, this counts as non-checkout.
        val isCheckout = args?.accessPoint?.isCheckoutAccessPoint() ?: false

        if (isCheckout) {
            // Checkout access points also receive the current order total. Other access points get
            // only the selection.
            viewState.events.postValue(
                PaymentSelected(
                    orderTotal = orderTotal,
                    selectedPayment = selectedPayment
                )
            )
        } else {
            viewState.events.postValue(
                PaymentMethodChanged(selectedPayment = selectedPayment)
            )
        }
    }

    private fun notifyRouterEvent() {
        talleNorEventsRouter.route()
    }

    private fun setSelectedPayment(
        paymentMethod: PaymentMethodGroup?,
        change: ChangePaymentSourceModel?,
        secureCode: String?
    ) {
        val paymentMethodWithCode = withSecureCode(paymentMethod, secureCode)
        // Set with value, so the new selection is readable immediately by the rest of
        // applyPaymentUpdate.
        viewState.paymentState.value = paymentMethodWithCode
        // Replaces any earlier change, and a null here clears it.
        viewState.paymentSourceState.value = change
    }

    private fun handlePaymentResult(actionResult: PaymentActionResult) {
        // Copies the flow's fields into the shape the finders take. The secure code and data flags
        // travel separately.
        val paymentResult = PaymentResult(
            methodCode = actionResult.methodCode,
            brandId = actionResult.brandId,
            cardNumber = actionResult.cardNumber,
            token = actionResult.token,
            network = actionResult.network
        )
        val paymentMethod = resolvePaymentByResult(paymentResult)
        // When the current list has no match, the list is reloaded before resolving again.
        if (paymentMethod == null) {
            updatePaymentListAndSelect(
                result = paymentResult,
                secureCode = actionResult.secureCode,
                withData = actionResult.withData,
                additionalData = actionResult.additionalData
            )
        } else {
            // Unlike onPaymentResult, the wallet flag is decided by isPaymentCombinable instead of
            // being taken from the result.
            applyPaymentUpdate(
                paymentMethod = paymentMethod,
                secureCode = actionResult.secureCode,
                withData = actionResult.withData,
                additionalData = actionResult.additionalData,
                walletEnabled = isPaymentCombinable(paymentMethod)
            )
        }
    }

    private fun onAdditionalDataLoaded(action: SecurityParametersReceived) {
        // Stored for every later source built by buildPaymentSourceModel, not only for this
        // publication.
        additionalData = action.securityParameters
        // Republishes the current selection now that parameters exist. With a non-empty map this
        // posts the source instead of the email.
        postPaymentSource(
            buildPaymentSourceModel(
                paymentMethod = viewState.paymentState.value,
                change = viewState.paymentSourceState.value
            )
        )
    }

    private fun postPaymentSourceOrData(
        withData: Boolean,
        additionalData: Map<String, String>
    ) {
        // Reads the state just written by setSelectedPayment. The withData map is sent alongside
        // the source, while the source's own parameters still come from the stored field.
        val paymentSource = buildPaymentSourceModel(
            paymentMethod = viewState.paymentState.value,
            change = viewState.paymentSourceState.value
        )
        if (withData) {
            postPaymentSourceWithData(
                paymentSource = paymentSource,
                additionalData = additionalData
            )
        } else {
            postPaymentSource(paymentSource)
        }
    }
    
    /**
     * A tela pode não ser renderizada ao inserir um método de pagamento; o shouldRender
     * determina se a renderização acontece ou não.
     *
     * @param shouldRender - Determina se deve haver uma renderização dos modais de pagamento ou não
     * @param isSilent - Determina se o meio de pagamento foi escolhido pelo usuário (false) ou pelo app (true).
     */
    private fun notifyPaymentChange(shouldRender: Boolean, isSilent: Boolean) {
        // isWalletEnabled passed to the subclass is the full-balance flag, not the switch state.
        if (shouldRender) {
            renderPaymentState(
                payments = availablePayments,
                paymentMethod = viewState.paymentState.value,
                isWalletEnabled = viewState.orderState.value?.isFullBalanceEnable == true,
                change = viewState.paymentSourceState.value,
                isSilent = isSilent
            )
        }
    }

    /** Publica o estado ocioso quando o saldo não cobre o total do pedido. */
    private fun postEmptyState() {
        viewState.events.postValue(Idle)
    }

    /** Processa o resultado de pagamento, identificando o meio de pagamento correspondente. */
    open fun onPaymentResult(result: PaymentResult) {
        val paymentResult = resolvePaymentByResult(result)
        // A known method is applied with the wallet flag the result carries.
        if (paymentResult != null) {
            applyPaymentUpdate(
                paymentMethod = paymentResult,
                walletEnabled = result.isWalletBalanceSelected
            )
        } else {
            // An unknown method reloads the list. shouldRetryPayment decides whether the source is
            // posted with data.
            updatePaymentListAndSelect(
                result,
                withData = result.shouldRetryPayment
            )
        }
    }

    /** Limpa o troco selecionado. */
    open fun clearPaymentSourceChange() {
        // Posted, so the clear happens later on the main thread. No update, render or cache save
        // follows, so the cached change remains.
        viewState.paymentSourceState.postValue(null)
    }

    /**
     * Renderiza o layout do bottomsheet com as options de pagamento.
     *
     * @param payments - Pagamentos que o merchant pode receber
     * @param paymentMethod - Pagamento selecionado atualmente
     * @param isWalletEnabled - Determina se o saldo está sendo usado ou não
     * @param change - Troco do pagamento, essa variável está sendo usada somente para o dinheiro
     * @param isSilent - Determina se o meio de pagamento foi escolhido pelo usuário (false) ou pelo app (true).
     */
    abstract fun renderPaymentState(
        payments: List<PaymentMethodGroup>?,
        paymentMethod: PaymentMethodGroup?,
        isWalletEnabled: Boolean,
        change: ChangePaymentSourceModel?,
        isSilent: Boolean
    )

    /**
     * Centraliza o tracking da interação com o switch de uso de saldo.
     * @param walletEnabled - Define se o switch de uso de saldo foi habilitado ou desabilitado.
     */
    private fun trackWalletBalanceState(walletEnabled: Boolean) {
        // Defaults apply when state is missing: false, a zero balance, and an empty code and name.
        val isBalanceEnabled = viewState.orderState.value?.isBalanceEnabled ?: false
        val balance = walletBalanceModel?.balance ?: BigDecimal.ZERO
        val paymentTypeCode = args?.paymentType?.id ?: ""
        val name = viewState.paymentState.value?.code?.description ?: ""

        talleNorEventsRouter.trackWalletBalance(
            walletEnable = walletEnabled,
            isWalletBalanceEnabled = isBalanceEnabled,
            balance =  balance,
            paymentTypeCode = paymentTypeCode,
            paymentName =  name
        )
    }

    /** Interpreta ações da UI e atualiza o estado conforme o tipo de ação recebido. */
    override fun dispatchViewAction(viewAction: PaymentScreenAction) = when (viewAction) {
        is ArgsReceived -> onInitialArgs(viewAction)
        is SecurityParametersReceived -> onAdditionalDataLoaded(viewAction)
        is PaymentResultReceived -> onPaymentResult(viewAction.paymentResult)
        is ResultReceived -> handlePaymentResult(viewAction.result)
        is CheckedChanged -> onWalletEnabledChanged(viewAction.isChecked)
        is ChangeRequested -> onCashChangeChanged(viewAction.change)
        is OrderUpdated -> updateOrderTotal(viewAction.order)
        is Back -> postResultState()
        is PaymentMethodSelected -> { reloadIfSameMethod(viewAction.paymentMethod) }
        else -> Unit
    }

    private fun loadAvailablePaymentOptions() {
        // Unlike updatePaymentListAndSelect, this fetch sends the exclusive issuer list and the
        // avoidCache flag from args.
        viewModelScope.launch {
            viewState.loadingState.value = true

            val paymentType = args?.paymentType ?: PaymentListType.WALLET
            val merchantUuid = args?.merchantUuid
            val tags = args?.tags
            val acceptedIssuerList = buildPaymentMethodsList()
            val isAvoidCache = args?.avoidCache ?: false
            when (
                val response = getPaymentMethods.getPaymentMethods(
                    listType = paymentType,
                    merchantUuid = merchantUuid,
                    tags = tags,
                    exclusiveAcceptedIssuerList = acceptedIssuerList,
                    avoidCache = isAvoidCache,
                )
            ) {
                is Result2.Success -> {
                    // The loading flag clears only after onPaymentsLoaded returns, which includes
                    // any wallet balance fetch and the cached default selection.
                    onPaymentsLoaded(response.value)
                    viewState.loadingState.value = false
                }
                is Result2.Failure -> viewState.loadingState.value = false
            }
        }
    }
}
