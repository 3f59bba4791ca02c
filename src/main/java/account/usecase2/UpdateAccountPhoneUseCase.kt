/*
 * Contract for replacing the phone stored on the current account authentication.
 */
package account.usecase2

import app.phone2.PhoneAccount

interface UpdateAccountPhoneUseCase {
  suspend operator fun invoke(phone: PhoneAccount)
}
