/*
 * Holds the LiveData that the view model writes screen states into.
 */
package app.payment.di2

import androidx.lifecycle.MutableLiveData

class MerchantPaymentsViewState {
    val state = MutableLiveData<PaymentsViewStateHolder>()
}
