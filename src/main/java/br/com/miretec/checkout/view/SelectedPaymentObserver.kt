/*
 * Renders the chosen payment into the checkout's payment section and passes it on to the action
 * button state. Each change first resets the online card options and the validation icon. It then
 * picks one branch by payment kind (online card, Visa Checkout, Masterpass, Google payment wallet,
 * money or a generic option) to fill the title, description and icon. For multi-type cards that
 * accept debit, it shows debit and credit radios whose listeners call the fragment's view model.
 * Last, it builds the action button's accessibility text from the texts it has just set.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.isGooglePaymentAvailable
import br.com.miretec.database.entity.order.isMasterpass
import br.com.miretec.database.entity.order.isMoney
import br.com.miretec.database.entity.order.isVisaCheckout
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.model.croppedDescription
import br.com.miretec.payment.data.Type
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.show

internal class SelectedPaymentObserver(
    val fragment: IFood4AllCheckoutFragment
) : Observer<SelectedPayment?> {

    override fun onChanged(payment: SelectedPayment?) {

        with(fragment.binding.contentPayment) {

            // Both are hidden on every call so that only the branch that needs them shows them
            // again; otherwise they would stay visible after the user picks another payment.
            onlineCardOptions.hide()
            validationInfoIcon.hide()

            if (payment != null) {
                description.show()
                action.setText(R.string.checkout_button_change)

                // Branches are checked in order and the first match wins. Each wallet branch also
                // needs its wallet to be non-null; if none matches, the generic branch is used.
                when {
                    isCreditCardOnline(payment.payment) && payment.creditCard != null -> {
                        // Only a MULTI card whose payment supports debit gets the debit or credit
                        // choice. The checked radio follows payment.debit, so debit = true checks
                        // debit and unchecks credit.
                        if (payment.creditCard.type === Type.MULTI && supportDebit(payment.payment)) {
                            title.setText(R.string.checkout_payment_options_online_multi_card_title)

                            onlineCardOptions.show()

                            if (payment.debit) {
                                debitOptionRadio.isChecked = true
                                creditOptionRadio.isChecked = false
                            } else {
                                debitOptionRadio.isChecked = false
                                creditOptionRadio.isChecked = true
                            }

                            // Both the radios and their surrounding layouts get listeners, so a
                            // tap on either one selects that option through the fragment's view
                            // model.
                            debitOptionRadio.setOnClickListener(DebitRadioClickListener(this@SelectedPaymentObserver, payment))
                            creditOptionRadio.setOnClickListener(CreditRadioClickListener(this@SelectedPaymentObserver, payment))
                            debitOption.setOnClickListener(DebitOptionClickListener(this@SelectedPaymentObserver, payment))
                            creditOption.setOnClickListener(CreditOptionClickListener(this@SelectedPaymentObserver, payment))
                        } else if (payment.creditCard.type === Type.DEBIT && supportDebit(payment.payment)) {
                            // A DEBIT card gets the debit title only when the payment supports
                            // debit; otherwise it falls through to the credit title below.
                            title.setText(R.string.checkout_payment_options_online_debit_card_title)
                            onlineCardOptions.hide()
                        } else {
                            title.setText(R.string.checkout_payment_options_online_credit_card_title)
                            onlineCardOptions.hide()
                        }

                        // Without a brand name, take it from the payment option whose regex matches the card number
                        var brandName = payment.creditCard.brandName
                        if (brandName.isNullOrEmpty()) {
                            // If no option's regex matches, brandName stays null and is passed
                            // into the description format as null.
                            brandName = payment.payment.options.firstOrNull { it.creditCardRegex.toRegex().matches(payment.creditCard.number) }?.po_description?.capitalizeWords()
                        }

                        // The card number is reduced to its last four characters, so
                        // 4111111111111111 shows as 1111; a number shorter than four characters is
                        // used whole.
                        description.text = fragment.getString(R.string.checkout_payment_options_online_credit_card_description,
                            brandName,
                            payment.creditCard.number.takeLast(4))
                        with(fragment.imageLoader.withImage(paymentTypeIcon)) { loadPaymentIconWithCode(payment.creditCard.brandCode) }
                        paymentTypeIcon.show()

                        // The icon is only shown here; it is hidden at the start of this method.
                        if (payment.creditCard.isOnCardConfirmation) {
                            validationInfoIcon.show()
                        }
                    }
                    isVisaCheckout(payment.payment) && payment.visaCheckoutWallet != null -> {
                        title.setText(R.string.checkout_payment_options_visa_checkout_title)
                        description.text = fragment.getString(R.string.checkout_payment_credit_card_filled_item_number,
                            payment.visaCheckoutWallet.lastFourDigits)
                        paymentTypeIcon.setImageResource(R.drawable.ic_online_payment)
                    }
                    isMasterpass(payment.payment) && payment.masterpassWallet != null -> {
                        title.setText(R.string.checkout_payment_options_masterpass_title)
                        // Masterpass has no description, and hiding it changes how the
                        // accessibility text is built below.
                        description.hide()
                        paymentTypeIcon.setImageResource(R.drawable.ic_online_payment)
                    }
                    isGooglePaymentAvailable(payment.payment) && payment.googlePaymentWallet != null -> {
                        title.setText(R.string.checkout_payment_options_google_payment_title)
                        description.text = fragment.getString(R.string.checkout_payment_credit_card_filled_item_number,
                            payment.googlePaymentWallet.lastFourDigits)
                        paymentTypeIcon.setImageResource(R.drawable.ic_online_payment)
                    }
                    isMoney(payment.payment) -> {
                        // Both this branch and the generic one read options[0] directly, so they
                        // need the payment to have at least one option.
                        title.text = payment.payment.options[0].croppedDescription()

                        // A null change selects the without-change text; otherwise the amount is
                        // formatted with the fragment's locale, which may be null.
                        if (payment.change == null) {
                            description.text = fragment.getString(R.string.checkout_payment_options_money_without_change)
                        } else {
                            description.text = fragment.getString(R.string.checkout_payment_options_money_with_change, Prices.format(payment.change, fragment.localization?.locale))
                        }
                        with(fragment.imageLoader.withImage(paymentTypeIcon)) {
                            loadPaymentIconWithCode(
                                payment.payment.options[0].po_code
                            )
                        }
                    }
                    else -> {
                        title.setText(R.string.checkout_payment_options)
                        description.text = payment.payment.options[0].croppedDescription()
                        with(fragment.imageLoader.withImage(paymentTypeIcon)) {
                            loadPaymentIconWithCode(
                                payment.payment.options[0].po_code
                            )
                        }
                    }
                }
            } else {
                // With no selection, the section falls back to the generic title and the choose
                // label, and the description is hidden.
                description.hide()
                title.setText(R.string.checkout_payment_options)
                action.setText(R.string.checkout_button_choose)
                paymentTypeIcon.setImageResource(R.drawable.ic_online_payment)
            }

            // The spoken label starts with the action text. When the description is visible, it
            // adds the title and description, and the generic section label is put first only when
            // the title differs from it, so it is never read twice.
            val contentDescriptionBuilder = StringBuilder().apply {
                append(action.text)

                if (description.isVisible()) {
                    if (title.text != fragment.getString(R.string.checkout_payment_options)) {
                        append(" ")
                        append(fragment.getString(R.string.checkout_payment_options))
                        append(": ")
                    } else {
                        append(" ")
                    }

                    append(title.text)
                    append(": ")
                    append(description.text)
                } else {
                    append(" ")
                    append(title.text)
                }
            }

            action.contentDescription = contentDescriptionBuilder.toString()
        }

        // The button state is updated after the views, even for a null payment, which clears the
        // stored payment.
        fragment.actionButtonStatus = fragment.actionButtonStatus.copy(payment = payment)
        fragment.updateActionButtonStatus()
    }
}
