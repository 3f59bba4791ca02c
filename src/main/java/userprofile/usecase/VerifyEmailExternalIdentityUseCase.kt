package userprofile.usecase

import model.ContactError
import result.ResultTwo

/**
 * Verifies an email external identity using the given token.
 */
interface VerifyEmailExternalIdentityUseCase {
    suspend operator fun invoke(token: String): ResultTwo<Unit, ContactError>
}
