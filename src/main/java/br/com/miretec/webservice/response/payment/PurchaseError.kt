package br.com.miretec.webservice.response.payment

/**
 * Every subtype carries an action string that callers can read without knowing the concrete error;
 * it is the response's expected action, null when the response names none.
 */
sealed class PurchaseError(expectedAction: String?) {
    val action: String? = expectedAction
}
