/*
 * Declares a suspending use case that updates the saved account from Google sign-in data.
 */
package app.authentication.login

interface UpdateGoogleAccountUseCase {
    suspend operator fun invoke(googleToken: String, userId: String, googleEmail: String, fullName: String)
}
