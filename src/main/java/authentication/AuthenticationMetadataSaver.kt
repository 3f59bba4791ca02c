/*
 * Contract for persisting AuthenticationMetadata; save suspends, so callers need a coroutine.
 */
package authentication

import auth4.AuthenticationMetadata

interface AuthenticationMetadataSaver {

    suspend fun save(authenticationMetadata: AuthenticationMetadata)
}
