/*
 * Suspending contract for reading, saving, resetting and layering cached authentication metadata
 * and account authentication.
 */
package app.authentication.cache

import auth4.AccountAuthenticationModel
import auth4.AuthenticationMetadata

interface AuthenticationCache {
    suspend fun getAuthenticationMetadata(): AuthenticationMetadata

    suspend fun getAccountAuthentication(): AccountAuthenticationModel

    suspend fun resetAuthenticationMetadata()

    suspend fun saveAuthenticationMetadata(authenticationMetadata: AuthenticationMetadata)

    suspend fun clearCaches()

    /**
     * AuthenticationCacheDataSource pushes copies of both current entries here, and its
     * clearCaches pops them back off.
     */
    suspend fun replicateData()

    suspend fun resetAccountAuthentication()

    suspend fun saveAccountAuthentication(accountAuthenticationModel: AccountAuthenticationModel)
}
