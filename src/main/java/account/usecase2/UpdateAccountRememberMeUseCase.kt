/*
 * Contract for storing an id, name and base64 private key for remember-me.
 */
package account.usecase2

interface UpdateAccountRememberMeUseCase {
  suspend operator fun invoke(id: String, name: String, privateKeyBase64: String)
}
