/*
 * Implements token consumption by passing the token straight to IdentityDataSource.validateToken
 * and returning its result unchanged, with no checks of its own.
 */
package userprofile.usecase

import app.contact.ContactError
import identity.data.IdentityDataSource
import app.result2.Result2

internal class ConsumeTokenUseCaseImpl(
    private val repository: IdentityDataSource,
) : ConsumeTokenUseCase {
    override suspend operator fun invoke(token: String): Result2<Unit, ContactError> {
        return repository.validateToken(token)
    }
}
