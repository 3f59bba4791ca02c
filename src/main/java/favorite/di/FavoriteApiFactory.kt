/*
 * Java-callable static wrapper that builds the favorites Retrofit API through FavoriteApiModule's
 * provider.
 */
package favorite.di

import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi
import retrofit2.Retrofit

object FavoriteApiFactory {
    @JvmStatic
    fun createFavoriteApi(retrofit: Retrofit): FavoriteCardstackApi =
        FavoriteApiModule.FavoriteApiProvider.createApi(retrofit)
}
