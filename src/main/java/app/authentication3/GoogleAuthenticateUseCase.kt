/*
 * Adds no members; it gives the Google use case its own AuthenticateUseCase2 type.
 */
package app.authentication3

interface GoogleAuthenticateUseCase :AuthenticateUseCase2
