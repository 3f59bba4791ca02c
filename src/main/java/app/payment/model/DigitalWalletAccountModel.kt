/*
 * Holds an id, a name and a nullable description for an account.
 */
package app.payment.model

data class DigitalWalletAccountModel(val id: String, val name: String, val description: String?)
