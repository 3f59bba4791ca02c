/*
 * Reads customer data from a nullable cart. Account data comes from the online cart's customer,
 * while the address and document number come from the offline cart's customer.
 */
package app.order.extensions

import app.cart.AccountModel
import app.cart.AddressModel
import app.cart.Cart
import app.cart.CustomerModel
import app.cart.OfflineCustomerModel

fun Cart?.customer(): CustomerModel? = this?.onlineCart?.customer

fun Cart?.customerAccount(): AccountModel? = customer()?.account

fun Cart?.customerAccountUuid(): String? = customerAccount()?.uuid

fun Cart?.customerAddress(): AddressModel? = offlineCustomer()?.address

/**
 * The flag passed in is whether the online cart's merchant requires a document.
 */
fun Cart?.customerDocumentNumber(): String? = offlineCustomer()?.getDocumentNumber(isCustomerDocumentRequiredByMerchant())

fun Cart?.offlineCustomer(): OfflineCustomerModel? = this?.offlineCart?.customer

fun Cart?.isCustomerLogged(): Boolean = customerAccount().let { it != null }
