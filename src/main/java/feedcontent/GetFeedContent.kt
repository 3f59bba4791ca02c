package feedcontent

import address.Address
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
import outcome.Outcome
import app.ui.StringResolver
import app.feed.factory.FetchSession

class GetFeedContent(
    private val feedRepository: FeedSectionService,
    private val getSessionAddressUseCase: FetchSession,
    private val stringResourceProvider: StringResolver,
    private val feedBbxEventRouter: FeedErrorLogger,
) : FeedContentUseCase {

    /**
     * The section id matches the card id used inside it.
     */
    private fun buildEmptyState(alias: String?): DiscoverySectionModel =
        DiscoverySectionModel("feed-empty-state", null, buildEmptyStateItems(alias))

    /**
     * Only the EXPLORE and FOLLOWING aliases get a card; any other alias, including null, yields a
     * section with no items.
     */
    private fun buildEmptyStateItems(alias: String?): List<InfoCardModel> = when (alias) {
        "EXPLORE" ->
            listOf(
                InfoCardModel(
                    "feed-empty-state",
                    stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_TITLE),
                    stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_DESCRIPTION),
                    stringResourceProvider.getString(FeedEmptyStateStrings.EXPLORE_CONTENT_DESCRIPTION),
                    AnimationSource.StaticImage(
                        ImageUrl(
                            null,
                            ImageUrlType.DefaultUrl(":resolution/discoveries/feed-empty-state-v02.png"),
                            "backend",
                        ),
                    ),
                    null,
                ),
            )
        "FOLLOWING" ->
            listOf(
                InfoCardModel(
                    "feed-empty-state",
                    stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_TITLE),
                    stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_DESCRIPTION),
                    stringResourceProvider.getString(FeedEmptyStateStrings.FOLLOWING_CONTENT_DESCRIPTION),
                    AnimationSource.StaticImage(
                        ImageUrl(
                            null,
                            ImageUrlType.DefaultUrl(":resolution/discoveries/feed-empty-state-v02.png"),
                            "backend",
                        ),
                    ),
                    null,
                ),
            )
        else -> emptyList()
    }

    private suspend fun onAddressSuccess(
        address: Address,
        alias: String?,
        anchorPostId: String?,
    ): Outcome<FeedModel, FeedState> {
        val latitude = address.latitude
        val longitude = address.longitude
        // Without both coordinates the feed cannot be loaded, so it fails with FeedEmpty instead
        // of calling the repository.
        return if (latitude != null && longitude != null) {
            val result = feedRepository.loadPostsAroundAnchor(
                selectedChipId = alias,
                anchorPostId = anchorPostId,
                latitude = latitude,
                longitude = longitude,
            )
            when (result) {
                is Outcome.Success -> {
                    val feedModel = result.value
                    // An empty feed gets a placeholder section for the selected alias.
                    Outcome.Success(
                        if (feedModel.sections.isEmpty()) {
                            // Replaces the empty list with one placeholder section; for an unknown
                            // alias that section itself has no cards.
                            feedModel.copy(sections = listOf(buildEmptyState(alias)))
                        } else {
                            feedModel
                        }
                    )
                }
                is Outcome.Failure -> Outcome.Failure(result.error)
            }
        } else {
            Outcome.Failure(FeedEmpty)
        }
    }

    override suspend operator fun invoke(
        alias: String?,
        anchorPostId: String?,
    ): Outcome<FeedModel, FeedState> {
        // An address lookup failure is always reported as FeedEmpty, discarding the lookup's own
        // error.
        val result = when (val addressResult = getSessionAddressUseCase()) {
            is Outcome.Success -> onAddressSuccess(addressResult.value, alias, anchorPostId)
            is Outcome.Failure -> Outcome.Failure(FeedEmpty)
        }
        // Every failure, whether from the address, missing coordinates or the repository, is
        // logged once here with the alias before being returned.
        if (result is Outcome.Failure) {
            feedBbxEventRouter.logLoadError(alias, result.error)
        }
        return result
    }
}
