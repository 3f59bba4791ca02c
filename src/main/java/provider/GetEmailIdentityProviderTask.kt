/*
 * Email provider step; requests the default provider unless false is passed.
 */
package provider

import screenstate.ScreenState

interface GetEmailIdentityProviderTask {
    suspend fun execute(shouldRequestDefaultProvider: Boolean = true): ScreenState
}
