/*
 * Dagger module that exposes storage implementations under their interface types and builds the
 * secure store. Three providers simply return the injected implementation, so Dagger must be able
 * to construct each App-prefixed class itself. Scopes differ: the @Reusable bindings may be
 * recreated, while the @Singleton secure store and campaign storage are shared within the
 * component that installs this module.
 */
package br.com.miretec.core.dependencies.module

import android.app.Application

import br.com.miretec.checkout.data.AppCampaignStorage
import br.com.miretec.checkout.data.CampaignStorage
import br.com.miretec.payment.data.AppCreditCardStorage
import br.com.miretec.payment.data.PaymentsStorage
import br.com.miretec.splash.data.AppConfigurationStorage
import br.com.miretec.splash.data.ConfigurationStorage

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ifood.com.br.security.SecureStore
import ifood.com.br.security.keystore.LocalSecureStore

import javax.inject.Singleton

@Module
class StorageModule {

    @Provides
    @Reusable
    fun provideCreditCardStorage(appCreditCardStorage: AppCreditCardStorage): PaymentsStorage = appCreditCardStorage

    @Provides
    @Reusable
    fun provideConfigurationStorage(appConfigurationStorage: AppConfigurationStorage): ConfigurationStorage = appConfigurationStorage

    @Provides
    @Singleton
    fun provideSecureStore(application: Application): SecureStore {
        val store = LocalSecureStore(application.baseContext)

        return SecureStore(store)
    }

    @Provides
    @Singleton
    fun provideCampaignStorage(appCampaignStorage: AppCampaignStorage): CampaignStorage = appCampaignStorage
}
