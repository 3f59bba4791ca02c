package app.authentication3

/**
 * Marks the continue-as variant so it can be injected apart from other use cases.
 */
interface AuthenticationFlow :AuthenticateUseCase2
