package app.di.factories3

import app.address.repository.AddressRepository
import app.result2.Result2
import session.SessionRepository

class UpdateSessionWithSingleSavedAddress(
    private val sessionRepository: SessionRepository,
    private val addressRepository: AddressRepository
) : SingleSavedAddressUpdater {

    override suspend fun invoke() {
        // Logged-out sessions are left unchanged.
        if (!sessionRepository.isLoggedIn()) return

        // Updates only when exactly one address is saved; none, several or a failed fetch leave
        // the session as it was.
        when (val result = addressRepository.getAddresses()) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }
            ?.singleOrNull()
            ?.also { sessionRepository.updateAddress(it) }
    }
}
