/*
 * Holds three observable strings for a checkout screen's title, subtitle and button label.
 */
package app.checkout.state

import androidx.lifecycle.MutableLiveData

class CheckoutMessages {
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
}
