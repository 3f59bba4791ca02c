/*
 * Declares a suspending use case that creates and stores a key pair.
 */
package app.authentication.login

interface GenerateKeyPairUseCase {
    suspend operator fun invoke()
}
