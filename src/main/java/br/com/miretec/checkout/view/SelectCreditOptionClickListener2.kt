/*
 * On click, tells the view model reached through the binder's fragment to select the online card
 * credit option.
 */
package br.com.miretec.checkout.view

import android.view.View
import br.com.miretec.checkout.data.SelectedPayment

private class SelectCreditOptionClickListener2(
        private val binder: PaymentOptionsBinder,
        private val selectedPayment: SelectedPayment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.fragment.viewModel.selectOnlineCardCreditOption()
    }
}
