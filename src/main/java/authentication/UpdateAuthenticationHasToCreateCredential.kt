package authentication

/**
 * Stores whether the authenticated account still has to create its credential.
 */
interface UpdateAuthenticationHasToCreateCredential {
    suspend fun updateHasToCreateCredential(hasToCreateCredential: Boolean)
}
