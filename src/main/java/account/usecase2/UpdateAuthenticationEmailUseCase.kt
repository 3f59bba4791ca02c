/*
 * Contract for replacing the email on the stored account authentication.
 */
package account.usecase2

interface UpdateAuthenticationEmailUseCase {
  suspend operator fun invoke(email: String)
}
