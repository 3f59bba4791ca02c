/*
 * Companion provider creating the favorites Retrofit service from a given Retrofit instance, plus
 * a fixed tag string.
 */
package favorite.di

import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi
import retrofit2.Retrofit

interface FavoriteApiModule {
    companion object FavoriteApiProvider {
        fun createApi(retrofit: Retrofit): FavoriteCardstackApi = retrofit.create(FavoriteCardstackApi::class.java)
        fun getFavoritesTag(): String = "FAVORITES"
    }
}
