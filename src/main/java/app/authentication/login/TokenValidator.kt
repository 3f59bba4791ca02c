package app.authentication.login

/**
 * Updates the customer with a validated one-time-code token. AuthenticateUseCase only holds it.
 */
interface TokenValidator
