/*
 * Shows the card brands of one addable ticket payment and reacts when the user picks one. A
 * PaymentFlowStarted action stores the options, the access point and whether this is a market or a
 * meal flow, then publishes the mapped items. A later PaymentCodeSelected action uses that stored
 * state to start ticket authentication or post a result event, and then reports the click.
 * PaymentFlowStarted must be handled first, because the lateinit fields are read on selection and
 * throw if still unset.
 */
package app.factories2

import analytics.tracking.PaymentMethodsTracking
import androidx.lifecycle.viewModelScope
import app.groceries.factories.PaymentMethodListMapper
import app.navigation.AccessPoint2
import app.payment.model.AddablePaymentComponentModel
import app.payment.model.AddablePaymentComponentOptionModel
import app.payment.model.TicketType
import app.payment.model2.PaymentMethodType2
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import payment.presentation.PaymentAction
import payment.presentation.TicketPaymentViewModel
import validation.BaseViewModel

class CardBrandListViewModel(
    override val viewState: TicketPaymentViewModel,
    private val brandPaymentModelsToPaymentUiModelsMapper: PaymentMethodListMapper,
    private val eventRouter: PaymentMethodsTracking
) : BaseViewModel<TicketPaymentViewModel, PaymentAction>() {

    /**
     * Set only by loadPaymentOptions and read in selectPayment, together with the two fields
     * below.
     */
    private lateinit var paymentType: PaymentType
    private lateinit var paymentOptions: List<AddablePaymentComponentOptionModel>
    private lateinit var accessPoint: AccessPoint2

    /**
     * Only these two codes lead to ticket authentication, for example "TICKET" gives MEAL_TICKET.
     * Any other code gives null and goes to the voucher branch in selectPayment.
     */
    private fun mapTicketType(paymentCode: String): TicketType? =
        when (paymentCode) {
            "TICKET" -> TicketType.MEAL_TICKET
            "TICKET_FOOD_VOUCHER" -> TicketType.MARKET_TICKET
            else -> null
        }

    /**
     * If no option matched the code, the URL and the id fall back to empty strings, so the event
     * is still posted.
     */
    private fun postSelectedPayment(paymentCode: AddablePaymentComponentOptionModel?, ticketType: TicketType) {
        val authenticationUrl = paymentCode?.paymentMethodTicketAuthUrl ?: ""
        val ticketId = paymentCode?.id ?: ""

        viewState.events.postValue(
            TicketPaymentViewModel.TicketEvent.InitTicketPaymentAuthentication(ticketType, authenticationUrl, ticketId)
        )
    }

    private fun loadPaymentOptions(paymentModel: AddablePaymentComponentModel, accessPoint: AccessPoint2) {
        this.accessPoint = accessPoint
        // Only FOOD_VOUCHER gives MARKET. Every other method code, known or not, is treated as
        // MEAL.
        this.paymentType = if (paymentModel.paymentMethodCode == PaymentMethodType2.FOOD_VOUCHER) {
            PaymentType.MARKET
        } else {
            PaymentType.MEAL
        }
        this.paymentOptions = paymentModel.options
        val paymentMethods = brandPaymentModelsToPaymentUiModelsMapper.mapFrom(paymentModel)
        viewState.items.postValue(paymentMethods)
    }

    private fun sendAccessPointEvent(code: String, id: String) {
        // The tracker gets the access point name, then the id argument, then the code.
        // selectPayment passes the payment type description as the id.
        eventRouter.clickAddPaymentMethods(accessPoint.name, id, code)
    }

    /**
     * The two listed codes post Completed without an id. Any other code posts PaymentIdReceived
     * with the matched option id, which is null if no option had that code.
     */
    private fun postFoodVoucherAuth(paymentCode: String, ticketId: String?) {
        when (paymentCode) {
            "IFOOD_FOOD_VOUCHER",
            "IFV" -> viewState.events.postValue(TicketPaymentViewModel.TicketEvent.Completed)
            else -> viewState.events.postValue(TicketPaymentViewModel.TicketEvent.PaymentIdReceived(ticketId))
        }
    }

    /**
     * Same split as postFoodVoucherAuth: the two listed codes post Cancelled, and other codes post
     * PaymentIdReceived with the option id.
     */
    private fun postMealVoucherAuth(paymentCode: String, ticketId: String?) {
        when (paymentCode) {
            "IFOOD_MEAL_VOUCHER",
            "IMV" -> viewState.events.postValue(TicketPaymentViewModel.TicketEvent.Cancelled)
            else -> viewState.events.postValue(TicketPaymentViewModel.TicketEvent.PaymentIdReceived(ticketId))
        }
    }

    override fun dispatchViewAction(viewAction: PaymentAction) = when (viewAction) {
        is PaymentAction.PaymentFlowStarted -> loadPaymentOptions(viewAction.paymentModel, viewAction.accessPoint)
        is PaymentAction.PaymentCodeSelected -> selectPayment(viewAction.paymentCode)
    }.asExhaustive()

    private fun selectPayment(paymentCode: String) {
        viewModelScope.launch {
            val ticketType = mapTicketType(paymentCode)
            val paymentOption = paymentOptions.firstOrNull { it.code == paymentCode }
            // postSelectedPayment returns Unit, which is not null, so the elvis branch runs only
            // when mapTicketType returned null.
            ticketType?.run {
                postSelectedPayment(paymentOption, ticketType)
            } ?: kotlin.run {
                when (paymentType) {
                    PaymentType.MARKET -> postFoodVoucherAuth(paymentCode, paymentOption?.id)
                    PaymentType.MEAL -> postMealVoucherAuth(paymentCode, paymentOption?.id)
                }
            }
            // Tracking runs after either branch, for every selection.
            sendAccessPointEvent(paymentCode, paymentType.description)
        }
    }

    /**
     * The description is the value sent to the tracker in place of an id.
     */
    private enum class PaymentType(val description: String) {
        MEAL("vale-refeição"),
        MARKET("vale-alimentação")
    }
}
