/*
 * Exposes the app's private SharedPreferences files to Dagger, one per @Named qualifier, so an
 * injection site picks a file by asking for SharedPreferences with the matching qualifier. Each
 * provider opens its file by name from the Application context in MODE_PRIVATE. Each one is also
 * @Singleton, which gives one object per qualifier for the life of the component. The qualifier
 * string and the file name are separate: FAVORITES, for example, opens the file named FAVORITE.
 */
package br.com.miretec.core.dependencies.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class SharedPreferencesModule {

    @Provides
    @Named("SESSION")
    @Singleton
    fun provideSessionSharedPreferences(application: Application): SharedPreferences {
        // The file name is the on-disk key. Renaming it points this qualifier at a new, empty
        // file, and values written under the old name are no longer read.
        return application.getSharedPreferences("SessionPrefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("OLD_APP_ADDRESS")
    @Singleton
    fun provideOldAppAddressSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("br.com.brainweb.ifood.address", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("OLD_APP_SEARCH_HISTORY")
    @Singleton
    fun provideOldAppSearchHistorySharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("br.com.brainweb.ifood.search", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("ORDER")
    @Singleton
    fun provideOrderSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("ORDER", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("GENERAL")
    @Singleton
    fun provideGeneralSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("IFO", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("ONBOARDING")
    @Singleton
    fun provideOnBoardingSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("OLD_APP_FAVORITES")
    @Singleton
    fun provideOldAppFavoritesSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("br.com.brainweb.ifood.FAVORITE_RESTAURANTS", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("OLD_APP_USAGE")
    @Singleton
    fun provideOldAppUsageSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("AppUsageDao", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("OLD_APP_ORDER")
    @Singleton
    fun provideOldAppOrderSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("br.com.brainweb.ifood.order", Context.MODE_PRIVATE)
    }

    /**
     * Injection uses FAVORITES but storage uses FAVORITE, and both strings must stay as they are
     * for existing values to be found.
     */
    @Provides
    @Named("FAVORITES")
    @Singleton
    fun provideFavoritesSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("FAVORITE", Context.MODE_PRIVATE)
    }

    /**
     * The expression bodies from here on infer their return type from getSharedPreferences, a Java
     * method. The type is therefore the platform type SharedPreferences!, which Dagger still binds
     * as SharedPreferences.
     */
    @Provides
    @Named("CONFIGURATION")
    @Singleton
    fun provideConfigurationSharedPreferences(application: Application) =
        application.getSharedPreferences("CONFIGURATION", Context.MODE_PRIVATE)

    @Provides
    @Named("NOTIFICATION")
    @Singleton
    fun provideNotificationSharedPreferences(application: Application) =
        application.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE)

    @Provides
    @Named("NORMEMEX")
    @Singleton
    fun provideNormemexAddressSharedPreferences(application: Application) =
        application.getSharedPreferences("NORMEMEX", Context.MODE_PRIVATE)

    @Provides
    @Named("TIPPED_ORDERS")
    @Singleton
    fun provideTippedOrdersSharedPreferences(application: Application) =
        application.getSharedPreferences("TIPPED_ORDERS", Context.MODE_PRIVATE)

    @Provides
    @Named("CAMPAIGN")
    @Singleton
    fun provideCampaignSharedPreferences(application: Application) =
        application.getSharedPreferences("CAMPAIGN", Context.MODE_PRIVATE)
}
