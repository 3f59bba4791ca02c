/*
 * Holds one provider's id, name and balance, each of which may be null.
 */
package app.payment.model

data class QuavoNorBalanceProviderModel(
        val id: String?,
        val name: String?,
        val balance: QuavoNorBalanceValue?
)
