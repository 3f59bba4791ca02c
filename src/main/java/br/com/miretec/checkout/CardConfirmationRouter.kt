/*
 * Picks the card validation screen that matches a credit card's validation status and shows it
 * beside the given fragment through deck. Each status uses its own VerifyRefusedCreditCardFragment
 * factory. Every branch passes the card and origin and uses the tag CARD_VALIDATION.
 */
package br.com.miretec.checkout

import android.support.v4.app.Fragment

import br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.events.CardValidation
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus

class CardConfirmationRouter(
    private val deck: DeckUseCases,
    private val fragment: Fragment,
    private val cardValidationOrigin: CardValidation.Origin
) {
    fun openScreenWith(creditCard: CreditCard?) {
        // A null card or a null status opens nothing.
        creditCard?.validationStatus?.let { status ->
            when (status) {
                // A newly created card gets the screen that explains validation, and a challenged
                // card gets the trust screen.
                ValidationStatus.CREATED ->
                    deck.showSideFragment(
                        fragment,
                        VerifyRefusedCreditCardFragment.newInstanceForExplainValidation(creditCard, cardValidationOrigin),
                        tag = "CARD_VALIDATION"
                    )
                ValidationStatus.CHALLENGED ->
                    deck.showSideFragment(
                        fragment,
                        VerifyRefusedCreditCardFragment.newInstanceForTrust(creditCard, cardValidationOrigin),
                        tag = "CARD_VALIDATION"
                    )
                // Failed and expired cards each get their own screen. A status not listed in this
                // when opens nothing.
                ValidationStatus.FAILED ->
                    deck.showSideFragment(
                        fragment,
                        VerifyRefusedCreditCardFragment.newInstanceForFail(creditCard, cardValidationOrigin),
                        tag = "CARD_VALIDATION"
                    )
                ValidationStatus.EXPIRED ->
                    deck.showSideFragment(
                        fragment,
                        VerifyRefusedCreditCardFragment.newInstanceForExpire(creditCard, cardValidationOrigin),
                        tag = "CARD_VALIDATION"
                    )

            }
        }
    }
}
