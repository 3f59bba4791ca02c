package userprofile.usecase

import model.ContactError
import app.contact.ExternalIdentities
import result.ResultTwo

/**
 * Returns the user's external identities or a ContactError.
 */
interface GetExternalIdentitiesUseCase {
    suspend operator fun invoke(): ResultTwo<ExternalIdentities, ContactError>
}
