/*
 * Draws the selected-payment row of the checkout screen from each SelectedPayment update, then
 * passes the same payment on to the fragment's action-button state. Each update first hides the
 * card options and the validation icon. A single when then picks the first matching kind (online
 * card, Todito, Visa Checkout, Masterpass, Google payment, money, PayPal or a generic fallback)
 * and fills in the title, description and icon. The action's accessibility text is rebuilt
 * afterwards from what the views now show, so it must run after the branch. A null payment resets
 * the row to its empty choose state.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.database.entity.order.hasTodito
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.isGooglePaymentAvailable
import br.com.miretec.database.entity.order.isMasterpass
import br.com.miretec.database.entity.order.isMoney
import br.com.miretec.database.entity.order.isPayPal
import br.com.miretec.database.entity.order.isTodito
import br.com.miretec.database.entity.order.isVisaCheckout
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.croppedDescription
import br.com.miretec.payment.data.Type
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

internal class CheckoutPaymentObserver<T>(val fragment: CheckoutFragment) : Observer<SelectedPayment> {
    override fun onChanged(payment: SelectedPayment?) {
        // If contentPayment or creditView is null, the whole block is skipped, but the
        // action-button update below still runs.
        fragment.binding.contentPayment?.creditView?.run {
            // These are reset on every update so that options or the confirmation icon from an
            // earlier payment never linger; only the card branch shows them again.
            onlineCardOptions.hide()
            validationInfoIcon.hide()
            if (payment != null) {
                // The description is shown up front for every kind. The Masterpass branch hides it
                // again, as does a money payment without change, and this also changes the
                // accessibility text below.
                description.show()
                action.setText(R.string.checkout_button_change)
                // Branches are tried in order and the first true one wins. The wallet branches
                // also need their wallet object; without it the payment falls through to later
                // branches or to the fallback.
                when {
                    // Todito payments, and any payment whose options include Todito, are kept out
                    // of the card branch even when a card is attached, so they reach the Todito
                    // branch.
                    payment.payment.isCreditCardOnline && payment.creditCard != null && !payment.payment.isTodito && !payment.payment.options.hasTodito() -> {
                        when {
                            // A MULTI card on a debit-capable payment shows the debit/credit
                            // choice, and a DEBIT card there gets the debit title. Any other
                            // combination gets the credit title and no choice, for example a MULTI
                            // card on a payment without debit support.
                            payment.creditCard.type == Type.MULTI && payment.payment.supportDebit -> {
                                title.text = fragment.getString(R.string.checkout_payment_options_online_multi_card_title)
                                onlineCardOptions.show()
                                // Both radios are set explicitly so the checked pair always
                                // mirrors payment.debit, whatever state the view held before.
                                if (payment.debit) {
                                    debitOptionRadio.isChecked = true
                                    creditOptionRadio.isChecked = false
                                } else {
                                    debitOptionRadio.isChecked = false
                                    creditOptionRadio.isChecked = true
                                }
                                // The listeners capture this payment. setOnClickListener replaces
                                // the previous listeners, so after each update the handlers act on
                                // the latest selection.
                                debitOptionRadio.setOnClickListener(DebitRadioClickListener(this@CheckoutPaymentObserver, payment))
                                creditOptionRadio.setOnClickListener(CreditRadioClickListener(this@CheckoutPaymentObserver, payment))
                                debitOption.setOnClickListener(DebitOptionClickListener(this@CheckoutPaymentObserver, payment))
                                creditOption.setOnClickListener(CreditOptionClickListener(this@CheckoutPaymentObserver, payment))
                            }
                            payment.creditCard.type == Type.DEBIT && payment.payment.supportDebit -> {
                                title.text = fragment.getString(R.string.checkout_payment_options_online_debit_card_title)
                                onlineCardOptions.hide()
                            }
                            else -> {
                                title.text = fragment.getString(R.string.checkout_payment_options_online_credit_card_title)
                                onlineCardOptions.hide()
                            }
                        }

                        // Without a brand name, use the description of the option whose regex matches the card number
                        val brandName = payment.creditCard.brandName?.takeUnless { it.isEmpty() } ?: payment
                                .payment.options.find {
                            // matches requires the whole card number to fit the pattern, not just
                            // a prefix. The first option that matches supplies the brand
                            // description.
                            it
                                    .creditCardRegex.toRegex().matches(payment.creditCard.number)
                        }?.po_description?.capitalizeWords()

                        // The brand and the last four characters of the number go into the format.
                        // A number shorter than four characters is passed whole, and a card with
                        // no brand name and no matching option passes a null brand.
                        description.text = fragment.getString(R.string.checkout_payment_options_online_credit_card_description,
                                brandName, payment.creditCard.number.takeLast(4))


                        fragment.imageLoader
                                .withImage(paymentTypeIcon)
                                .loadPaymentIconWithCode(payment.creditCard.brandCode)
                        paymentTypeIcon.show()

                        // The validation icon is only shown here; it is hidden at the start of
                        // every change.
                        if (payment.creditCard.isOnCardConfirmation) {
                            validationInfoIcon.show()
                        }
                    }
                    (payment.payment.isTodito || payment.payment.options.hasTodito()) && payment.toditoWallet != null -> {
                        title.text = fragment.getString(R.string.checkout_payment_todito_cash_item)
                        description.text = payment.toditoWallet.number
                        // The icon comes from the first Todito option; if no option is Todito, the
                        // icon view is not touched in this branch.
                        payment.payment.options.firstOrNull { it.isTodito }?.let {
                            fragment.imageLoader
                                    .withImage(paymentTypeIcon)
                                    .loadPaymentIconWithCode(it.po_code)
                            paymentTypeIcon.show()
                        }
                    }
                    payment.payment.isVisaCheckout && payment.visaCheckoutWallet != null -> {
                        title.text = fragment.getString(R.string.checkout_payment_options_visa_checkout_title)
                        description.text = fragment.getString(R.string.checkout_payment_credit_card_filled_item_number, payment.visaCheckoutWallet.lastFourDigits)
                        paymentTypeIcon.setInvisible()
                    }
                    payment.payment.isMasterpass && payment.masterpassWallet != null -> {
                        title.text = fragment.getString(R.string.checkout_payment_options_masterpass_title)
                        description.hide()
                        paymentTypeIcon.setInvisible()
                    }
                    payment.payment.isGooglePaymentAvailable && payment.googlePaymentWallet != null -> {
                        title.text = fragment.getString(R.string.checkout_payment_options_google_payment_title)
                        description.text = fragment.getString(R.string.checkout_payment_credit_card_filled_item_number, payment.googlePaymentWallet.lastFourDigits)
                        paymentTypeIcon.setInvisible()
                    }
                    payment.payment.isMoney -> {
                        // Money reads the first option for both title and icon, so options must be
                        // non-empty here; the same holds for the PayPal branch and the fallback.
                        title.text = payment.payment.options[0].croppedDescription
                        // Without a change amount the description is hidden; otherwise the amount
                        // is formatted into the money-with-change text.
                        if (payment.change == null) {
                            description.hide()
                        } else {
                            description.text = fragment.getString(R.string.checkout_payment_options_money_with_change, payment.change)
                        }
                        fragment.imageLoader
                                .withImage(paymentTypeIcon)
                                .loadPaymentIconWithCode(payment.payment.options[0].po_code)
                        paymentTypeIcon.show()
                    }

                    payment.payment.isPayPal && payment.payPalWallet != null -> {
                        title.text = fragment.getString(R.string.checkout_payment_paypal_payment_item)
                        description.text = payment.payPalWallet.customerEmail
                        fragment.imageLoader
                                .withImage(paymentTypeIcon)
                                .loadPaymentIconWithCode(payment.payment.options[0].po_code)
                        paymentTypeIcon.show()
                    }
                    else -> {
                        title.text = fragment.getString(R.string.checkout_payment_options)
                        description.text = payment.payment.options[0].croppedDescription
                        fragment.imageLoader
                                .withImage(paymentTypeIcon)
                                .loadPaymentIconWithCode(payment.payment.options[0].po_code)
                        paymentTypeIcon.show()
                    }
                }
            } else {
                // With no payment, the row gets the generic title and the choose label, the
                // description is hidden and the icon is made invisible.
                description.hide()
                title.setText(R.string.checkout_payment_options)
                action.setText(R.string.checkout_button_choose)
                paymentTypeIcon.setInvisible()
            }

            // Joins the action, title and description. With action A, title T and payment-options
            // text P, a visible description D gives "A P: T: D", or "A T: D" when T already equals
            // P. A hidden description gives just "A T".
            val contentDescription = StringBuilder()
            contentDescription.append(action.text)

            if (description.isVisible) {
                contentDescription.append(" ")
                if (title.text != fragment.getString(R.string.checkout_payment_options)) {
                    contentDescription.append(fragment.getString(R.string.checkout_payment_options)).append(": ")
                }
                contentDescription.append(title.text).append(": ")
                contentDescription.append(description.text)
            } else {
                contentDescription.append(" ").append(title.text)
            }

            action.contentDescription = contentDescription.toString()
        }

        // This runs for every update, null included, and outside the view block. The payment is
        // copied into the status before updateActionButtonStatus reads it.
        fragment.actionButtonStatus = fragment.actionButtonStatus.copy(payment = payment)
        fragment.updateActionButtonStatus()
    }
}
