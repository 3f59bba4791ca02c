/*
 * Implements FavoriteFolderAction by passing the folder name to FeedRemoteSource.loadFolder and
 * returning its result as is, with no mapping or added error handling.
 */
package favorite.domain

import errors.ErrorModel
import app.result2.Result2
import feed.remote.FeedRemoteSource

class FavoriteFolderRepositoryAdapter(
    private val favoriteRestaurantsRepository: FeedRemoteSource,
) : FavoriteFolderAction {

    override suspend fun invoke(folderName: String): Result2<Unit, ErrorModel> =
        favoriteRestaurantsRepository.loadFolder(folderName)
}
