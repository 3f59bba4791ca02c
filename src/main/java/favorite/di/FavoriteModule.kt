/*
 * Builds a new BBXIdPack from a fixed id string and two FavoriteRoute constants on each call.
 */
package favorite.di

import app.voucher.route.FavoriteRoute
import favorite.bbx.BBXIdPack

interface FavoriteModule {
    companion object FavoriteConfigProvider {
        fun createFavoriteConfig(): BBXIdPack = BBXIdPack("FAVORITE-ID", FavoriteRoute.BBX_FAVORITE_L, FavoriteRoute.BBX_FAVORITE_IP)
    }
}
