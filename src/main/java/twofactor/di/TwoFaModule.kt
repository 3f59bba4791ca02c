package twofactor.di

import android.app.Application
import retrofit2.Retrofit

/**
 * Holder of the providers associated with the two-fa module.
 */
object TwoFaModule {

    /**
     * Thin wrappers so callers reach the providers through this object alone.
     */
    fun provideTwoFaApi(retrofit: Retrofit) = Providers.createTwoFaApi(retrofit)
    fun provideBackupPreferences(application: Application) = Providers.createBackupPreferences(application)
    fun provideTwoFaPreferences(application: Application) = Providers.createTwoFaPreferences(application)

}
