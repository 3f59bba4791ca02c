/*
 * Contract for consuming a token: Unit on success, otherwise ContactError.
 */
package userprofile.usecase

import app.contact.ContactError
import app.result2.Result2

interface ConsumeTokenUseCase {
    suspend operator fun invoke(token: String): Result2<Unit, ContactError>
}
