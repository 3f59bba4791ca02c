/*
 * Loads the feed for the session's location. It fetches the session address first, and asks the
 * section service for posts around the anchor only when both latitude and longitude are present. A
 * successful feed with no sections gets one placeholder section, built from string resources
 * chosen by alias. Every failure is logged against the alias before it is returned: an address
 * failure, missing coordinates or a repository failure. The first two become FeedEmpty.
 */
package feedcontent

import app.address.Address2
import app.cards.model.InfoCardModel
import app.ui.model.AnimationSource
import app.ui.model.DiscoverySectionModel
import feed.sections.FeedSectionService
import app.feed2.FeedEmpty
import app.feed2.FeedModel
import app.feed2.FeedState
import feedresources.FeedEmptyStateStrings
import app.feed.tracking.FeedErrorLogger
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.result2.Result2
import app.ui.StringResolver
import app.feed.factory.FetchSession

class GetFeedContent(
    private val feedRepository: FeedSectionService,
    private val getSessionAddressUseCase: FetchSession,
    private val stringResourceProvider: StringResolver,
    private val feedBbxEventRouter: FeedErrorLogger,
) : FeedContentUseCase {

    /**
     * Wraps the alias-specific cards in a section with id "feed-empty-state" and a null second
     * argument. For any other alias the section has no items.
     */
    private fun buildEmptyState(alias: String?): DiscoverySectionModel =
        DiscoverySectionModel("feed-empty-state", null, buildEmptyStateItems(alias))

    /**
     * Only the exact aliases "EXPLORE" and "FOLLOWING" produce a card. Both cards share the same
     * id and image path and differ only in their string resources. A null or other alias, such as
     * "explore", yields an empty list.
     */
    private fun buildEmptyStateItems(alias: String?): List<InfoCardModel> = when (alias) {
        "EXPLORE" ->
            listOf(
                InfoCardModel(
                    id = "feed-empty-state",
                    title = stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_TITLE),
                    description = stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_DESCRIPTION),
                    contentDescription = stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_CONTENT_DESCRIPTION),
                    image = AnimationSource.StaticImage(
                        ImageUrl(
                            null,
                            ImageUrlType.DefaultUrl(":resolution/discoveries/feed-empty-state-v02.png"),
                            "backend",
                        ),
                    ),
                    actionButton = null,
                ),
            )
        "FOLLOWING" ->
            listOf(
                InfoCardModel(
                    id = "feed-empty-state",
                    title = stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_TITLE),
                    description = stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_DESCRIPTION),
                    contentDescription = stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_CONTENT_DESCRIPTION),
                    image = AnimationSource.StaticImage(
                        ImageUrl(
                            null,
                            ImageUrlType.DefaultUrl(":resolution/discoveries/feed-empty-state-v02.png"),
                            "backend",
                        ),
                    ),
                    actionButton = null,
                ),
            )
        else -> emptyList()
    }

    private suspend fun onAddressSuccess(
        address: Address2,
        alias: String?,
        anchorPostId: String?,
    ): Result2<FeedModel, FeedState> {
        val latitude = address.latitude
        val longitude = address.longitude
        // If either coordinate is missing, the load ends as FeedEmpty without calling the
        // repository.
        return if (latitude != null && longitude != null) {
            // A null alias or anchor id is sent as an empty string, not null.
            val result = feedRepository.loadPostsAroundAnchor(
                alias = alias.orEmpty(),
                anchorPostId = anchorPostId.orEmpty(),
                latitude = latitude,
                longitude = longitude,
            )
            when (result) {
                is Result2.Success -> {
                    val feedModel = result.value
                    // An empty feed gets a placeholder section for the selected alias.
                    Result2.Success(
                        if (feedModel.sections.isEmpty()) {
                            // copy replaces only sections, so this result has exactly one section
                            // while the rest of the model is kept.
                            feedModel.copy(sections = listOf(buildEmptyState(alias)))
                        } else {
                            feedModel
                        }
                    )
                }
                is Result2.Failure -> Result2.Failure(result.value)
            }
        } else {
            Result2.Failure(FeedEmpty)
        }
    }

    override suspend operator fun invoke(
        alias: String?,
        anchorPostId: String?,
    ): Result2<FeedModel, FeedState> {
        // The address failure's own error value is dropped and replaced by FeedEmpty.
        val result = when (val addressResult = getSessionAddressUseCase()) {
            is Result2.Success -> onAddressSuccess(addressResult.value, alias, anchorPostId)
            is Result2.Failure -> Result2.Failure(FeedEmpty)
        }
        // Repository failures passed through from onAddressSuccess are logged here too, with their
        // own FeedState. Successes are never logged.
        if (result is Result2.Failure) {
            feedBbxEventRouter.logLoadError(alias.orEmpty(), result.value)
        }
        return result
    }
}
