package app.di2

import android.app.Application
import app.securestore2.EncryptedPreferences
import app.securestore2.SecureStorage

object ApiModule {

    @JvmStatic
    fun provideHttpClient(application: Application): SecureStorage {
        // Each call builds a new encrypted store on the base context, not the application context.
        return EncryptedPreferences(application.baseContext)
    }
}
