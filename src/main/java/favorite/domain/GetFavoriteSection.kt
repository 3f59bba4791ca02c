/*
 * Loads one section of a page for the current session address. getSection fetches the address; a
 * failure returns ErrorDetailsDefaults.DEFAULT, and a success goes to loadSection. loadSection
 * requires both coordinates, adds them to the caller's arguments and passes everything to
 * FeedRemoteSource.loadSectionFeed, returning its result unchanged. Unlike GetFavoriteRestaurants,
 * an empty result gets no empty-state section, and the session email is not used.
 */
package favorite.domain

import app.address.Address2
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.result2.Result2
import app.ui.model.DiscoverySectionModel
import favorite.model.ErrorDetails
import favorite.model.ErrorDetailsDefaults
import feed.remote.FeedRemoteSource

internal class GetFavoriteSection(
    private val favoriteRestaurantsRepository: FeedRemoteSource,
    private val getSessionAddressUseCase: FetchSession
) : FavoriteSectionUseCase {

    /**
     * The null default for cursor is inherited from FavoriteSectionUseCase, because an override
     * cannot declare its own default values.
     */
    override suspend fun getSection(
        pageId: String,
        sectionId: String,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
    ): Result2<DiscoverySectionModel, ErrorDetails> =
        when (val addressResult = getSessionAddressUseCase()) {
            is Result2.Success -> addressResult.value.loadSection(
                pageId = pageId,
                sectionId = sectionId,
                selectedFilters = selectedFilters,
                baseImageUrl = baseImageUrl,
                cursor = cursor,
            )
            is Result2.Failure -> Result2.Failure(ErrorDetailsDefaults.DEFAULT)
        }

    private suspend fun Address2.loadSection(
        pageId: String,
        sectionId: String,
        selectedFilters: SelectedFilters,
        baseImageUrl: String,
        cursor: String?,
    ): Result2<DiscoverySectionModel, ErrorDetails> {

        val latitude = this.latitude
        val longitude = this.longitude

        // A null latitude or longitude returns the default error without any remote call.
        return if (latitude != null && longitude != null) {
            // pageId is passed as the id argument; the cursor, null or not, is passed along
            // unchanged.
            favoriteRestaurantsRepository.loadSectionFeed(
                id = pageId,
                sectionId = sectionId,
                latitude = latitude,
                longitude = longitude,
                selectedFilters = selectedFilters,
                baseImageUrl = baseImageUrl,
                cursor = cursor,
            )
        } else {
            Result2.Failure(ErrorDetailsDefaults.DEFAULT)
        }
    }
}
