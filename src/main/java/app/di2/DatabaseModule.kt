package app.di2

import android.app.Application
import app.database.dao.AddressDao
import app.database.dao.CityDao
import app.database.dao.MenuDao
import app.database.dao.PathwayTypeDao
import app.database.dao.RestaurantDao
import app.database.dao.ShoppingListDao
import app.database.dao.StateDao
import br.com.miretec.database.AddressDatabase
import br.com.miretec.database.CacheDatabase
import br.com.miretec.database.GroceriesDatabase

object DatabaseModule {

    @JvmStatic
    fun provideAddressDao(database: AddressDatabase): AddressDao = database.addressDao()

    @JvmStatic
    fun provideAddressDatabase(application: Application): AddressDatabase {
        // The address and groceries databases are built from the base context, while the cache
        // database uses applicationContext.
        return AddressDatabase.build(application.baseContext)
    }

    @JvmStatic
    fun provideCacheDatabase(application: Application): CacheDatabase {
        return CacheDatabase.build(application.applicationContext)
    }

    /**
     * The provider names do not match the DAO types. For example, the cache item provider gives
     * MenuDao, so check the type before swapping providers.
     */
    @JvmStatic
    fun provideCacheItemDao(database: CacheDatabase): MenuDao = database.menuDao()

    /**
     * CityDao comes from storeDao() on the cache database.
     */
    @JvmStatic
    fun provideCacheSessionDao(database: CacheDatabase): CityDao = database.storeDao()

    @JvmStatic
    fun provideGroceriesDatabase(application: Application): GroceriesDatabase {
        return GroceriesDatabase.build(application.baseContext)
    }

    /**
     * PathwayTypeDao comes from entryDao().
     */
    @JvmStatic
    fun provideCacheKeyDao(database: CacheDatabase): PathwayTypeDao = database.entryDao()

    /**
     * RestaurantDao comes from offerDao().
     */
    @JvmStatic
    fun provideCacheTagDao(database: CacheDatabase): RestaurantDao = database.offerDao()

    @JvmStatic
    fun provideGroceriesDao(database: GroceriesDatabase): ShoppingListDao = database.groceriesDao()

    /**
     * StateDao comes from itemDao().
     */
    @JvmStatic
    fun provideCacheStatsDao(database: CacheDatabase): StateDao = database.itemDao()
}
