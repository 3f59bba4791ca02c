/*
 * Suspending contact operations: sending, verifying and resending a code by token, and reading
 * contact methods and external identities. Each result is wrapped in Result2 with ContactError as
 * its second type.
 */
package contact

import app.contact.ContactError
import app.contact.ContactMethods
import app.contact.ExternalIdentities
import app.result2.Result2

interface ContactDataSource {
    suspend fun sendCode(token: String): Result2<Unit, ContactError>
    suspend fun verifyCode(token: String): Result2<Unit, ContactError>
    suspend fun resendCode(token: String): Result2<Unit, ContactError>
    suspend fun getContactMethods(): Result2<ContactMethods, ContactError>
    suspend fun getExternalIdentities(): Result2<ExternalIdentities, ContactError>
}
