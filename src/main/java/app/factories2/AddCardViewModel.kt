package app.factories2

import analytics.tracking.AddPaymentTracking
import androidx.lifecycle.viewModelScope
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.card.CardBrandListUiModel
import app.payment.card.TicketPaymentMapper
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2
import app.payment.usecase.DebitCardOptionsProvider
import app.payment.usecase.PaymentMethodByCode
import app.payment.usecase.SaveCard
import app.payment.usecase.UpdateCard
import app.payment.usecase.UpdateCardUseCase
import app.result2.ifSuccess
import app.result2.whenFailure
import cardregister.resources.StringIds
import errors.ErrorModel
import kotlinx.coroutines.launch
import payment.flow2.PaymentOutcome
import payment.presentation.CardInputAction
import payment.presentation.WalletViewModel
import payment.validation.CardFieldsValidator
import payment.validation.CardInvalidField
import validation.BaseViewModel

/**
 * Card form of the add-card and edit-card screens. The form fields go into viewState.cardModel;
 * each field's error goes into the holder of its input in card_fragment: number editTextError,
 * expiry secondInputError, name thirdInputError, document fourthInputError, secure code
 * searchInputError. In edit mode the saved number is preset (presetText) and cannot be typed.
 */
class AddCardViewModel(
    private val ticketPaymentMapper: TicketPaymentMapper,
    private val cardFieldsValidator: CardFieldsValidator,
    private val debitCardOptionsProvider: DebitCardOptionsProvider,
    private val updateCard: UpdateCard,
    private val paymentMethodByCode: PaymentMethodByCode,
    private val saveCard: SaveCard,
    private val updateCardUseCase: UpdateCardUseCase,
    private val addPaymentTracking: AddPaymentTracking
) : BaseViewModel<WalletViewModel, CardInputAction>() {

    override val viewState = WalletViewModel()

    private var brands = listOf<PaymentBrandModel>()
    private var isEditMode = false
    private var accessPoint: AccessPoint2? = null
    private var brandId: String? = null

    override fun dispatchViewAction(viewAction: CardInputAction) {
        when (viewAction) {
            is CardInputAction.CardPaymentDetails -> startAddCard(viewAction)
            is CardInputAction.EditCardDetails -> startEditCard(viewAction)
            is CardInputAction.CardNumberChanged -> onNumberChanged(viewAction.number)
            is CardInputAction.CardNameChanged -> {
                viewState.thirdInputError.value = null
                updateCardData { it.copy(holderName = viewAction.name.toString()) }
            }
            is CardInputAction.ExpireDateChanged -> {
                viewState.secondInputError.value = null
                updateCardData { it.copy(expirationDate = viewAction.expireDate.toString()) }
            }
            is CardInputAction.SecureCodeChanged -> {
                viewState.searchInputError.value = null
                updateCardData { it.copy(secureCode = viewAction.secureCode.toString()) }
            }
            is CardInputAction.DocumentChanged -> {
                viewState.fourthInputError.value = null
                updateCardData { it.copy(holderDocument = viewAction.document) }
            }
            is CardInputAction.AliasChanged -> updateCardData { it.copy(alias = viewAction.alias) }
            is CardInputAction.ValidateEvent -> validateAndSave()
            is CardInputAction.DismissEvent -> viewState.events.value = WalletViewModel.Event.Dismissed
            is CardInputAction.ResetEvent -> viewState.submitEnabled.value = isFormFilled()
        }
    }

    private fun startAddCard(action: CardInputAction.CardPaymentDetails) {
        isEditMode = false
        accessPoint = action.accessPoint
        viewState.cardModel.value = ticketPaymentMapper.createEmptyUiState()
        viewState.hintVisible.value = action.paymentMethodId == PaymentMethodType2.DEBIT
        action.discountMessage?.let {
            viewState.errorMessage.value = it
            viewState.errorVisible.value = true
        }
        if (action.paymentMethodId == PaymentMethodType2.DEBIT) {
            debitCardOptionsProvider()?.let {
                viewState.events.value = WalletViewModel.Event.DebitOptionsLoaded(it)
            }
        }
        loadBrands(action.paymentMethodListType, action.paymentMethodId, action.merchantId, action.paymentBrandId)
    }

    private fun loadBrands(
        listType: PaymentListType,
        method: PaymentMethodType2,
        merchantId: String?,
        paymentBrandId: String?
    ) {
        viewModelScope.launch {
            paymentMethodByCode.getPaymentMethodByCode(listType, method, merchantId.orEmpty())
                .ifSuccess { group -> onMethodLoaded(group, paymentBrandId) }
                .whenFailure { viewState.events.value = WalletViewModel.Event.ShowMessage(it.message) }
        }
    }

    private fun onMethodLoaded(group: PaymentMethodGroup, paymentBrandId: String?) {
        // A brand given by the caller narrows the form to that brand alone.
        val items = if (paymentBrandId.isNullOrEmpty()) group.items else group.items.filter { it.id == paymentBrandId }
        setBrands(items)
        viewState.cardModel.value = viewState.cardModel.value?.copy(
            name = group.name,
            type = group.type,
            method = group.code,
            brands = items
        )
        viewState.events.value = WalletViewModel.Event.MethodSelected(group.code, group.name)
        viewState.events.value = WalletViewModel.Event.BrandsLoaded(items.filter { it.acceptByMerchant }.map { it.name })
        accessPoint?.let {
            addPaymentTracking.trackAddPaymentStart(
                cardType = group.code.description,
                accessPoint = it,
                editionMode = EDITION_MODE_ADD,
                addType = ADD_TYPE
            )
        }
    }

    private fun setBrands(items: List<PaymentBrandModel>) {
        brands = items
        viewState.cardBrands.value = items.map { CardBrandListUiModel(brandId = it.id, contentDescription = it.name) }
        viewState.cardBrandsVisible.value = items.isNotEmpty()
    }

    private fun startEditCard(action: CardInputAction.EditCardDetails) {
        isEditMode = true
        accessPoint = action.accessPoint
        viewModelScope.launch {
            updateCard(action.cardNumber, action.methodId)
                .ifSuccess { card ->
                    setBrands(card.brands)
                    viewState.cardModel.value = card
                    viewState.submitEnabled.value = isFormFilled()
                    val brand = findBrand(card.data.number) ?: card.brands.firstOrNull()
                    brandId = brand?.id
                    viewState.presetText.value = card.data.number
                    viewState.events.value = WalletViewModel.Event.CardFormatted(brand?.id, card.data.number)
                }
                .whenFailure { viewState.events.value = WalletViewModel.Event.Confirmed }
        }
    }

    private fun onNumberChanged(number: String) {
        viewState.editTextError.value = null
        updateCardData { it.copy(number = number) }
        val brand = findBrand(number)
        if (brand?.id != brandId) {
            brandId = brand?.id
            viewState.events.value = WalletViewModel.Event.BrandSelected(brand?.id)
            if (brand != null && !brand.acceptByMerchant) {
                viewState.events.value = WalletViewModel.Event.BrandValidated(brand.name)
            }
        }
    }

    private fun findBrand(number: String): PaymentBrandModel? {
        val digits = number.filter { it.isDigit() }
        return brands.firstOrNull { !it.regex.isNullOrEmpty() && it.regex.toRegex().matches(digits) }
    }

    private fun updateCardData(change: (app.payment.model.PaymentCardDataModel) -> app.payment.model.PaymentCardDataModel) {
        val card = viewState.cardModel.value ?: return
        viewState.cardModel.value = card.copy(data = change(card.data))
        viewState.submitEnabled.value = isFormFilled()
    }

    private fun isFormFilled(): Boolean {
        val data = viewState.cardModel.value?.data ?: return false
        return (isEditMode || data.number.isNotBlank()) &&
            data.expirationDate.isNotBlank() &&
            data.holderName.isNotBlank() &&
            data.holderDocument.isNotBlank() &&
            data.secureCode.isNotBlank()
    }

    private fun validateAndSave() {
        val card = viewState.cardModel.value ?: return
        viewModelScope.launch {
            val invalidFields = cardFieldsValidator.getInvalidCardFields(
                card = card,
                brandOptions = brands,
                validateNumber = !isEditMode,
                isEditionMode = isEditMode,
                checkTokenizationData = !isEditMode
            )
            if (invalidFields.isEmpty()) {
                if (isEditMode) update(card) else save(card)
            } else {
                showInvalidFields(invalidFields)
            }
        }
    }

    private fun showInvalidFields(fields: List<CardInvalidField>) {
        fields.forEach { field ->
            when (field) {
                CardInvalidField.NUMBER -> viewState.editTextError.value = StringIds.cardNumberError
                CardInvalidField.NAME -> viewState.thirdInputError.value = StringIds.holderNameError
                CardInvalidField.EXPIRE_DATE -> viewState.secondInputError.value = StringIds.expirationDateError
                CardInvalidField.DOCUMENT -> viewState.fourthInputError.value = StringIds.documentError
                CardInvalidField.SECURE_CODE_THREE,
                CardInvalidField.SECURE_CODE_FOUR -> viewState.searchInputError.value = StringIds.secureCodeError
                CardInvalidField.TOKENIZATION_DATA -> viewState.events.value = WalletViewModel.Event.Confirmed
            }
        }
    }

    private suspend fun save(card: CardModel) {
        viewState.loading.value = true
        saveCard.save(card)
            .ifSuccess { onSaved(it) }
            .whenFailure { onSaveFailed(it) }
    }

    private suspend fun update(card: CardModel) {
        viewState.loading.value = true
        updateCardUseCase(card)
            .ifSuccess { onSaved(card) }
            .whenFailure { onUpdateFailed(it) }
    }

    private fun onSaved(card: CardModel) {
        viewState.loading.value = false
        val brand = findBrand(card.data.number)
        viewState.events.value = WalletViewModel.Event.CardDetails(
            // The saved card is stored and listed under its last four digits, as the screens that pick it look it up.
            cardNumber = card.lastFourDigits ?: card.data.number,
            methodCode = card.method.code.name,
            brandId = brand?.id.orEmpty(),
            acceptedByMerchant = brand?.acceptByMerchant ?: false
        )
        trackResult(didSucceed = true)
    }

    private fun onSaveFailed(outcome: PaymentOutcome) {
        viewState.loading.value = false
        val error = outcome.errorModel
        viewState.events.value = WalletViewModel.Event.ShowMessage(error?.localizedMessage, error?.resMessage)
        trackResult(
            didSucceed = false,
            serverCode = error?.serverCode,
            httpCode = error?.httpCode?.toString(),
            errorType = error?.exceptionMessage,
            errorMessage = error?.localizedMessage
        )
    }

    private fun onUpdateFailed(error: ErrorModel) {
        viewState.loading.value = false
        viewState.events.value = WalletViewModel.Event.ShowMessage(error.message)
        trackResult(didSucceed = false, errorMessage = error.message)
    }

    private fun trackResult(
        didSucceed: Boolean,
        serverCode: String? = null,
        httpCode: String? = null,
        errorType: String? = null,
        errorMessage: String? = null
    ) {
        val point = accessPoint ?: return
        addPaymentTracking.trackAddPaymentResult(
            didSucceed = didSucceed,
            cardType = viewState.cardModel.value?.method?.description,
            accessPoint = point,
            serverCode = serverCode.orEmpty(),
            httpCode = httpCode.orEmpty(),
            errorType = errorType.orEmpty(),
            errorMessage = errorMessage.orEmpty(),
            addType = ADD_TYPE
        )
    }

    private companion object {
        const val EDITION_MODE_ADD = "add"
        const val ADD_TYPE = "form"
    }
}
