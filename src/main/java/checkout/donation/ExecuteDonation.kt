/*
 * Runs a donation as a payment and reports how it ended. invoke reads the amount, campaign,
 * payment source and account from the purchased order's cart, builds a donation payment request
 * and a one-entry payment-method list, and calls processPayment once. On both success and failure
 * a DonationCompletedEvent goes through the events registry before the result is returned, so
 * listeners hear of every outcome.
 */
package checkout.donation

import app.cart.PurchasedOrderModel
import app.checkout.actions.CheckoutAction2
import app.checkout.actions.DonationCompletedEvent
import app.events2.EventsRouterRegistry
import app.order.extensions.customerAccountUuid
import app.order.extensions.donationValue
import app.order.extensions.isRoundUpDonationModeEnabled
import app.order.extensions.selectedDonationCampaign
import app.order.extensions.selectedPaymentSource
import app.payment.model.PaymentMethodGroup
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment.usecase.ProcessPaymentUseCase
import app.result2.Result2
import checkout.state.FailureDetails
import java.math.BigDecimal
import java.util.UUID

class ExecuteDonation(
    private val eventEmittersHolder: EventsRouterRegistry,
    private val processPayment: ProcessPaymentUseCase,
) : ExecuteDonationUseCase {
    private suspend fun dispatchEvent(
        purchasedOrderModel: PurchasedOrderModel,
        event: CheckoutAction2,
    ) = event.execute(eventEmittersHolder, purchasedOrderModel.cart)

    /**
     * Each call draws a fresh random UUID as subjectId, so every donation attempt gets its own
     * subject id, while the campaign id becomes the receiver.
     */
    private fun createPaymentRequest(
        donationCampaignId: String,
        accountUUID: String,
    ) = ProcessPaymentOptions(
        subject = SubjectType.DONATION,
        receiverType = ReceiverType.ONG,
        receiverId = donationCampaignId,
        subjectId = UUID.randomUUID().toString(),
        accountId = accountUUID,
    )

    /**
     * Wraps the whole donation amount in a single payment-method entry for the given group.
     */
    private fun buildPaymentMethods(
        paymentMethod: PaymentMethodGroup,
        donationAmount: BigDecimal,
    ) = listOf(
        ProcessPaymentPaymentMethod(
            paymentMethodModel = paymentMethod,
            amount = donationAmount
        )
    )

    override suspend fun invoke(
        purchasedOrder: PurchasedOrderModel,
    ): Result2<Unit, FailureDetails> {
        val cart = purchasedOrder.cart
        val donationAmount = cart.donationValue()
        val isRoundUpModeEnabled = cart.isRoundUpDonationModeEnabled()
        val selectedDonationCampaign = cart.selectedDonationCampaign()
        // A missing campaign, account, security parameters, brand or method code becomes an empty
        // string, here and below, rather than stopping the payment.
        val donationCampaignId = selectedDonationCampaign?.id.orEmpty()
        val donationCampaignName = selectedDonationCampaign?.name.orEmpty()
        val selectPaymentSource = cart.selectedPaymentSource
        val paymentMethodGroup = selectPaymentSource?.paymentMethod
        val additionalValues = cart.offlineCart.payment.additionalParameters
        val paymentMethods =
            paymentMethodGroup?.let { buildPaymentMethods(it, donationAmount) } ?: emptyList()
        val accountUUID = cart.customerAccountUuid().orEmpty()
        val processPaymentRequest = createPaymentRequest(donationCampaignId, accountUUID)
        val securityParameters = selectPaymentSource?.securityParameters.orEmpty()
        // The brand is the name of the group's first item, and an empty item list yields an empty
        // brand.
        val paymentBrand = paymentMethodGroup?.items?.firstOrNull()?.name.orEmpty()
        val paymentMethod = paymentMethodGroup?.code?.name.orEmpty()

        return when (
            val paymentResult =
                processPayment(
                    processPaymentPaymentMethods = paymentMethods,
                    paymentProcessOptions = processPaymentRequest,
                    additionalData = additionalValues,
                    contextInfo = securityParameters,
                )
        ) {
            is Result2.Success -> {
                // The success event is dispatched before returning, so the caller gets its result
                // only after dispatchEvent has finished.
                dispatchEvent(
                    purchasedOrder,
                    DonationCompletedEvent(
                        success = true,
                        campaignId = donationCampaignId,
                        campaignName = donationCampaignName,
                        donationValue = donationAmount,
                        paymentBrand = paymentBrand,
                        paymentMethod = paymentMethod,
                        isRoundUpModeEnabled = isRoundUpModeEnabled,
                    )
                )
                // The payment's success value is passed through unchanged as the donation result.
                Result2.Success(paymentResult.value)
            }

            is Result2.Failure -> {
                // A null message or a missing action becomes an empty string, and the same values
                // feed both the failure event and the returned failure.
                val failure =
                    FailureDetails.Failure(
                        message = paymentResult.value.message.orEmpty(),
                        action = paymentResult.value.action?.action.orEmpty(),
                    )
                dispatchEvent(
                    purchasedOrder,
                    DonationCompletedEvent(
                        success = false,
                        campaignId = donationCampaignId,
                        campaignName = donationCampaignName,
                        donationValue = donationAmount,
                        errorMessage = failure.message,
                        paymentBrand = paymentBrand,
                        paymentMethod = paymentMethod,
                        isRoundUpModeEnabled = isRoundUpModeEnabled,
                        expectedAction = failure.action,
                    )
                )
                Result2.Failure(failure)
            }
        }
    }
}
