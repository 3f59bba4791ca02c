/*
 * Contract for loading external identities, yielding them or a ContactError.
 */
package userprofile.usecase

import app.contact.ContactError
import app.contact.ExternalIdentities
import app.result2.Result2

interface GetExternalIdentitiesUseCase {
    suspend operator fun invoke(): Result2<ExternalIdentities, ContactError>
}
