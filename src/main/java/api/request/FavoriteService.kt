/*
 * Saves a favorite from its content, returning a result of an implementation-chosen type T.
 */
package api.request

import favorites2.FavoriteContent

interface FavoriteService<T> : ViewActionDelegateFactory {

    fun saveFavorite(favoriteContent: FavoriteContent): T
}
