/*
 * Reports whether a session is logged in and its address history holds exactly one entry.
 */
package app.di.factories3

import app.address.repository.AddressRepository
import result.Result
import address3.SessionRepository2

internal class IsUserLoggedWithSingleSavedAddress(
  private val sessionRepository: SessionRepository2,
  private val addressRepository: AddressRepository
) : SingleSavedAddressCheck {

  override suspend operator fun invoke(): Boolean {
    return if (sessionRepository.isLoggedIn()) {
      val addresses = when (val result = addressRepository.getAddressHistory()) {
        is Result.Success -> result.value
        is Result.Failure -> null
      }
      // A failed fetch gives null, and null?.size == 1 is false, so failure, zero addresses or
      // several addresses all return false.
      addresses?.size == 1
    } else {
      false
    }
  }
}
