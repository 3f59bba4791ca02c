/*
 * Fetches the TIP payment list and keeps only the credit methods whose brand the merchant accepts.
 * It then writes them into the offline cart's valvaLia state through updateCheckout. invoke calls
 * the private loader and passes its result to ifSuccess. That block calls the private setter,
 * which stores the list and clears shouldLoadAllowedPaymentMethods in a single copy.
 */
package app.checkout.valvalia

import app.cart.ValvaLiaPaymentMethod
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import errors.ErrorModel
import app.events2.EventsRouterRegistry
import app.navigation.PaymentListType
import app.payment.model2.PaymentMethodType2
import app.payment.usecase.GetAvailablePaymentMethodsUseCase
import app.result2.Result2
import app.result2.ifSuccess

class LoadAllowedValvaLiaPaymentMethods(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase
) : BaseCheckoutUseCase(), ValvaLiaPaymentMethodsLoader {
    /**
     * Hands the injected mediator and registry to BaseCheckoutUseCase under the property names it
     * declares.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    /**
     * Turns a successful fetch into a filtered list and passes a failure's error through
     * unchanged. A null success value becomes an empty list, which is still a success.
     */
    private suspend fun getAllowedValvaLiaPaymentMethods(): Result2<List<ValvaLiaPaymentMethod>, ErrorModel> =
        when (val result = getAvailablePaymentMethodsUseCase(
            listType = PaymentListType.TIP
        )) {
            is Result2.Success -> {
                (result.value?.filter {
                    // Both tests must hold. Of an accepted credit method, an accepted method with
                    // another code and a non-accepted credit method, only the first survives.
                    it.brand.acceptByMerchant && it.method.code == PaymentMethodType2.CREDIT
                }?.map {
                    // Keeps only the method code, type code and display name of each entry.
                    ValvaLiaPaymentMethod(
                        paymentMethodCode = it.method.code,
                        paymentTypeCode = it.type.code,
                        paymentMethodName = it.name
                    )
                } ?: emptyList()).let { Result2.Success(it) }
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }

    override suspend fun invoke(updateCheckoutHandler: UpdateCheckoutHandler) {
        // With a successful empty list, an empty list is still stored and the load flag is
        // cleared.
        getAllowedValvaLiaPaymentMethods().ifSuccess {
            setAllowedValvaLiaPaymentMethods(updateCheckoutHandler, it)
        }
    }

    private suspend fun setAllowedValvaLiaPaymentMethods(
        updateCheckoutHandler: UpdateCheckoutHandler,
        allowedPaymentMethods: List<ValvaLiaPaymentMethod>
    ) = updateCheckout(
        updateCheckoutHandler
    ) {
        copy(
            offlineCart = offlineCart.copy(
                valvaLia = offlineCart.valvaLia.copy(
                    allowedPaymentMethods = allowedPaymentMethods,
                    shouldLoadAllowedPaymentMethods = false
                )
            )
        )
    }
}
