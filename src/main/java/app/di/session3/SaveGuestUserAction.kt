package app.di.session3

/**
 * Remembers the account with the given id, name and private key, replacing any earlier one.
 */
interface SaveGuestUserAction {
    suspend fun saveGuestUser(id: String, name: String, privateKeyBase64: String)
}
