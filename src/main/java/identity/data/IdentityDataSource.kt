package identity.data

import app.contact.ContactError
import app.contact.ContactMethods
import app.contact.ExternalIdentities
import app.result2.Result2

/**
 * The user's contact identities: one-time codes for a contact, the contact methods and external
 * identities on the server, and whether the phone validation badge shows.
 */
interface IdentityDataSource {
    suspend fun validateToken(token: String): Result2<Unit, out ContactError>
    suspend fun refreshToken(token: String): Result2<Unit, out ContactError>
    suspend fun revokeToken(token: String): Result2<Unit, out ContactError>
    suspend fun isAuthenticated(): Boolean
    suspend fun setPromptVisibility(shouldShow: Boolean)
    suspend fun getContactMethods(): Result2<ContactMethods, out ContactError>
    suspend fun getExternalIdentities(): Result2<ExternalIdentities, out ContactError>
}
