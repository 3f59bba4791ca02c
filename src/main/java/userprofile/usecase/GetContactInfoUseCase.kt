package userprofile.usecase

import model.ContactError
import app.contact.ContactMethods
import result.ResultTwo

/**
 * Returns the user's contact methods or a ContactError.
 */
interface GetContactInfoUseCase {
    suspend operator fun invoke(): ResultTwo<ContactMethods, ContactError>
}
