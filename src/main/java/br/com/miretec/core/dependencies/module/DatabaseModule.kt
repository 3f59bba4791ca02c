/*
 * Builds the Room cache database once and exposes each of its DAOs to Dagger, alongside a separate
 * analytics database. Every DAO provider takes CacheDatabase as a parameter, so Dagger creates the
 * database before handing out any DAO. Each DAO provider just returns one accessor of that
 * database, so all of them share one Room instance and one database file. Both databases are
 * created from the Application that the graph must supply and are @Singleton, while the DAOs are
 * @Reusable.
 */
package br.com.miretec.core.dependencies.module

import android.app.Application
import android.arch.persistence.room.Room

import br.com.miretec.address.data.AddressTypeDao
import br.com.miretec.address.legacy.data.AddressDao
import br.com.miretec.address.legacy.data.AddressResultDao
import br.com.miretec.address.legacy.data.CityDao
import br.com.miretec.address.legacy.data.StateDao
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase
import br.com.miretec.database.CacheDatabase
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.dao.RestaurantEvaluationDao
import br.com.miretec.database.entity.requests.requests.PreviousOrdersDao
import br.com.miretec.database.entity.requests.requests.RestaurantEvaluationsDao
import br.com.miretec.discovery.data.DiscoveryDao
import br.com.miretec.offers.data.OffersDao
import br.com.miretec.plus.data.PlusDao
import br.com.miretec.restaurant.data.CategoryMenuDao
import br.com.miretec.restaurant.data.RestaurantDao
import br.com.miretec.restaurant.data.RestaurantListDao
import br.com.miretec.search.data.SearchDao
import br.com.miretec.suggestion.data.SuggestionDao
import br.com.miretec.wallet.data.WalletDao

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * Using the application context rather than an Activity keeps this long-lived singleton from
     * holding a reference to a screen that may be destroyed.
     */
    @Provides
    @Singleton
    fun provideCacheDatabase(application: Application): CacheDatabase {
        // CACHE is the database file name on the device, so changing it opens a new, empty file
        // and leaves the old one in place. fallbackToDestructiveMigration makes Room drop and
        // recreate every table when the schema version changes and no migration is given. Anything
        // stored here can therefore vanish on upgrade and must be recoverable from elsewhere.
        return Room.databaseBuilder(
                application.applicationContext,
                CacheDatabase::class.java,
                "CACHE")
                .fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Reusable
    fun provideRestaurantDao(database: CacheDatabase): RestaurantDao {
        return database.restaurantDao()
    }

    @Provides
    @Reusable
    fun provideCategoryMenuDao(database: CacheDatabase): CategoryMenuDao {
        return database.categoryMenuDao()
    }

    @Provides
    @Reusable
    fun provideRestaurantListDao(database: CacheDatabase): RestaurantListDao {
        return database.restaurantListDao()
    }

    /**
     * Dagger keys this binding on AddressResultDao, not on the method name, so the shorter name
     * changes nothing for injection.
     */
    @Provides
    @Reusable
    fun provideAddressResult(database: CacheDatabase): AddressResultDao {
        return database.addressResultDao()
    }

    @Provides
    @Reusable
    fun provideOrderDao(database: CacheDatabase): OrderDao {
        return database.orderDao()
    }

    @Provides
    @Reusable
    fun providePreviousOrdersDao(database: CacheDatabase): PreviousOrdersDao {
        return database.previousOrdersDao()
    }

    @Provides
    @Reusable
    fun provideRestaurantEvaluationDao(database: CacheDatabase): RestaurantEvaluationDao {
        return database.restaurantEvaluationDao()
    }

    @Provides
    @Reusable
    fun provideRestaurantEvaluationsDao(database: CacheDatabase): RestaurantEvaluationsDao {
        return database.restaurantEvaluationsDao()
    }

    @Provides
    @Reusable
    fun provideSearchDao(database: CacheDatabase): SearchDao {
        return database.searchDao()
    }

    @Provides
    @Reusable
    fun provideDiscoveryDao(database: CacheDatabase): DiscoveryDao {
        return database.discoveryDao()
    }

    @Provides
    @Reusable
    fun provideSuggestionDao(database: CacheDatabase): SuggestionDao {
        return database.suggestionDao()
    }

    @Provides
    @Reusable
    fun provideAddressDao(database: CacheDatabase): AddressDao {
        return database.addressDao()
    }

    @Provides
    @Reusable
    fun provideCityDao(database: CacheDatabase): CityDao {
        return database.cityDao()
    }

    @Provides
    @Reusable
    fun provideStateDao(database: CacheDatabase): StateDao {
        return database.stateDao()
    }

    @Provides
    @Reusable
    fun provideAddressTypeDao(database: CacheDatabase): AddressTypeDao {
        return database.addressTypeDao()
    }

    /**
     * Consumers that inject OffersDao get this binding; the method name plays no part in matching.
     */
    @Provides
    @Reusable
    fun provideMenuOfferDao(database: CacheDatabase): OffersDao {
        return database.offersDao()
    }

    @Provides
    @Reusable
    fun provideWalletDao(database: CacheDatabase): WalletDao {
        return database.walletDao()
    }

    /**
     * A new DAO on CacheDatabase needs a matching provider here before it can be injected. The
     * accessor must exist on CacheDatabase, or this module fails to compile.
     */
    @Provides
    @Reusable
    fun providePlusDao(database: CacheDatabase): PlusDao {
        return database.plusDao()
    }

    /**
     * Analytics data lives in its own database outside CacheDatabase, so the destructive fallback
     * above never clears it. It is Singleton so that only one call to newInstance happens in the
     * process.
     */
    @Provides
    @Singleton
    fun provideAnalyticsDatabase(application: Application): AnalyticsDatabase {
        // The analytics database gets the same application context as the cache database, so
        // neither depends on a shorter-lived context.
        val context = application.applicationContext

        return AnalyticsDatabase.newInstance(context)
    }
}
