/*
 * Declares a wallet checkout: take the order's payments, bind or unbind a Custom Tabs service on
 * an activity, start from a request token and order, and deliver a MasterpassWallet on a new
 * intent.
 */
package br.com.miretec.payment.repository

import android.app.Activity
import android.content.Intent
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel

interface Masterpass {
    fun init(payments: List<OrderPaymentModel>)
    fun bindCustomTabsService(activity: Activity)
    fun unbindCustomTabsService(activity: Activity)
    fun start(activity: Activity,
              requestToken: String,
              orderModel: OrderModel)
    fun onNewIntent(intent: Intent?, listener: (MasterpassWallet) -> Unit)
}
