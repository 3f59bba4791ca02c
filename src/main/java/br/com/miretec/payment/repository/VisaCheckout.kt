/*
 * Sets up a Visa Checkout button inside a fragment for an order and its payments. It then exposes
 * the payment status as mutable LiveData holding a Resource that wraps a VisaCheckoutWallet.
 */
package br.com.miretec.payment.repository

import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.Fragment

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel

import com.visa.checkout.CheckoutButton

interface VisaCheckout {

    fun init(checkoutButton: CheckoutButton, fragment: Fragment, orderModel: OrderModel, payments: List<OrderPaymentModel>)

    fun visaCheckoutPaymentStatus(): MutableLiveData<Resource<VisaCheckoutWallet>>
}
