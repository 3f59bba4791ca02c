package app.favorite.di2

import android.app.Application
import android.content.SharedPreferences
import br.com.miretec.favorite.internal.data.remote.FavoriteApi
import retrofit2.Retrofit

/**
 * Static entry points that hand off to FavoriteDependencies, so Java callers can reach them
 * without an instance.
 */
object FavoriteModule {

    /**
        * Shared Preferences used by the favorite feature
         */
    @JvmStatic
    fun provideSharedPreferences(application: Application): SharedPreferences =
        FavoriteDependencies.provideSharedPreferences(application)

    /**
        * Favorite Api used to handle API calls for favorite domain
         */
    @JvmStatic
    fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi = FavoriteDependencies.provideFavoriteApi(retrofit)
}
