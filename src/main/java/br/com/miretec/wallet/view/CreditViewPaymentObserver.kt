/*
 * Renders the selected payment into the credit section of the QR code checkout screen each time
 * the observed SelectedPayment changes. Every change first hides the validation icon, then takes
 * one branch: online card, Visa Checkout, Masterpass, Google payment wallet, the first generic
 * option, or the empty state when nothing is selected. For MULTI cards whose payment supports
 * debit, it also sets the debit and credit radios and attaches four click listeners, each given
 * this observer and the payment. The action button's content description is rebuilt last from the
 * texts the chosen branch has just set, so that step must stay at the end.
 */
package br.com.miretec.wallet.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.database.entity.order.OrderPaymentOptionEntity
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.isGooglePaymentAvailable
import br.com.miretec.database.entity.order.isMasterpass
import br.com.miretec.database.entity.order.isVisaCheckout
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.croppedDescription
import br.com.miretec.payment.data.Type
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class CreditViewPaymentObserver<T>(
    private val fragment: QRCodeCheckoutFragment
) : Observer<SelectedPayment> {
    override fun onChanged(payment: SelectedPayment?) {
        val creditView = fragment.binding.creditView
        creditView.validationInfoIcon.hide()
        if (payment != null) {
            creditView.description.show()
            // With a selection present, the button offers to change it rather than to choose one.
            creditView.action.setText(R.string.checkout_button_change)
            if (payment.payment.isCreditCardOnline() && payment.creditCard != null) {
                // The radios show only when both the card and the payment allow debit. For
                // example, a MULTI card on a payment without debit support falls through to the
                // credit title with the options hidden.
                if (payment.creditCard.type == Type.MULTI && payment.payment.supportDebit()) {
                    creditView.title.text =
                        fragment.getString(R.string.wallet_payment_options_online_multi_card_title)
                    creditView.onlineCardOptions.show()
                    // Both radios are set in every case because each change reuses the same views
                    // and must overwrite the state left by the previous change.
                    if (payment.debit) {
                        creditView.debitOptionRadio.isChecked = true
                        creditView.creditOptionRadio.isChecked = false
                    } else {
                        creditView.debitOptionRadio.isChecked = false
                        creditView.creditOptionRadio.isChecked = true
                    }
                    // The listeners are replaced on every change so they hold the current payment
                    // rather than an earlier one.
                    creditView.debitOptionRadio.setOnClickListener(
                        DebitOptionRadioClickListener(
                            this,
                            payment
                        )
                    )
                    creditView.creditOptionRadio.setOnClickListener(
                        CreditOptionRadioClickListener(
                            this,
                            payment
                        )
                    )
                    creditView.debitOption.setOnClickListener(
                        DebitOptionClickListener(
                            this,
                            payment
                        )
                    )
                    creditView.creditOption.setOnClickListener(
                        CreditOptionClickListener(
                            this,
                            payment
                        )
                    )
                } else if (payment.creditCard.type == Type.DEBIT && payment.payment.supportDebit()) {
                    creditView.title.text =
                        fragment.getString(R.string.wallet_payment_options_online_debit_card_title)
                    creditView.onlineCardOptions.hide()
                } else {
                    creditView.title.text =
                        fragment.getString(R.string.wallet_payment_options_online_credit_card_title)
                    creditView.onlineCardOptions.hide()
                }
                // Uses takeLast(4), so a number ending in 1234 shows 1234. A number shorter than
                // four characters is shown whole.
                creditView.description.text =
                    fragment.getString(
                        R.string.checkout_payment_options_online_credit_card_description,
                        payment.creditCard.brandName,
                        payment.creditCard.number.takeLast(4)
                    )

                fragment.imageLoader.withImage(creditView.paymentTypeIcon)
                    .loadPaymentIconWithCode(payment.creditCard.brandCode)
                creditView.paymentTypeIcon.show()

                // The icon is hidden at the start of this method and shown again only here, for
                // cards that need on-card confirmation.
                if (payment.creditCard.isOnCardConfirmation) {
                    creditView.validationInfoIcon.show()
                }

            } else if (payment.payment.isVisaCheckout() && payment.visaCheckoutWallet != null) {
                creditView.title.text =
                    fragment.getString(R.string.checkout_payment_options_visa_checkout_title)
                creditView.description.text =
                    fragment.getString(
                        R.string.checkout_payment_credit_card_filled_item_number,
                        payment.visaCheckoutWallet.lastFourDigits
                    )
            } else if (payment.payment.isMasterpass() && payment.masterpassWallet != null) {
                creditView.title.text =
                    fragment.getString(R.string.checkout_payment_options_masterpass_title)
                // Masterpass has no digits to show, so the description is hidden. The content
                // description below then takes its shorter form.
                creditView.description.hide()
            } else if (payment.payment.isGooglePaymentAvailable() && payment.googlePaymentWallet != null) {
                creditView.title.text =
                    fragment.getString(R.string.checkout_payment_options_google_payment_title)
                creditView.description.text =
                    fragment.getString(
                        R.string.checkout_payment_credit_card_filled_item_number,
                        payment.googlePaymentWallet.lastFourDigits
                    )
            } else {
                creditView.title.text = fragment.getString(R.string.checkout_payment_options)
                // This fallback reads only the first option, so options must hold at least one
                // entry whenever no card or wallet branch matched.
                creditView.description.text = payment.payment.options[0].croppedDescription()
                fragment.imageLoader.withImage(creditView.paymentTypeIcon)
                    .loadPaymentIconWithCode(payment.payment.options[0].po_code)
                creditView.paymentTypeIcon.show()
            }
        } else {
            // Empty state: no description, the choose label, and the icon made invisible.
            creditView.description.hide()
            creditView.title.setText(R.string.checkout_payment_options)
            creditView.action.setText(R.string.checkout_button_choose)
            creditView.paymentTypeIcon.setInvisible()
            creditView.onlineCardOptions.hide()
        }
        // Built from the view texts rather than from the payment, so it reads exactly what the
        // branch above displayed.
        creditView.action.contentDescription = StringBuilder().apply {
            append(creditView.action.text)
            if (creditView.description.isVisible()) {
                append(" ")
                // The generic heading is added only when the title is more specific. The result is
                // then action, space, heading, ": ", title, ": ", description.
                if (creditView.title.text != fragment.getString(R.string.checkout_payment_options)) {
                    append(fragment.getString(R.string.checkout_payment_options))
                    append(": ")
                }
                append(creditView.title.text)
                append(": ")
                append(creditView.description.text)
            } else {
                // Without a visible description, as in the empty state or Masterpass, only the
                // action text and the title are read.
                append(" ")
                append(creditView.title.text)
            }
        }.toString()
    }
}
