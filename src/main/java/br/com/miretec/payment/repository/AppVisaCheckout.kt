/*
 * Sets up a Visa Checkout button for an order and turns the SDK's payment result into a wallet
 * object for observers. init expands and filters the order's payment options, builds a Profile and
 * PurchaseInfo, and registers this class as the button's result listener. The SDK later calls
 * onResult, which posts success or error into one shared LiveData. Callers read that LiveData
 * through visaCheckoutPaymentStatus(), so init must run before any result can arrive.
 */
package br.com.miretec.payment.repository

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.Fragment

import br.com.miretec.R
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.order.business.totalPrice
import br.com.miretec.webservice.toolkit.JSONUtils

import com.visa.checkout.CheckoutButton
import com.visa.checkout.Profile
import com.visa.checkout.PurchaseInfo
import com.visa.checkout.VisaCheckoutSdk
import com.visa.checkout.VisaPaymentSummary

import javax.inject.Inject

class AppVisaCheckout @Inject
constructor(val application: Application) : VisaCheckout, VisaCheckoutSdk.VisaCheckoutResultListener {

    private val sandboxKey =
        application.resources.getString(R.string.visa_checkout_sandbox_key)

    // Only onResult writes this, using postValue so results can arrive off the main thread; each
    // post replaces the previous value.
    private val visaCheckoutPaymentStatus =
        MutableLiveData<Resource<VisaCheckoutWallet>>()

    // Each payment's options are split so that every model holds exactly one option. For example,
    // a payment with options [A, B], where only A is Visa Checkout, yields two single-option
    // models, and only the model holding A is kept.
    override fun init(
        checkoutButton: CheckoutButton,
        fragment: Fragment,
        orderModel: OrderModel,
        payments: List<OrderPaymentModel>
    ) {
        // separating into a new list the payments options which can contain more than one method in its options
        val visaCheckoutPayments = payments.flatMap { paymentModel ->
            paymentModel.options.map { orderPaymentOptionEntity ->
                OrderPaymentModel().apply {
                    entity = paymentModel.entity
                    options = listOf(orderPaymentOptionEntity)
                }
            }
        }.filter {
            it.options.any {
                it.isVisaCheckout()
            }
        }

        // first throws NoSuchElementException when no option qualifies, so init needs at least one
        // Visa Checkout option among the payments.
        visaCheckoutPayments.first {
            it.options.any {
                it.isVisaCheckout()
            }
        }.also { orderPaymentModel ->

            // the Visa Checkout api key comes from the gateway options of the payment option
            val key = orderPaymentModel.options[0]
                .gatewayOptions[GATEWAY_OPTION_KEY] as String? ?: ""

            // Passing this as the listener is what routes the SDK's outcome to onResult.
            checkoutButton.init(
                fragment.activity,
                getProfile(
                    key,
                    visaCheckoutPayments.map {
                        // The descriptions of all kept options, not just the chosen one, decide
                        // which card brands the profile accepts.
                        it.options[0].po_description
                    }
                ),
                getPurchaseInfo(orderModel),
                this@AppVisaCheckout
            )

        }
    }

    private fun getProfile(
        apiKey: String,
        availablePaymentOptions: List<String>
    ): Profile {
        return Profile.ProfileBuilder(apiKey, "https://secure.checkout.visa.com")
            .setDataLevel("FULL")
            .setCardBrands(getAcceptedCardBrands(availablePaymentOptions))
            .build()
    }

    private fun getPurchaseInfo(orderModel: OrderModel): PurchaseInfo {
        // The order total is passed both as the purchase total and as the subtotal, in Brazilian
        // reais.
        return PurchaseInfo.PurchaseInfoBuilder(orderModel.totalPrice(), "BRL")
            .setReviewMessage(
                application.getString(R.string.visa_checkout_review_message)
            )
            .setSubTotal(orderModel.totalPrice())
            .setShippingAddressRequired(false)
            .setUserReviewAction("Pay")
            .build()
    }

    // Only the four listed descriptions are passed through and any other value is dropped, so
    // ["VISA", "OTHER"] gives ["VISA"]. Duplicates are kept.
    private fun getAcceptedCardBrands(
        paymentOptions: List<String>
    ): Array<String> {
        val cardBrand = mutableListOf<String>()
        paymentOptions.forEach { paymentOption ->
            when (paymentOption) {
                "MASTERCARD" -> cardBrand.add("MASTERCARD")
                "ELO" -> cardBrand.add("ELO")
                "AMEX" -> cardBrand.add("AMEX")
                "VISA" -> cardBrand.add("VISA")
            }
        }
        return cardBrand.toTypedArray()
    }

    // A null summary posts nothing, so observers keep their previous value.
    override fun onResult(visaPaymentSummary: VisaPaymentSummary?) {
        visaPaymentSummary?.let { paymentSummary ->
            val status = paymentSummary.statusName
            // Only the status name "payment.success" produces a success value, and every other
            // status posts an error.
            when (status) {
                ("payment.success") -> {

                    // The partial instrument comes back as JSON text and is parsed for the last
                    // four digits and card brand. If parsing returns null, nothing is posted.
                    JSONUtils.getObject(
                        paymentSummary["partialPaymentInstrument"].toString(),
                        VisaCheckoutWallet.PartialPaymentInstrument::class.java
                    )?.let { partialPayment ->
                        visaCheckoutPaymentStatus.postValue(
                            Resource.success(
                                VisaCheckoutWallet(
                                    type = VisaCheckoutWallet.Type.VISA_CHECKOUT,
                                    encKey = paymentSummary.encKey,
                                    encPaymentData = paymentSummary.encPaymentData,
                                    lastFourNumbers = partialPayment.lastFourDigits,
                                    callId = paymentSummary.callId,
                                    cardBrand = partialPayment.paymentType.cardBrand
                                )
                            )
                        )
                    }
                }
                else -> visaCheckoutPaymentStatus
                    .postValue(Resource.error())
            }
        }
    }

    // Returns the same instance on every call, so all observers see the same results.
    override fun visaCheckoutPaymentStatus(): MutableLiveData<Resource<VisaCheckoutWallet>> {
        return visaCheckoutPaymentStatus
    }

    companion object {
        /**
         * The entry in an option's gatewayOptions that holds the Visa Checkout API key.
         */
        private const val GATEWAY_OPTION_KEY = "ifood.gateway.vco.api_key"
    }
}
