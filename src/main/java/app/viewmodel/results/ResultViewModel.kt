/*
 * A ViewModel holding three SingleLiveEvent2 channels: results typed as Result2 of
 * OrderProcessSuccess and CheckoutResult, text messages, and WaitingPaymentResultModel actions. It
 * contains no logic, so other code posts to and observes these fields.
 */
package app.viewmodel.results

import androidx.lifecycle.ViewModel
import app.cart.OrderProcessSuccessModel as OrderProcessSuccess
import app.cart.WaitingPaymentResultModel
import app.core.livedata.SingleLiveEvent2
import app.result2.Result2
import checkout.state.CheckoutResult

class ResultViewModel : ViewModel() {
    val results: SingleLiveEvent2<Result2<OrderProcessSuccess, CheckoutResult>> = SingleLiveEvent2()
    val messages: SingleLiveEvent2<String> = SingleLiveEvent2()
    val actions: SingleLiveEvent2<WaitingPaymentResultModel> = SingleLiveEvent2()

}
