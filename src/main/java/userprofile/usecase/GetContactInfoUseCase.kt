/*
 * Contract for loading the user's contact methods, or a ContactError.
 */
package userprofile.usecase

import app.contact.ContactError
import app.contact.ContactMethods
import app.result2.Result2

interface GetContactInfoUseCase {
    suspend operator fun invoke(): Result2<ContactMethods, ContactError>
}
