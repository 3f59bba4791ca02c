/*
 * Fills the phone row of the checkout payment section from an observed account. When the account
 * has at least one phone, it sets the row's title and change label, shows the first phone's
 * number, and sends row clicks to the view model with that account. It then refreshes the action's
 * accessibility description. A null account, a null or empty phone list, or a missing phone view
 * leaves the row untouched.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.core.model.Account
import br.com.miretec.toolkit.getOnlyNumbers
import br.com.miretec.toolkit.show

class PhoneChangeObserver<T>(
    private val fragment: CheckoutFragment
) : Observer<Account> {

    override fun onChanged(t: Account?) {
        t?.let { account ->
            if ((account.phones?.size ?: 0) > 0) {
                fragment.binding.contentPayment?.phoneView?.let { containerPhone ->
                    containerPhone.title.setText(R.string.checkout_telephone_option)
                    containerPhone.root.setOnClickListener {
                        fragment.viewModel.onPaymentPhoneClick(account)
                    }
                    containerPhone.action.setText(R.string.checkout_button_change)
                    containerPhone.description.apply {
                        show()
                        val phone = account.phones!![0].number
                        // Drops a leading zero from the number before displaying it
                        val formattedPhone =
                            if (getOnlyNumbers(phone).length > 1 && getOnlyNumbers(phone).first() == '0') {
                                // Only the first '0' character in the string is removed, so "011
                                // 5555" becomes "11 5555", while a lone "0" is kept.
                                phone.replaceFirst("0", "")
                            } else {
                                phone
                            }
                        text = formattedPhone
                    }
                    containerPhone.action.contentDescription =
                        fragment.getActionPaymentContentDescriptionAccessibility(containerPhone)
                }
            }
        }
    }
}
