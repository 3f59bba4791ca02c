/*
 * Runs a donation screen by turning incoming PaymentAction events into updates of a shared
 * DonationViewState. A CampaignConfig action stores the campaign id and starts a load through the
 * campaign use case. A loaded campaign is mapped to a UI model and cached, and its preset values
 * are published per priority. Later actions change private fields: a custom amount, a priority
 * preset, a payment selection and an account uuid. Each of those changes recomputes the title, the
 * priority checks and whether "next" is enabled. A PaymentSourceWithData action sends the chosen
 * amount through ProcessPaymentUseCase, and the result is turned into navigation events and
 * analytics calls.
 */
package app.donation5

import androidx.lifecycle.viewModelScope
import app.core.factory3.DonationCampaignUIModel
import app.core.factory3.DonationExtraValueUIModel
import app.core.factory3.DonationValue
import app.core.factory3.DonationViewModel as DonationViewState
import app.core.factory3.DonationViewModel.LoadState
import app.core.factory3.DonationViewModel.ViewEvent
import app.core.factory3.PaymentAction
import app.core.factory3.Priority
import app.donation.config.DonationRemoteConfig
import app.donation.model.DonationCampaignModel
import app.donation.model.DonationDetailsModel
import app.factory.order2.DonationDetailsMapper
import app.factory.order2.DonationPriceMapper
import app.factory.wrapper2.DonationAnalytics
import app.payment.model.PaymentMethodGroup as PaymentMethodModel
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment.usecase.ProcessPaymentUseCase
import app.payment5.PaymentSourceModel
import app.result2.Result2
import br.com.miretec.core.model.Prices
import donation.usecase.CampaignDetailsUseCase
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import errors.ErrorModel
import payment.failure.PaymentIssue
import address3.SessionRepository2 as SessionRepository
import validation.BaseViewModel

/**
 * Exposes uiState as the view state of BaseViewModel and receives every user input through
 * dispatchViewAction.
 */
internal class DonationViewModel(
    private val getCampaignDetails: CampaignDetailsUseCase,
    private val donationEventsRouter: DonationAnalytics,
    private val donationRemoteConfig: DonationRemoteConfig,
    private val donationCampaignUiMapper: DonationDetailsMapper,
    private val donationCampaignDetailsMapper: DonationPriceMapper,
    private val sessionRepository: SessionRepository,

    private val processPaymentUseCase: ProcessPaymentUseCase
) : BaseViewModel<DonationViewState, PaymentAction>() {

    /**
     * Extra value of the loaded campaign; it stays null until a load finishes or when the campaign
     * has none, and while null both emitDonationDetails and the help icon are off.
     */
    private var donationOption: DonationExtraValueUIModel? = null
    /**
     * Preset amount resolved from the selected priority; 0.0 means no preset, and setting a custom
     * amount resets it to 0.0.
     */
    private var defaultAmount: Double = 0.0
    /**
     * Cached mapped campaign, written at the start of loadCampaignDetails; while null,
     * prepareDonation does nothing and the analytics campaign id and name are empty or null.
     */
    private var campaignDetails: DonationCampaignUIModel? = null
    private var paymentSelection: PaymentSourceModel? = null
    /**
     * Custom amount typed by the user; 0.0 means none was given.
     */
    private var selectedAmount: Double = 0.0
    val uiState = DonationViewState()
    override val viewState: DonationViewState get() = uiState
    /**
     * Lazy, so the remote config is read once, on the first updateCampaign, and later config
     * changes are not picked up.
     */
    private val donationEnabledFlag by lazy { donationRemoteConfig.isPreDonationSharingEnabled() }
    private val anonymousEnabledFlag by lazy { donationRemoteConfig.isAfterDonationSharingEnabled() }
    private var selectedIndex: Int = -1
    /**
     * Sent to the campaign use case on every load; a null id from CampaignConfig becomes "" and is
     * still sent.
     */
    private var campaignId: String = ""
    private var placeholderAmount: String = ""
    private var selectedPriority: Priority = Priority.LOW
    /**
     * Holds the account uuid from AccountSelected and is sent as accountId in the payment options;
     * it is "" until such an action arrives.
     */
    private var message: String = ""

    /**
     * Returns 0.0 when no campaign is loaded or when no preset matches the priority, and that
     * keeps "next" disabled unless a custom amount exists.
     */
    private fun getAmountForPriority(lowest: Priority): Double {
        return campaignDetails?.donation?.defaultValues?.find { it.type == lowest }?.value ?: 0.0
    }

    /**
     * For example, 25.0 gives Prices.format(25.0), while 0.0 shows the placeholder text from
     * CampaignConfig.
     */
    private fun formatSelectedAmount(): String {
        return if (selectedAmount > 0) Prices.format(selectedAmount) else placeholderAmount
    }

    /**
     * The campaign is both the subject and the receiver; the selected account goes as the payer's.
     */
    private fun buildDonation(donationDetails: DonationDetailsModel): ProcessPaymentOptions {
        return ProcessPaymentOptions(
            subject = SubjectType.DONATION,
            receiverType = ReceiverType.ONG,
            receiverId = donationDetails.campaignId,
            subjectId = donationDetails.campaignId,
            accountId = message
        )
    }

    /**
     * The Double goes through toString before BigDecimal, so 10.1 becomes exactly 10.1 rather than
     * its binary expansion; the list always holds one entry.
     */
    private fun createPaymentItems(
        paymentMethod: PaymentMethodModel,
        amount: Double
    ): List<ProcessPaymentPaymentMethod> {
        return listOf(
            ProcessPaymentPaymentMethod(paymentMethod, BigDecimal(amount.toString()))
        )
    }

    /**
     * The id is stored before refreshDetails because the launched load reads campaignId.
     */
    private fun updateCampaign(campaignId: String?, customButtonDefaultText: String?) {
        this.campaignId = campaignId.orEmpty()
        this.placeholderAmount = customButtonDefaultText.orEmpty()

        refreshDetails()

        uiState.backEnabled.postValue(isDonationEnabled())
        uiState.closeVisible.postValue(isAnonymousEnabled())
    }

    /**
     * isCustomValue receives isDonation, and the only shown caller passes false.
     */
    private fun trackDonation(
        subjectName: String?,
        subjectId: String?,
        amount: Number,
        isDonation: Boolean,
        paymentMethod: PaymentMethodModel?
    ) {
        donationEventsRouter.trackPayment(
            isAuthenticated = sessionRepository.isLoggedIn(),
            campaignName = subjectName,
            campaignId = subjectId,
            donationValue = amount,
            isCustomValue = isDonation,
            payment = paymentMethod
        )
    }

    /**
     * The local named selectedAmount holds the campaign, so this.selectedAmount is needed to reach
     * the field. The amount is sent in hundredths, so 12.5 becomes 1250 through movePointRight(2).
     */
    private fun trackPaymentResult(
        success: Boolean,
        issue: PaymentIssue?,
        paymentMethod: PaymentMethodModel?
    ) {
        val selectedAmount = campaignDetails
        donationEventsRouter.trackDonation(
            isSuccess = success,
            campaignId = selectedAmount?.id.orEmpty(),
            campaignName = selectedAmount?.name,
            donationValue = BigDecimal(getSelectedAmount().toString()).movePointRight(2).toLong(),
            failureStatus = issue?.message,
            isCustomValue = this.selectedAmount > 0,
            paymentBrand = paymentMethod?.items?.firstOrNull()?.description,
            paymentMethod = paymentMethod?.code?.description,
            priority = selectedPriority.name
        )
    }

    /**
     * Reports the access point together with whatever campaign and payment selection exist at that
     * moment; any of the values may be null.
     */
    private fun trackPaymentMethod(accessPoint: String) {
        val paymentMethod = paymentSelection?.paymentMethod
        val selectedAmount = campaignDetails
        donationEventsRouter.trackAccess(
            accessPoint,
            selectedAmount?.id,
            selectedAmount?.name,
            paymentMethod?.items?.firstOrNull()?.description,
            paymentMethod?.code?.description
        )
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = index
        updateButtonState()
    }

    /**
     * A null value is ignored. Otherwise the custom amount replaces the preset, because
     * defaultAmount is cleared.
     */
    private fun setAmount(value: Double?) {
        value?.also { amount ->
            selectedAmount = amount
            defaultAmount = 0.0
            refreshState()
        }
    }

    /**
     * Clears the custom amount so the preset applies; refreshState then rewrites the title with
     * formatSelectedAmount, which again yields the placeholder.
     */
    private fun setPriority(priority: Priority) {
        defaultAmount = getAmountForPriority(priority)
        selectedAmount = 0.0
        uiState.title.setValue(placeholderAmount)
        selectedPriority = priority
        refreshState()
    }

    /**
     * Failure path: the failure is reported first and the state leaves LOADING. Navigation follows
     * only when the first payment item has a method, so an empty list stops after the tracking.
     */
    private fun onPaymentResult(
        issue: PaymentIssue,
        paymentList: List<ProcessPaymentPaymentMethod>
    ) {
        val selectedPayment = paymentList.firstOrNull()
        val paymentMethod = selectedPayment?.paymentMethodModel
        trackPaymentResult(false, issue, paymentMethod)
        uiState.keyboardVisible.postValue(false)
        uiState.state.postValue(LoadState.SUCCESS)
        if (paymentMethod != null) {
            handlePaymentResult(issue, paymentMethod)
        }
    }

    /**
     * setValue needs the main thread; it is reached from viewModelScope, whose default dispatcher
     * is the main one. The image url may be null.
     */
    private fun onDonationSuccess() {
        val paymentMethod = paymentSelection?.paymentMethod
        uiState.keyboardVisible.postValue(false)
        uiState.state.setValue(LoadState.SUCCESS)
        val url = campaignDetails?.image?.url
        uiState.navigation.postValue(ViewEvent.ShowImage(url))
        trackPaymentResult(true, null, paymentMethod)
    }

    /**
     * Emits nothing without an extra value; previousValue carries the current custom amount, which
     * is 0.0 when only a preset was chosen.
     */
    private fun emitDonationDetails() {
        val donationOption = donationOption ?: return
        uiState.navigation.setValue(
            ViewEvent.CampaignAdded(
                extraValue = donationOption,
                previousValue = selectedAmount,
                campaignId = campaignDetails?.id,
                campaignName = campaignDetails?.name
            )
        )
    }

    /**
     * Does nothing if no campaign is cached. A selection without a payment method closes the
     * screen instead of paying.
     */
    private fun prepareDonation(
        paymentSourceWrapper: PaymentSourceModel?,
        additionalData: Map<String, String>
    ): Job {
        return viewModelScope.launch {
            campaignDetails?.also { details ->
                val donationDetails = donationCampaignDetailsMapper.mapFrom(details)
                if (paymentSourceWrapper?.paymentMethod == null) {
                    emitFormReset()
                } else {
                    processDonation(donationDetails, paymentSourceWrapper, additionalData)
                }
            }
        }
    }

    /**
     * The amount is tracked before the payment starts; getSelectedAmount picks the custom value
     * over the preset.
     */
    private fun processDonation(
        donationDetails: DonationDetailsModel,
        paymentSourceWrapper: PaymentSourceModel?,
        additionalData: Map<String, String>
    ) {
        val paymentMethod = paymentSourceWrapper?.paymentMethod
        val amount = getSelectedAmount()
        val options = buildDonation(donationDetails)
        if (paymentSourceWrapper != null && paymentMethod != null) {
            val items = createPaymentItems(paymentMethod, amount)
            trackDonation(
                subjectName = donationDetails.institutionName,
                subjectId = donationDetails.campaignId,
                amount = amount,
                isDonation = false,
                paymentMethod = paymentMethod
            )
            processPayment(
                payments = items,
                options = options,
                additionalData = additionalData,
                securityParameters = paymentSourceWrapper.securityParameters
            )
        }
    }

    /**
     * LOW, MEDIUM and HIGH fill selectedValue, suggestedValue and customValue; a missing priority
     * leaves its slot null.
     */
    private fun updatePriorityAmounts(defaultValues: List<DonationValue>) {
        uiState.selectedValue.setValue(defaultValues.find { it.type == Priority.LOW })
        uiState.suggestedValue.setValue(defaultValues.find { it.type == Priority.MEDIUM })
        uiState.customValue.setValue(defaultValues.find { it.type == Priority.HIGH })
    }

    /**
     * ActionIssue asks the screen to complete a further payment step with the same amount; any
     * other issue dismisses the screen.
     */
    private fun handlePaymentResult(issue: PaymentIssue, paymentMethod: PaymentMethodModel) {
        if (issue is PaymentIssue.ActionIssue) {
            uiState.navigation.postValue(
                ViewEvent.PaymentResult(
                    payment = paymentMethod,
                    paymentAction = issue.paymentAction,
                    amount = BigDecimal(getSelectedAmount().toString())
                )
            )
        } else {
            handlePaymentError(issue, paymentMethod)
        }
    }

    /**
     * Reports the failure to analytics again after onPaymentResult has already reported it once.
     */
    private fun handlePaymentError(issue: PaymentIssue, paymentMethod: PaymentMethodModel) {
        uiState.keyboardVisible.postValue(false)
        uiState.navigation.postValue(ViewEvent.Dismiss)
        trackPaymentResult(success = false, issue, paymentMethod)
    }

    /**
     * A slot is checked only while a preset amount exists. For example, MEDIUM with defaultAmount
     * 0.0 leaves all three unchecked, and so does any custom amount, since it zeroes the preset.
     * Null slots stay null.
     */
    private fun updatePriorityStates() {
        val enabled = defaultAmount > 0.0
        uiState.selectedValue.setValue(
            uiState.selectedValue.value?.copy(
                checked = selectedPriority == Priority.LOW && enabled
            )
        )
        uiState.suggestedValue.setValue(
            uiState.suggestedValue.value?.copy(
                checked = selectedPriority == Priority.MEDIUM && enabled
            )
        )
        uiState.customValue.setValue(
            uiState.customValue.value?.copy(
                checked = selectedPriority == Priority.HIGH && enabled
            )
        )
    }

    /**
     * The keyboard flag is raised while the call runs; onDonationSuccess or onPaymentResult lowers
     * it.
     */
    private fun processPayment(
        payments: List<ProcessPaymentPaymentMethod>,
        options: ProcessPaymentOptions,
        additionalData: Map<String, String>,
        securityParameters: Map<String, String>
    ) {
        viewModelScope.launch {
            uiState.keyboardVisible.postValue(true)
            when (val result =
                processPaymentUseCase(
                    payments,
                    options,
                    additionalData,
                    securityParameters
                )) {
                is Result2.Success -> {
                    onDonationSuccess()
                }
                is Result2.Failure -> {
                    onPaymentResult(issue = result.value, payments)
                }
            }
        }
    }

    private fun showCampaignName(campaignDetails: DonationCampaignUIModel) {
        uiState.subtitle.setValue(campaignDetails.name)
    }

    private fun setMessage(accountSelected: PaymentAction.AccountSelected) {
        this.message = accountSelected.accountUuid
    }

    /**
     * A null selection disables "next" until another method is chosen.
     */
    private fun setPaymentSelection(paymentSourceModel: PaymentSourceModel?, accessPoint: String) {
        paymentSelection = paymentSourceModel
        updateButtonState()
        trackPaymentMethod(accessPoint)
    }

    private fun getSelectedAmount(): Double {
        // A custom amount takes precedence over the preset one
        return if (!(selectedAmount > 0.0)) defaultAmount else selectedAmount
    }

    /**
     * True when either amount is positive; e.g. custom 0.0 with preset 10.0 counts as having an
     * amount.
     */
    private fun hasAmount() = selectedAmount > 0.0 || defaultAmount > 0.0
    private fun isAnonymousEnabled() = anonymousEnabledFlag
    private fun isDonationEnabled() = donationEnabledFlag

    private fun emitFormReset() {
        uiState.navigation.postValue(ViewEvent.Close)
    }

    /**
     * Reached from Confirm; it reloads the campaign rather than paying.
     */
    private fun onRetry() {
        refreshDetails()
    }

    private fun refreshDetails() {
        updateDonationDetails()
    }

    /**
     * Order matters: the title and pay visibility come from the custom amount, and the checks and
     * button state are read after the amounts are set.
     */
    private fun refreshState() {
        uiState.title.setValue(formatSelectedAmount())
        uiState.payVisible.setValue(selectedAmount > 0.0)
        updatePriorityStates()
        updateButtonState()
    }

    /**
     * Next needs both an amount and a payment method; e.g. a preset of 10.0 with no selection
     * keeps it disabled. The keyboard flag is cleared on every call.
     */
    private fun updateButtonState() {

        val paymentMethod = paymentSelection?.paymentMethod
        uiState.keyboardVisible.postValue(false)
        uiState.nextEnabled.postValue(
            hasAmount() && paymentMethod != null
        )
    }

    /**
     * The campaign id from the A/B config, or "" when null, is passed to the mapper. The result is
     * cached before the presets are published, and refreshState runs after updatePriorityAmounts
     * so the checks apply to the fresh slots.
     */
    private fun loadCampaignDetails(campaignDetails: DonationCampaignModel) {
        viewModelScope.launch {
            val activePage = donationRemoteConfig.campaignIdFromABTest()
            val campaignUiModel = donationCampaignUiMapper.mapDetails(activePage.orEmpty(), campaignDetails).also {
                this@DonationViewModel.campaignDetails = it
            }
            val details = campaignUiModel.donation

            donationOption = details.extraValue
            updatePriorityAmounts(details.defaultValues)
            uiState.dialog.setValue(campaignUiModel)

            uiState.helpVisible.setValue(donationOption != null)
            refreshState()
            showCampaignName(campaignUiModel)
            uiState.state.setValue(LoadState.SUCCESS)
        }
    }

    /**
     * Any failure ends in ERROR, whatever the error model holds.
     */
    private fun showError(error: ErrorModel) {
        uiState.state.setValue(LoadState.ERROR)
    }

    /**
     * Shows LOADING first; a success hands off to loadCampaignDetails, which launches its own
     * coroutine, so SUCCESS is set later.
     */
    private fun updateDonationDetails(): Job {
        return viewModelScope.launch {
            uiState.state.setValue(LoadState.LOADING)
            when (val result = getCampaignDetails(campaignId
                )) {
                is Result2.Success -> {
                    loadCampaignDetails(result.value)
                }
                is Result2.Failure -> {
                    showError(result.value)
                }
            }
        }
    }

    /**
     * Actions not listed here, such as other PaymentAction subtypes, are ignored. Retry emits the
     * campaign-added event, and Confirm reloads the details.
     */
    override fun dispatchViewAction(viewAction: PaymentAction) {
        when (viewAction) {
            is PaymentAction.CampaignConfig -> {
                updateCampaign(viewAction.campaignId, viewAction.customButtonDefaultText)
            }
            is PaymentAction.AccountSelected -> {
                setMessage(viewAction)
            }
            is PaymentAction.QuantityChanged -> {
                setSelectedIndex(viewAction.quantity)
            }
            is PaymentAction.PaymentSourceSelected -> {
                setPaymentSelection(viewAction.paymentSourceModel, viewAction.accessPoint)
            }
            is PaymentAction.CustomValueSelected -> {
                setAmount(viewAction.value)
            }

            is PaymentAction.PrioritySelected -> {
                setPriority(viewAction.priority)
            }
            is PaymentAction.Retry -> {
                emitDonationDetails()
            }
            is PaymentAction.PaymentSourceWithData -> {
                prepareDonation(
                    viewAction.paymentSourceModel,
                    viewAction.additionalData
                )
            }
            is PaymentAction.Confirm -> {
                onRetry()
            }
            else -> {
            }
        }
    }
}
