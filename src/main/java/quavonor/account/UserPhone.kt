/*
 * Phone number with an optional country code; toString prints it as UserPhoneAccount.
 */
package quavonor.account

data class UserPhone(
    val countryCode: String?,
    val number: String
) {
    override fun toString(): String {
        return "UserPhoneAccount(countryCode=$countryCode, number=$number)"
    }
}
