package app.di4

import com.squareup.moshi.h_2
import credential.type.CredentialTypeAdapterProvider

object MoshiModule {

    /**
     * Returns the factory built by CredentialTypeAdapterProvider, so credential types get its
     * adapters.
     */
    fun provideJsonAdapterFactory(): h_2.e_2 {
        return CredentialTypeAdapterProvider.createFactory()
    }
}
