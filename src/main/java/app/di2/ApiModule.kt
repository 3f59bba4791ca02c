/*
 * Provides the SecureStorage binding as a LocalSecureStore built on the application's base
 * context.
 */
package app.di2

import android.app.Application
import app.securestore2.SecureStorage
import ifood.com.br.security.keystore.LocalSecureStore

object ApiModule {

    @JvmStatic
    fun provideHttpClient(application: Application): SecureStorage {
        return LocalSecureStore(application.baseContext)
    }
}
