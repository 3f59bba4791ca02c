/*
 * Declares a suspending call that sets up authentication metadata for a given origin.
 */
package authentication

import app.auth.args.AuthOrigin

interface InitializeAuthMetadata {
    suspend fun initializeMetadata(authOrigin: AuthOrigin)
}
