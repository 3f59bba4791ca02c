package userprofile.usecase

import model.ContactError
import identity.data.IdentityDataSource
import result.ResultTwo

/**
 * Passes the token straight to the repository's validateToken and returns its result as is.
 */
internal class ConsumeTokenUseCaseImpl(
    private val repository: IdentityDataSource,
) : ConsumeTokenUseCase {
    override suspend operator fun invoke(token: String): ResultTwo<Unit, ContactError> {
        return repository.validateToken(token)
    }
}
