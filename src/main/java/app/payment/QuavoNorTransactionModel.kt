/*
 * Describes one transaction; both dates stay as unformatted strings, and only the expiration date
 * may be null.
 */
package app.payment

data class QuavoNorTransactionModel (
        val id: String,
        val description: String,
        val type: String,
        val operation: String,
        val status: String,
        val amount: Long,
        val unformattedCreationDate: String,
        val unformattedExpirationDate: String?
        )
