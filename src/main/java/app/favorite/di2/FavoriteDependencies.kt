package app.favorite.di2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import br.com.miretec.favorite.internal.data.remote.FavoriteApi
import retrofit2.Retrofit

interface FavoriteDependencies {

    /**
     * A named companion, so callers reach these providers through the interface name itself.
     */
    companion object FavoriteDependenciesImpl {

        /**
            * Shared Preferences used by the favorite feature
             */
        fun provideSharedPreferences(application: Application): SharedPreferences {
            // The file name is fixed, so every call returns the same private preferences store.
            return application.getSharedPreferences("FAVORITE", Context.MODE_PRIVATE)
        }

        /**
            * Favorite Api used to handle API calls for favorite domain
             */
        fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi {
            // Builds the API from whatever base URL and converters the given Retrofit carries.
            return retrofit.create(FavoriteApi::class.java)
        }
    }
}
