package app.authentication.login

/**
 * Reads the masked email stored for the account, or null when none was stored.
 */
interface GetMaskedEmail {
    suspend operator fun invoke(): String?
}
