/*
 * Holds an optional account for a customer.
 */
package app.cart

data class CustomerModel (
    val account: AccountModel? = null
) {
    /**
     * False when the account, its uuid, or a blank uuid is missing.
     */
    val hasAccountValue: Boolean get() = !account?.uuid.isNullOrBlank()
}
