package api.request

import favorite.FavoriteContent

interface FavoriteService<T> : ViewActionDelegateFactory {

    /**
     * Returns the service-specific result type T for the saved favorite.
     */
    fun saveFavorite(favoriteContent: FavoriteContent): T
}
