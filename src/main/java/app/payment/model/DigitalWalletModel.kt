/*
 * Holds a wallet's details, each a required non-null string, including network and token.
 */
package app.payment.model

data class DigitalWalletModel(
        val id: String,
        val name: String,
        val description: String,
        val network: String,
        val token: String)
