package authentication

import auth4.AuthenticationMetadataModel

interface AuthenticationMetadataSaver {

    /**
     * Persists the given authentication metadata model as a whole.
     */
    suspend fun save(authenticationMetadata: AuthenticationMetadataModel)
}
