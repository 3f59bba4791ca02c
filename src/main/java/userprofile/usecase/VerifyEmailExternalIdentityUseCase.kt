/*
 * Verifies an email external identity by token, yielding Unit or ContactError.
 */
package userprofile.usecase

import app.contact.ContactError
import app.result2.Result2

interface VerifyEmailExternalIdentityUseCase {
    suspend operator fun invoke(token: String): Result2<Unit, ContactError>
}
