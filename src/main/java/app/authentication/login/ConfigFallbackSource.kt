package app.authentication.login

/**
 * Gives the terms-of-use address that the sign-up screens link to.
 */
interface ConfigFallbackSource {
    operator fun invoke(): String
}
