package auth.otp

/**
 * An identity provider linked to the account: its name (e.g. "CONTINUE_AS", "OTP") and, where it
 * has one, the account id and account name it carries.
 */
data class IdentityProvider(
    val name: String,
    val accountId: String? = null,
    val accountName: String? = null
)
