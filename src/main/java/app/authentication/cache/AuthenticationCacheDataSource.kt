package app.authentication.cache

import app.network2.popIfPresent
import app.network2.replaceFirst
import auth4.AccountAuthenticationModel
import auth4.AuthenticationMetadata
import java.util.ArrayDeque

/**
 * Keeps account and metadata entries as two stacks and reads only the top entry, via peek.
 * java.util.ArrayDeque is not synchronized, so concurrent callers need outside coordination.
 */
class AuthenticationCacheDataSource: AuthenticationCache {
    private val authenticationMetadataStack: ArrayDeque<AuthenticationMetadata> = ArrayDeque<AuthenticationMetadata>()
    private val accountAuthentications: ArrayDeque<AccountAuthenticationModel> = ArrayDeque<AccountAuthenticationModel>()

    // Returns a copy of the top entry; if the stack is empty, a default entry is stored and returned.
    override suspend fun getAuthenticationMetadata(): AuthenticationMetadata {
        authenticationMetadataStack.peek()?.let {
            return it.copy()
        }
        val authenticationMetadata = AuthenticationMetadata()
        // Stores a separate copy so that changes to the returned object do not alter the stored
        // entry.
        saveAuthenticationMetadata(authenticationMetadata.copy())
        return authenticationMetadata
    }

    // Returns a copy of the top entry; if the stack is empty, a default entry is stored and returned.
    override suspend fun getAccountAuthentication(): AccountAuthenticationModel {
        accountAuthentications.peek()?.let {
            return it.copy()
        }
        val accountAuthentication = AccountAuthenticationModel()
        saveAccountAuthentication(accountAuthentication.copy())
        return accountAuthentication
    }

    override suspend fun resetAuthenticationMetadata() {
        // Clearing first drops every replicated layer, so only the fresh default remains.
        authenticationMetadataStack.clear()
        saveAuthenticationMetadata(AuthenticationMetadata())
    }

    override suspend fun saveAuthenticationMetadata(authenticationMetadata: AuthenticationMetadata) {
        authenticationMetadataStack.replaceFirst(authenticationMetadata)
    }

    override suspend fun clearCaches() {
        // Both stacks are popped together, mirroring replicateData, which pushes onto both.
        accountAuthentications.popIfPresent()
        authenticationMetadataStack.popIfPresent()
    }

    // Pushes a copy of the current entries on top of each stack.
    override suspend fun replicateData() {
        // Each getter returns a copy, so the pushed entry is a separate instance from the one
        // beneath it. On an empty stack the getter first stores a default.
        accountAuthentications.push(getAccountAuthentication())
        authenticationMetadataStack.push(getAuthenticationMetadata())
    }

    override suspend fun resetAccountAuthentication() {
        // Same as the metadata reset: every layer is discarded before the new default is saved.
        accountAuthentications.clear()
        saveAccountAuthentication(AccountAuthenticationModel())
    }

    override suspend fun saveAccountAuthentication(accountAuthenticationModel: AccountAuthenticationModel) {
        accountAuthentications.replaceFirst(accountAuthenticationModel)
    }
}
