package app.authentication.login

/**
 * Gives the privacy-policy address that the sign-up screens link to.
 */
interface ConfigStringSource {
    operator fun invoke(): String
}
