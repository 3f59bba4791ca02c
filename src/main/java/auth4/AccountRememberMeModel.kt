/*
 * Carries an account id with its key pair as Base64 strings, all optional.
 */
package auth4

data class AccountRememberMeModel(
    val accountId: String? = null,
    val privateKeyBase64: String? = null,
    val publicKeyBase64: String? = null
)
