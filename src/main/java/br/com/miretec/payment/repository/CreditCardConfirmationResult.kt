/*
 * Carries a single Status for a credit-card confirmation, with companion factories that build a
 * result for each of the three states.
 */
package br.com.miretec.payment.repository

data class CreditCardConfirmationResult(val status: Status) {

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {

        fun loading(): CreditCardConfirmationResult {
            return CreditCardConfirmationResult(Status.LOADING)
        }

        fun success(): CreditCardConfirmationResult {
            return CreditCardConfirmationResult(Status.SUCCESS)
        }

        fun error(): CreditCardConfirmationResult {
            return CreditCardConfirmationResult(Status.ERROR)
        }
    }
}
