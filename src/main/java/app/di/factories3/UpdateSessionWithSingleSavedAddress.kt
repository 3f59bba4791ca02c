/*
 * For a logged-in user whose address history holds exactly one entry, that entry becomes the
 * session address; in every other case the session is left unchanged.
 */
package app.di.factories3

import app.address.repository.AddressRepository
import result.Result
import address3.SessionRepository2

class UpdateSessionWithSingleSavedAddress(
    private val sessionRepository: SessionRepository2,
    private val addressRepository: AddressRepository
) : SingleSavedAddressUpdater {

    override suspend fun invoke() {
        if (!sessionRepository.isLoggedIn()) return

        // A failed fetch maps to null, and singleOrNull gives null for an empty or multi-entry
        // list, so updateAddress runs only on exactly one entry.
        when (val result = addressRepository.getAddressHistory()) {
            is Result.Success -> result.value
            is Result.Failure -> null
        }
            ?.singleOrNull()
            ?.also { sessionRepository.updateAddress(it) }
    }
}
