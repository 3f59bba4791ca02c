/*
 * Turns a confirmed-purchase fulfillment model into display values for the checkout confirmation
 * screen. Actions enter through dispatchViewAction: a ConfirmPurchaseAction is rendered by
 * publishState, which runs six update steps that each post one id, text or UI model to its own
 * field of the shared state, while the other actions are passed on unchanged to state.events.
 * Strings come from the string resolver, prices are formatted through Prices, and the
 * offline-payment warning comes from checkout configuration.
 */
package app.checkout.payment

import app.checkout.payment.CheckoutViewAction.ConfirmPurchaseAction
import app.checkout.payment.CheckoutViewAction.DialogResultAction
import app.checkout.payment.CheckoutViewAction.EmptyAction
import app.checkout.payment.ConfirmPurchaseFulfillmentUiModel.TakeAwayFulfillmentUiModel
import app.checkout.payment.PaymentSummary.CombinedPayment
import app.checkout.payment.PaymentSummary.FullBalancePayment
import app.checkout.payment.PaymentSummary.SinglePayment
import app.data.source.CheckoutConfig
import app.ids2.StringIds
import app.payment2.ImageUrlType
import app.ui.StringResolver
import app.calendar.getDayName
import app.date.toCalendar
import br.com.miretec.checkout.config.alvivia.PaymentsOfflineMethodsWarningV2Value
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import validation.BaseViewModel
import java.math.BigDecimal
import java.util.Calendar

class CheckoutViewModel constructor(
    private val checkoutRemoteConfigService: CheckoutConfig, private val babel: FlavorConfig,
    private val stringResourceProvider: StringResolver) :
    BaseViewModel<ConfirmPurchaseViewModel, CheckoutViewAction>() {

    /**
     * One state object is created for each view model and returned as viewState, so every update
     * below writes to this same instance.
     */
    val state: ConfirmPurchaseViewModel = ConfirmPurchaseViewModel()

    override val viewState get() = state

    /**
     * A scheduled time takes precedence, so a scheduled take-away still gets the scheduled label;
     * only on-demand orders are split into take-away and delivery.
     */
    private fun updateActionState(data: ConfirmPurchaseFulfillmentUiModel) {
        when (data.schedulingTime) {
            is ConfirmPurchaseSchedulingTime.ScheduleTime -> state.badgeCount.postValue(StringIds.scheduledActionLabel)
            else -> when (data) {
                is TakeAwayFulfillmentUiModel -> state.badgeCount.postValue(StringIds.takeAwayActionLabel)
                else -> state.badgeCount.postValue(StringIds.deliveryActionLabel)
            }
        }
    }

    /**
     * Posts true only when the payment is a single offline payment and the configured warning is
     * enabled; the configured message is posted in every case, even when the flag is false.
     */
    private fun updateWarningState(data: ConfirmPurchaseFulfillmentUiModel) {
        val value: PaymentsOfflineMethodsWarningV2Value = checkoutRemoteConfigService.offlineMethodsWarning
        val payment = data.payment
        state.loading.postValue(payment is SinglePayment && payment.isPaymentOffline
            && value.enabled)
        state.errorMessage.postValue(value.message)
    }

    /**
     * A null model publishes no fields and instead emits EmptyAction through dispatchViewAction,
     * which relays it to state.events.
     */
    private fun publishState(data: ConfirmPurchaseFulfillmentUiModel?) {
        if (data != null) {
            updateActionState(data)
            updateWarningState(data)
            updateLabel(data)
            updateDeliveryDate(data)
            updateSummary(data)
            updatePriceBreakdown(data)
        } else dispatchViewAction(EmptyAction)
    }

    /**
     * Replaces every comma in the text, not just the first, with the resolved separator string.
     */
    private fun String.formatAddress() =
        replace(",", stringResourceProvider.getString(StringIds.addressSeparator))

    /**
     * Country-restricted flavors format the amount without fraction digits; otherwise Prices
     * decides how many digits to show.
     */
    private fun BigDecimal.formatPrice() = Prices.format(this@formatPrice, ignoreFractionDigits =  babel.isCountryRestricted)

    /**
     * Builds "mode title. detail. complement." with the commas in the detail replaced; the result
     * becomes the address content description.
     */
    private fun ConfirmPurchaseFulfillmentUiModel.describeSummary() = "${stringResourceProvider.getString(address.deliveryModeTitle)}. " +
        "${address.detail.formatAddress()}. ${address.complement}."

    /**
     * On-demand text fills the format with the minimum and maximum time; scheduled text fills it
     * with the start day name, start time and end time. The when has no else branch, so any new
     * scheduling-time subtype must be handled here before this compiles.
     */
    private fun ConfirmPurchaseFulfillmentUiModel.describeDeliveryDetail() = when (val schedulingTime = schedulingTime) {
        is ConfirmPurchaseSchedulingTime.OnDemandTime -> {
            val format = if (this is TakeAwayFulfillmentUiModel) StringIds.takeAwayOnDemandDetail
            else StringIds.deliveryOnDemandDetail
            stringResourceProvider.formatString(format, schedulingTime.minTime,
                schedulingTime.maxTime)
        }
        is ConfirmPurchaseSchedulingTime.ScheduleTime -> {
            val startCalendar = schedulingTime.startTime.toCalendar()
            val format = if (this is TakeAwayFulfillmentUiModel) StringIds.takeAwayScheduledDetail
            else StringIds.deliveryScheduledDetail
            stringResourceProvider.formatString(format, startCalendar.getDayName(stringResourceProvider),
                schedulingTime.startTime, schedulingTime.endTime)
        }
    }

    /**
     * Four cases: take-away or delivery, each either scheduled or on demand; any model that is not
     * take-away counts as delivery.
     */
    private fun updateLabel(data: ConfirmPurchaseFulfillmentUiModel) {
        val isScheduled = data.schedulingTime is ConfirmPurchaseSchedulingTime.ScheduleTime
        val deliveryLabel = when (data) {
            is TakeAwayFulfillmentUiModel -> if (isScheduled) StringIds.takeAwayScheduledTitle else StringIds.takeAwayOnDemandTitle
            else -> if (isScheduled) StringIds.deliveryScheduledTitle else StringIds.deliveryOnDemandTitle
        }
        state.stepIndex.postValue(deliveryLabel)
    }

    /**
     * The title prefers the drop point name and falls back to the address detail; take-away info
     * stays null unless the model is take-away.
     */
    private fun updateSummary(data: ConfirmPurchaseFulfillmentUiModel) {
        val takeAwayFulfillmentData = data as? TakeAwayFulfillmentUiModel
        val address = ConfirmPurchaseAddressUiModel(deliveryModeTitle = data.address.deliveryModeTitle,
            icon = data.address.icon,
            title = data.address.dropPointName ?: data.address.detail,
            subtitle = data.address.complement,
            takeAwayInfo = takeAwayFulfillmentData?.takeAwayDeliveryInfo,
            contentDescription = data.describeSummary())
        state.address.postValue(address)
    }

    /**
     * On-demand orders use the current time as their date, while scheduled orders use their start
     * time.
     */
    private fun updateDeliveryDate(data: ConfirmPurchaseFulfillmentUiModel) {
        val calendar = when (val schedulingTime = data.schedulingTime) {
            is ConfirmPurchaseSchedulingTime.OnDemandTime -> Calendar.getInstance()
            is ConfirmPurchaseSchedulingTime.ScheduleTime -> schedulingTime.startTime.toCalendar()
        }

        val delivery = ConfirmPurchaseDeliveryUiModel(date = calendar,
            title = stringResourceProvider.getString(data.schedulingTime.title),
            subtitle = data.schedulingTime.toDisplayText(stringResourceProvider),
            contentDescription = data.describeDeliveryDetail())
        state.delivery.postValue(delivery)
    }

    /**
     * Maps each payment summary kind to its UI model and formats amounts through formatPrice. In
     * the combined case the non-wallet payment is always placed first and the wallet second.
     */
    private fun updatePriceBreakdown(data: ConfirmPurchaseFulfillmentUiModel) {
        val payment = when (val payment = data.payment) {
            is FullBalancePayment -> ConfirmPurchasePaymentUiModel.FullBalancePayment(
                icon = payment.brandIcon.let(ImageUrlType::BrandIconUrl),
                walletAmount = payment.walletAmount.formatPrice(),
                contentDescription = stringResourceProvider.formatString(StringIds.walletPaymentDescription,
                    payment.walletAmount.formatPrice()))
            is SinglePayment -> ConfirmPurchasePaymentUiModel.SinglePayment(
                icon = payment.brandIcon.let(ImageUrlType::BrandIconUrl),
                title = payment.paymentTitle,
                subtitle = payment.paymentSubtitle,
                contentDescription = "${payment.paymentTitle}. ${payment.paymentSubtitle}.")
            is CombinedPayment -> ConfirmPurchasePaymentUiModel.CombinedPayment(
                firstCombinedPayment = ConfirmPurchasePaymentUiModel.CombinedPayment.CombinedPaymentUiModel(
                    paymentIcon = payment.paymentBrandIcon.let(ImageUrlType::BrandIconUrl),
                    paymentDescription = payment.paymentDescription,
                    paymentValue = payment.paymentAmount.formatPrice()),
                secondCombinedPayment = ConfirmPurchasePaymentUiModel.CombinedPayment.CombinedPaymentUiModel(
                    paymentIcon = payment.walletBrandIcon.let{ImageUrlType.BrandIconUrl(it)},
                    paymentDescription = payment.walletDescription,
                    paymentValue = payment.walletAmount.formatPrice()))
        }
        state.payment.postValue(payment)
    }

    /**
     * DialogResultAction and EmptyAction are relayed as events; a ConfirmPurchaseAction triggers a
     * full render and emits an event only when its data is null.
     */
    override fun dispatchViewAction(viewAction: CheckoutViewAction) {
        when (viewAction) {
            is EmptyAction, is DialogResultAction -> state.events.postValue(viewAction)
            is ConfirmPurchaseAction -> publishState(viewAction.confirmPurchaseData)
        }
    }
}
