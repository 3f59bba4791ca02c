/*
 * Describes the outcome of saving a credit card as a status plus an optional card, message and
 * server or HTTP codes. Companion factories fill only the fields each status uses.
 */
package br.com.miretec.payment.repository

import br.com.miretec.payment.data.CreditCard

data class SaveCreditCardResult(
    val status: Status,
    val creditCard: CreditCard? = null,
    val message: String? = null,
    val serverCode: Int? = null,
    val httpCode: Int? = null,
    val cardDetailsSucceeded: Boolean = true
) {

    enum class Status {
        LOADING, SUCCESS, ERROR, ERROR_CREDIT_CARD_ALREADY_EXISTS
    }

    companion object {
        fun loading(): SaveCreditCardResult {
            return SaveCreditCardResult(Status.LOADING)
        }

        /**
         * cardDetailsSucceeded has no default here, unlike the constructor's true, so every
         * success must state whether the card details part succeeded.
         */
        fun success(creditCard: CreditCard, cardDetailsSucceeded: Boolean, serverCode: Int? = null,
                    httpCode: Int? = null): SaveCreditCardResult {
            return SaveCreditCardResult(Status.SUCCESS, creditCard,
                    serverCode = serverCode, httpCode = httpCode, cardDetailsSucceeded = cardDetailsSucceeded)
        }

        fun error(message: String? = null,
                  serverCode: Int? = null,
                  httpCode: Int? = null): SaveCreditCardResult {
            return SaveCreditCardResult(Status.ERROR, message = message, serverCode = serverCode, httpCode = httpCode)
        }

        /**
         * This factory carries no message or codes; the status alone marks the duplicate.
         */
        fun cardAlreadyExists(): SaveCreditCardResult {
            return SaveCreditCardResult(Status.ERROR_CREDIT_CARD_ALREADY_EXISTS)
        }
    }
}
