/*
 * Loads one feed section for the session's location. The session address is fetched first, and the
 * section service is called only when both coordinates are present. An address failure or missing
 * coordinates become FeedEmpty. Every failure is logged against the alias before it is returned.
 */
package feedcontent

import app.address.Address2
import app.ui.model.DiscoverySectionModel
import feed.sections.FeedSectionService
import app.feed2.FeedEmpty
import app.feed2.FeedState
import app.feed.tracking.FeedErrorLogger
import app.filter.SelectedFilters
import app.result2.Result2
import app.feed.factory.FetchSession

class GetFeedSection(
    private val feedRepository: FeedSectionService,
    private val getSessionAddressUseCase: FetchSession,
    private val feedBbxEventRouter: FeedErrorLogger,
) : FeedSectionUseCase {

    private suspend fun fetchSectionForAddress(
        alias: String?,
        address: Address2,
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
    ): Result2<DiscoverySectionModel, FeedState> {
        val latitude = address.latitude
        val longitude = address.longitude
        return if (latitude != null && longitude != null) {
            // A null alias, page id, section id or base image URL is sent as an empty string,
            // while filters and cursor keep their nulls. The result is returned as-is, with no
            // empty-state placeholder.
            feedRepository.loadSection(
                alias = alias.orEmpty(),
                id = pageId.orEmpty(),
                sectionId = sectionId.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                selectedFilters = selectedFilters,
                baseImageUrl = baseImageUrl.orEmpty(),
                cursor = cursor,
            )
        } else {
            Result2.Failure(FeedEmpty)
        }
    }

    override suspend operator fun invoke(
        alias: String?,
        pageId: String?,
        sectionId: String?,
        selectedFilters: SelectedFilters?,
        baseImageUrl: String?,
        cursor: String?,
    ): Result2<DiscoverySectionModel, FeedState> {
        val result = when (val addressResult = getSessionAddressUseCase()) {
            is Result2.Success ->
                fetchSectionForAddress(alias, addressResult.value, pageId, sectionId, selectedFilters, baseImageUrl, cursor)
            is Result2.Failure -> Result2.Failure(FeedEmpty)
        }
        // Repository failures are logged as well, with their own FeedState value.
        if (result is Result2.Failure) {
            feedBbxEventRouter.logLoadError(alias.orEmpty(), result.value)
        }
        return result
    }
}
