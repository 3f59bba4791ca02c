/*
 * Reads and saves the signed-in user account, and exposes an account view rebuilt from legacy
 * keys.
 */
package app.session.storage

import quavonor.account.UserAccount

interface SessionStore {
    fun readUserAccount(): UserAccount?
    fun saveUserAccount(userAccount: UserAccount)
    val legacyUserAccount: UserAccount
}
