/*
 * Fulfils the session fetch by asking the repository to update the account address, and returns
 * its Address2 or ErrorModel result unchanged.
 */
package app.feed.factory

import app.address.Address2
import app.result2.Result2
import errors.ErrorModel
import address3.SessionRepository2

class FetchSessionUseCase(
    private val sessionRepository: SessionRepository2
) : FetchSession {
    override suspend operator fun invoke(): Result2<Address2, ErrorModel> {
        return sessionRepository.updateAccountAddress()
    }
}
