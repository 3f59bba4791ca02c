/*
 * Holds the user-facing Portuguese messages an address search can report, with each constant
 * exposing its text through value.
 */
package br.com.miretec.core.events

class CallbackSearchAddress {

    enum class ErrorMessage(val value: String) {
        NUMBER_REQUIRED("Você precisa informar o número do endereço."),
        COMPLEMENT_REQUIRED("Você precisa informar o complemento do endereço."),
        NO_RESULTS_FOUND("Ainda não atendemos esta região.")
    }
}
