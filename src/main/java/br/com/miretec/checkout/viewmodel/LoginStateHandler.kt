/*
 * Handles the login state seen while a new address is applied at checkout, reading the mediator,
 * view model, pending order and delivery fee from the enclosing LoginAddressHandler. Both branches
 * record a checkout view only when outer.newOrder and newAddress are both non-null. hasTaxDocument
 * is true only for a document that passes isDocumentValid. A logged-in user waits for one
 * preSelectedPayment emission and records a re-quoted view. A logged-out user gets an unquoted
 * view, followed by a login-menu event with CHECKOUT as origin.
 */
package br.com.miretec.checkout.viewmodel

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.toolkit.isDocumentValid
import br.com.miretec.toolkit.removeAndAddSource

internal class LoginStateHandler(
    private val outer: LoginAddressHandler,
    private val newAddress: AddressEntity?
) : Function1<Boolean?, Unit> {
    override fun invoke(isLogged: Boolean?) {
        val mediator = outer.mediator
        val viewModel = outer.viewModel
        // isLogged is detached before branching, so this handler acts on a single login value.
        mediator.removeSource(viewModel.isLogged)
        if (isLogged == true) {
            mediator.removeAndAddSource(viewModel.preSelectedPayment, object : Function1<Boolean?, Unit> {
                override fun invoke(preSelected: Boolean?) {
                    mediator.removeSource(viewModel.preSelectedPayment)
                    // newOrder is read when the payment emission arrives, not when login was seen,
                    // so it reflects the outer handler's value at that moment.
                    val newOrder = outer.newOrder
                    if (newOrder != null && newAddress != null) {
                        viewModel.checkoutEventsUseCases.viewCheckout(
                            order = newOrder,
                            deliveryFee = outer.deliveryFeeResource.data?.deliveryFeePrice,
                            newAddress = newAddress,
                            reQuotingOrder = true,
                            isLogged = true,
                            hasTaxDocument = viewModel.document.value?.documentForOrder?.document?.isDocumentValid() == true
                        )
                    }
                }
            })

        } else {
            val newOrder = outer.newOrder
            if (newOrder != null && newAddress != null) {
                viewModel.checkoutEventsUseCases.viewCheckout(
                    order = newOrder,
                    deliveryFee = outer.deliveryFeeResource.data?.deliveryFeePrice,
                    newAddress = newAddress,
                    reQuotingOrder = false,
                    isLogged = false,
                    hasTaxDocument = viewModel.document.value?.documentForOrder?.document?.isDocumentValid() == true
                )
                // When the order or address is missing, the login-menu event is skipped along with
                // the view.
                viewModel.accountEventsUseCases.viewLoginMenu(LoginOrigin.CHECKOUT)
            }
        }
    }
}
