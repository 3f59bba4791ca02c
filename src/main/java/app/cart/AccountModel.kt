/*
 * Immutable account record holding identity fields and a list of phone numbers.
 */
package app.cart

data class AccountModel(
    val id: Long,
    val uuid: String,
    val name: String,
    val email: String,
    val phones: List<PhoneModel>
) {
    data class PhoneModel(
        val countryCode: String,
        val number: String
    )
}
