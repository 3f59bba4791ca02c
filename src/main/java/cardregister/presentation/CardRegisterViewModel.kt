/*
 * Drives a multi-step card registration form. Actions arrive through dispatchViewAction, and each
 * input handler clears its step's error resource, updates the card preview in state and stores the
 * text in one of the inputN fields. Next and previous actions move currentStep through the
 * CardRegisterStep entries in ordinal order. A PaymentMethodSelected action must come first: it
 * stores the access point that the tracking calls read and starts the asynchronous brand load that
 * fills cards and result. Leaving a step validates the stored input, and leaving InputAlias builds
 * a save request from those inputs, then reports the outcome through navigation and analytics.
 */
package cardregister.presentation

import androidx.lifecycle.viewModelScope
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import analytics.tracking.AddPaymentTracking
import app.analytics.flow.FlowEventTracker
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentCardDataModel
import app.payment.model.PaymentMethodModel.CardModel as CardGroupModel
import app.payment.model.PaymentMethodModel.FoodVoucherModel
import app.payment.model.PaymentMethodModel.MealVoucherModel
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodCodeModel
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentTypeModel
import app.payment.model2.PaymentMethodType2
import app.payment.model2.PaymentStatus
import app.payment.usecase.PaymentMethodByCode
import app.payment.usecase.SaveCard
import app.ui.MaskFormats
import app.ui.StringResolver
import app.cardregister.ui.CardRegisterStep
import cardbrand.ui.CardBrandListUiModel
import cardregister.presentation.PaymentSelection.AliasInput
import cardregister.presentation.PaymentSelection.CardNameInput
import cardregister.presentation.PaymentSelection.CardNumberInput
import cardregister.presentation.PaymentSelection.DocumentInput
import cardregister.presentation.PaymentSelection.ExpirationDateInput
import cardregister.presentation.PaymentSelection.PaymentMethodSelected
import cardregister.presentation.PaymentSelection.PaymentSelectionEmpty
import cardregister.presentation.PaymentSelection.PaymentSelectionPending
import cardregister.presentation.PaymentSelection.SecurityCodeInput
import cardregister.presentation.PaymentViewModel as PaymentViewState
import cardregister.presentation.PaymentViewModel.PaymentViewState.CardForm
import cardregister.presentation.PaymentViewModel.PaymentViewState.ErrorState
import cardregister.presentation.PaymentViewModel.PaymentViewState.ItemCount
import cardregister.resources.StringIds
import app.result2.ifSuccess
import app.result2.whenFailure
import kotlinx.coroutines.launch
import payment.flow2.PaymentOutcome
import payment.validation.CardFieldsValidator
import validation.BaseViewModel

/**
 * Keeps the loaded brand list and the access point for the session. The view state is its only
 * output, written by the input handlers and by the load and save coroutines.
 */
class CardRegisterViewModel(
    private val cardValidator: CardFieldsValidator,
    private val getPaymentMethodByCode: PaymentMethodByCode,
    private val saveCardUseCase: SaveCard,
    private val resourceProvider: StringResolver,
    private val eventPaymentRouter: AddPaymentTracking,
    private val evenCardRegisterRouter: FlowEventTracker
) : BaseViewModel<PaymentViewState, PaymentSelection>() {

    /**
     * Brands of the loaded payment method. It stays empty until loadCardBrands succeeds, so before
     * then findCardByNumber returns null and number validation gets an empty list.
     */
    private var cards = listOf<PaymentBrandModel>()
    override val viewState = PaymentViewState()

    /**
     * Set only by startCardRegistration. trackAddCard and sendCardRegistration read it, so
     * reaching either before a PaymentMethodSelected action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessPoint: AccessPoint2

    /**
     * Maps each form action to one handler. Nothing here checks the current step, so an input
     * action for any field is accepted at any time.
     */
    override fun dispatchViewAction(viewAction: PaymentSelection) {
        when (viewAction) {
            is PaymentMethodSelected -> {
                // The action's paymentMethodCode is passed as the payment type and its paymentType
                // as the list type. A missing merchantId becomes an empty string.
                startCardRegistration(
                    viewAction.paymentMethodCode,
                    viewAction.paymentType,
                    viewAction.merchantId.orEmpty(),
                    viewAction.paymentBrandId,
                    viewAction.accessPoint
                )
            }
            is PaymentSelectionEmpty -> onNextStepSelected()
            is PaymentSelectionPending -> onPreviousStepSelected()
            is CardNameInput -> onNameChanged(viewAction.name)
            is DocumentInput -> onDocumentChanged(viewAction.document)
            is SecurityCodeInput -> onSecureCodeChanged(viewAction.secureCode)
            is ExpirationDateInput -> onExpirationChanged(viewAction.expireDate)
            is CardNumberInput -> onCardNumberChanged(viewAction.number)
            is AliasInput -> setCardAlias(viewAction.alias)
        }
    }

    private fun setCardAlias(alias: String) {
        // The alias only goes to inputSix and has no preview field or validator.
        viewState.inputSix.postValue(alias)
    }

    private fun onDocumentChanged(document: String) {
        // Each handler clears the error resource that its step's validation sets: buttonRes for
        // the document, descriptionRes for the security code, iconRes for the expiration date,
        // errorRes for the name and hintRes for the number.
        viewState.buttonRes.value = null
        viewState.inputFive.postValue(document)
    }

    private fun onSecureCodeChanged(secureCode: String) {
        viewState.descriptionRes.value = null
        viewState.state.value = viewState.state.value.copy(
            secureCode = secureCode
        )
        viewState.inputFour.postValue(secureCode)
    }

    private fun onExpirationChanged(value: String) {
        viewState.iconRes.value = null
        var processedDate = value
        // Only values longer than four characters whose month or year part exceeds two characters
        // are reformatted: 1/2026 becomes 01/26, while 12/25 is kept as typed. A value with no
        // slash, such as 12345, passes the check because of its long first part, and
        // formatExpirationDate then returns an empty string.
        if (processedDate.length > 4 && isValidDate(processedDate)) {
            processedDate = formatExpirationDate(processedDate)
        }

        val currentState = viewState.state.value

        viewState.state.value = currentState.copy(
            expirationDate = processedDate
        )
        // The processed date, not the raw text, is what validation and buildCardRequest read.
        viewState.inputThree.postValue(processedDate)
    }

    // True when the month or the year part is longer than two characters
    private fun isValidDate(value: String): Boolean {
        if (value.isNotEmpty()) {
            val date = value.split('/')
            return (date.getOrNull(0)?.length ?: 0) > 2 || (date.getOrNull(1)?.length ?: 0) > 2
        }
        return false
    }

    // Normalizes the date to a two-digit month and the last two digits of the year
    private fun formatExpirationDate(value: String): String {
        val date = value.split('/')

        val month = date.getOrNull(0) ?: EMPTY_STRING
        val year = date.getOrNull(1) ?: EMPTY_STRING
        // Both parts must be present. Month 3 with year 2027 gives 03/27, and a missing year
        // yields an empty string.
        return if (year.isNotEmpty() && month.isNotEmpty()) {
            "${month.padStart(2, '0')}/${year.takeLast(2)}"
        } else ""
    }

    private fun onNextStepSelected() {
        viewModelScope.launch {
            // validateCurrentInput returns null when the step's input was never set. That counts
            // as a failure here, so the step does not advance.
            if (validateCurrentInput() != true) return@launch

            // InputAlias is handled as the final step: leaving it saves the card instead of
            // advancing.
            if (viewState.currentStep.value != CardRegisterStep.InputAlias) {
                viewState.currentStep.value?.let { currentValue ->
                    if (currentValue == CardRegisterStep.InputExpiration) {
                        // rotated becomes true only on the forward move from InputExpiration.
                        // Every other forward move sets it to false.
                        viewState.state.value = viewState.state.value.copy(rotated = true)
                    } else {
                        viewState.state.value = viewState.state.value.copy(rotated = false)
                    }
                    // The next step is the first enum entry with a higher ordinal, so the
                    // declaration order of CardRegisterStep defines the form order. If currentStep
                    // is null, the step stays unchanged, but the navigation and tracking below
                    // still run.
                    viewState.currentStep.postValue(CardRegisterStep.values().first { it.ordinal > currentValue.ordinal })
                }
                viewState.navigation.postValue(ItemCount(1))
                moveToStep(action = "next")
            } else {
                // moveToStep runs after the suspending saveCard returns, so the add event is sent
                // after the success or failure handling.
                saveCard().also { moveToStep(action = "add") }
            }
        }
    }

    private fun onPreviousStepSelected() {
        // Only going back from InputSecureCode clears rotated.
        viewState.currentStep.value?.let { value ->
            if (value == CardRegisterStep.InputSecureCode) {
                viewState.state.value = viewState.state.value.copy(rotated = false)
            }

            // The previous step is the last entry with a lower ordinal. On the first entry, last
            // throws NoSuchElementException, so this action must not be dispatched there. Unlike
            // moving forward, no validation runs.
            viewState.currentStep.postValue(CardRegisterStep.values().last { it.ordinal < value.ordinal })
        }

        // ItemCount(-1) mirrors the ItemCount(1) posted when advancing. It is posted even when
        // currentStep is null.
        viewState.navigation.postValue(ItemCount(-1))
        moveToStep(action = "previous")
    }

    private fun onNameChanged(name: String) {
        viewState.errorRes.value = null
        viewState.state.value = viewState.state.value.copy(
            name = name
        )
        viewState.inputTwo.postValue(name)
    }

    private fun onCardNumberChanged(value: String) {
        viewState.hintRes.value = null
        val cardNumber = value
        viewState.inputOne.postValue(value)

        // The brand is looked up from the raw input, while the preview number is padded and
        // masked: 4111 becomes 4111 0000 0000 0000. brandId is null when no cached brand's regex
        // matches the whole text, which is always the case before the brands load.
        viewState.state.value = viewState.state.value.copy(
            brandId = findCardByNumber(cardNumber)?.id,
            number = formatCardNumber(cardNumber)
        )
    }

    @SuppressWarnings("ReturnCount")
    private fun validateCurrentInput(): Boolean? = when (viewState.currentStep.value) {
        CardRegisterStep.InputNumber -> {
            viewState.inputOne.value?.let {
                // Non-digits are stripped before validating, so 4111 1111 becomes 41111111. The
                // number is checked against the cached brand list.
                val number = it.replace("[^0-9]".toRegex(), "")
                val validNumber = cardValidator.isNumberValid(number, cards)
                if (!validNumber) {
                    viewState.hintRes.value = StringIds.cardNumberError
                }
                validNumber
            }
        }
        CardRegisterStep.InputName -> {
            viewState.inputTwo.value?.let {
                val validName = cardValidator.isNameValid(it)
                if (!validName) {
                    viewState.errorRes.value = StringIds.holderNameError
                }
                validName
            }
        }
        CardRegisterStep.InputExpiration -> {
            viewState.inputThree.value?.let {
                val validDate = cardValidator.isExpireDateValid(it)
                if (!validDate) {
                    viewState.iconRes.value = StringIds.expirationDateError
                }
                validDate
            }
        }
        CardRegisterStep.InputSecureCode -> {
            viewState.inputFour.value?.let {
                // The brand comes from the stored raw number, so brandCode and cvvRegex are null
                // when no brand regex matches it.
                val brand = findCardByNumber(viewState.inputOne.value.orEmpty())
                val validSecurityCode = cardValidator.isSecureCodeValid(
                    secureCode = it,
                    brandCode = brand?.name,
                    cvvRegex = brand?.cvvRegex
                )
                if (!validSecurityCode) {
                    viewState.descriptionRes.value = StringIds.secureCodeError
                }
                validSecurityCode
            }
        }
        CardRegisterStep.InputDocument -> {
            viewState.inputFive.value?.let {
                val validDocument = cardValidator.isDocumentValid(it)
                if (!validDocument) {
                    viewState.buttonRes.value = StringIds.documentError
                }
                validDocument
            }
        }
        else -> true
    }

    private fun updateCardList(paymentMethod: PaymentMethodGroup) {
        // The picker items and the cards cache are built from the same items, which keeps the
        // brand list shown and number matching in step.
        viewState.paymentMethods.value = paymentMethod.items.map {
            CardBrandListUiModel(
                brandId = it.id,
                contentDescription = it.name
            )
        }

        cards = paymentMethod.items
    }

    /**
     * Runs after every successful load. The brands are cached first, then result is stored and the
     * start event is tracked.
     */
    private fun applyCardResult(cardResult: PaymentMethodGroup) {
        updateCardList(cardResult)
        setCurrentCard(cardResult)
    }

    private fun setCurrentCard(result: PaymentMethodGroup) {
        // buildCardRequest and the save handlers read result, so no request can be built until it
        // is set.
        viewState.result.value = result
        trackAddCard(result.type)
    }

    @SuppressWarnings("ReturnCount")
    private fun findCardByNumber(number: String): PaymentBrandModel? {
        // Returns the first brand, in list order, whose regex matches the entire string. List
        // order decides between brands whose patterns overlap.
        return cards.firstOrNull { it.regex.orEmpty().toRegex().matches(number) }
    }

    // Pads the typed digits with zeros so the mask always shows a full card number
    private fun formatCardNumber(value: String): String =
        MaskFormats.AsYouTypeFormatter(CARD_FORMAT).format(value.padEnd(16, '0'))

    /**
     * Returns null until the brand load has set result. The card data comes from the stored
     * inputs, each defaulting to an empty string, with the number as typed and the expiration date
     * as normalized. The status is always AVAILABLE.
     */
    private fun buildCardRequest(): CardModel? =
        viewState.result.value?.let { result ->
            CardModel(
                name = EMPTY_STRING,
                type = PaymentTypeModel(result.type.code, EMPTY_STRING),
                method = PaymentMethodCodeModel(result.code.code, EMPTY_STRING, name = EMPTY_STRING),
                brands = result.items,
                data = PaymentCardDataModel(
                    alias = null,
                    number = viewState.inputOne.value.orEmpty(),
                    expirationDate = viewState.inputThree.value.orEmpty(),
                    holderName = viewState.inputTwo.value.orEmpty(),
                    holderDocument = viewState.inputFive.value.orEmpty(),
                    secureCode = viewState.inputFour.value.orEmpty(),
                    cardStatus = PaymentStatus.AVAILABLE
                )
            )
        }

    private suspend fun saveCard() {
        // loading is raised before the request is built, and the success and failure handlers
        // lower it.
        viewState.loading.value = true

        val request = buildCardRequest() ?: return
        // The call suspends inside the launched coroutine, and ifSuccess and whenFailure then
        // choose the handler from the result.
        val result = saveCardUseCase.save(request)
        result.ifSuccess {
            handleSaveSuccess()
        }.whenFailure {
            handleSaveError(it)
        }
    }

    private fun handleSaveError(error: PaymentOutcome) {
        // errorModel may be null. In that case the message and resource are null and the tracked
        // error fields become empty strings.
        viewState.loading.value = false
        viewState.navigation.postValue(
            ErrorState(
                message = error.errorModel?.localizedMessage,
                resMessage = error.errorModel?.resMessage
            )
        )
        // The numeric HTTP code is converted to a string for tracking, and the exception message
        // is sent as the error type.
        sendCardRegistration(
            succeed = false,
            httpCode = error.errorModel?.httpCode?.toString(),
            serverCode = error.errorModel?.serverCode,
            exceptionMessage = error.errorModel?.exceptionMessage,
            localizedError = error.errorModel?.localizedMessage
        )
    }

    private fun handleSaveSuccess() {
        viewState.loading.value = false
        // The brand is matched again from the stored number, so the next screen gets its id and
        // merchant acceptance. These default to an empty id and false when nothing matches.
        val cardValue = viewState.inputOne.value
        val brand = findCardByNumber(cardValue.orEmpty())
        viewState.navigation.postValue(
            CardForm(
                cardNumber = viewState.inputOne.value.orEmpty(),
                methodCode = viewState.result.value?.code?.code?.name ?: EMPTY_STRING,
                brandId = brand?.id.orEmpty(),
                acceptedByMerchant = brand?.acceptByMerchant ?: false
            )
        )
        sendCardRegistration(succeed = true)
    }

    private fun startCardRegistration(
        paymentType: PaymentMethodType2,
        paymentListType: PaymentListType,
        merchantId: String,
        paymentBrandId: String?,
        accessPoint: AccessPoint2
    ) {
        // The access point is stored first because the tracking that follows a successful load
        // reads it.
        this.accessPoint = accessPoint
        // Placeholders are set before the load starts, so the preview has text while the brands
        // are fetched.
        updateCardTypeHint(paymentType)
        loadCardBrands(paymentListType, paymentType, merchantId, paymentBrandId)
        // Only DEBIT gets the debit title; every other type uses the generic card title.
        viewState.title.value = if (paymentType == PaymentMethodType2.DEBIT) {
            resourceProvider.getString(StringIds.debitCardTitle)
        } else {
            resourceProvider.getString(StringIds.cardTitle)
        }
    }

    private fun loadCardBrands(
        paymentListType: PaymentListType,
        paymentType: PaymentMethodType2,
        merchantId: String,
        paymentBrandId: String?
    ) {
        viewModelScope.launch {
            // Only success is handled. On failure, cards and result keep their previous values and
            // no start event is tracked.
            getPaymentMethodByCode.getPaymentMethodByCode(
                listType = paymentListType,
                paymentMethod = paymentType,
                merchantId = merchantId
            ).ifSuccess {
                filterCardsByBrand(it, paymentBrandId)
            }
        }
    }

    private fun filterCardsByBrand(cardResult: PaymentMethodGroup, paymentBrandId: String?) {
        // A null or empty brand id keeps every brand. With an id, food vouchers, meal vouchers and
        // card groups coded OTHER_VOUCHER keep only the brands with that id, possibly none, while
        // other card groups ignore the id.
        if (!paymentBrandId.isNullOrEmpty()) {
            when (cardResult) {
                is FoodVoucherModel -> {
                    applyCardResult(
                        cardResult.copy(
                            brands = cardResult.items.filter { brand -> brand.id == paymentBrandId }
                        )
                    )
                }

                is MealVoucherModel -> {
                    applyCardResult(
                        cardResult.copy(
                            brands = cardResult.items.filter { brand -> brand.id == paymentBrandId }
                        )
                    )
                }

                is CardGroupModel -> {
                    if (cardResult.code.code == PaymentMethodType2.OTHER_VOUCHER) {
                        applyCardResult(
                            cardResult.copy(
                                brands = cardResult.items.filter { brand -> brand.id == paymentBrandId }
                            )
                        )
                    } else {
                        applyCardResult(cardResult)
                    }
                }
            }
        } else {
            applyCardResult(cardResult)
        }
    }

    private fun updateCardTypeHint(paymentType: PaymentMethodType2) {
        // Resets the preview to placeholder text. The number placeholder is CARD_FORMAT with every
        // # replaced by 0, giving 0000 0000 0000 0000.
        viewState.state.value = viewState.state.value.copy(
            type = if (paymentType == PaymentMethodType2.DEBIT) {
                resourceProvider.getString(StringIds.debitCardTypeLabel)
            } else {
                resourceProvider.getString(StringIds.cardTypeLabel)
            },
            number = CARD_FORMAT.replace("#", "0"),
            name = resourceProvider.getString(StringIds.holderNameHint),
            expirationDate = resourceProvider.getString(StringIds.expirationDateHint),
            secureCode = resourceProvider.getString(StringIds.secureCodeHint)
        )
    }

    private fun trackAddCard(paymentType: PaymentTypeModel) {
        // Fixed labels mark this as a guided add rather than an edit.
        eventPaymentRouter.trackAddPaymentStart(
            cardType = paymentType.description,
            accessPoint = accessPoint,
            editionMode = "add",
            addType = "guided"
        )
    }

    /**
     * Optional error details default to null and are sent as empty strings, so a success event
     * carries empty error fields. The card type comes from the description of the loaded method
     * code.
     */
    private fun sendCardRegistration(
        succeed: Boolean,
        httpCode: String? = null,
        serverCode: String? = null,
        exceptionMessage: String? = null,
        localizedError: String? = null
    ) = eventPaymentRouter.trackAddPaymentResult(
        didSucceed = succeed,
        cardType = viewState.result.value?.code?.description,
        accessPoint = accessPoint,
        errorMessage = localizedError.orEmpty(),
        httpCode = httpCode.orEmpty(),
        serverCode = serverCode.orEmpty(),
        errorType = exceptionMessage.orEmpty(),
        addType = "guided"
    )

    /**
     * Reports the action together with the event name of whatever currentStep holds at call time,
     * or an empty name when it is null.
     */
    private fun moveToStep(action: String) =
        evenCardRegisterRouter.trackStep(
            action = action,
            currentStep = viewState.currentStep.value?.eventName.orEmpty()
        )

    internal companion object {
        // Serves as the mask in formatCardNumber and, with # replaced by 0, as the number
        // placeholder. Its 16 # characters match the padding length used there.
        const val CARD_FORMAT = "#### #### #### ####"
        private const val EMPTY_STRING = ""
    }
}
