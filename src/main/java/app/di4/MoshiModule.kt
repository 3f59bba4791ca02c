/*
 * Supplies a Moshi JSON adapter factory by delegating to
 * CredentialTypeAdapterProvider.createFactory.
 */
package app.di4

import com.squareup.moshi.JsonAdapter
import credential.type.CredentialTypeAdapterProvider

object MoshiModule {

    fun provideJsonAdapterFactory(): JsonAdapter.Factory {
        return CredentialTypeAdapterProvider.createFactory()
    }
}
