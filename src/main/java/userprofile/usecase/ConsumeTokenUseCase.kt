package userprofile.usecase

import model.ContactError
import result.ResultTwo

/**
 * Consumes a token, returning Unit on success or a ContactError.
 */
interface ConsumeTokenUseCase {
    suspend operator fun invoke(token: String): ResultTwo<Unit, ContactError>
}
