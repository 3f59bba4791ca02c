/*
 * Passes a tap on the phone row to the fragment's view model, reached through the observer; the
 * account and the view go unread.
 */
package br.com.miretec.checkout.view

import android.view.View
import br.com.miretec.core.model.Account

internal class PhoneViewClickListener(private val account: Account, private val observer: CheckoutPhoneObserver<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        observer.fragment.viewModel.onPhoneViewClick()
    }
}
