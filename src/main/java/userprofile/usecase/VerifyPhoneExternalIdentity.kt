/*
 * Contract for verifying a phone token, yielding Unit or a ContactError.
 */
package userprofile.usecase

import app.contact.ContactError
import app.result2.Result2

interface VerifyPhoneExternalIdentityUseCase {
    suspend operator fun invoke(
        token: String
    ): Result2<Unit, ContactError>
}
