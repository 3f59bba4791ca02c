/*
 * Holds the partly collected data for an account being created, with a flag beside each field and
 * checks on the login type.
 */
package br.com.miretec.core.model

import br.com.miretec.login.business.LoginType

data class PreAccount(
    val email: String? = "",
    val hasEmail: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val hasName: Boolean = false,
    val password: String? = null,
    val hasPassword: Boolean = false,
    val document: String? = null,
    val hasDocument: Boolean = false,
    val phone: List<Phone> = emptyList(),
    val hasPhone: Boolean = false,
    val loginType: LoginType? = null
) {
    /**
     * Both checks return false when loginType is null.
     */
    fun isAccountKitPhone() = loginType == LoginType.LOGIN_ACCOUNTKIT_PHONE
    fun isEmail() = loginType == LoginType.LOGIN
}
