/*
 * Loads the user's favorites feed for the current session address. invoke first fetches the
 * address; a failed fetch or a missing coordinate returns ErrorDetailsDefaults.DEFAULT. With both
 * coordinates, the session email and the coordinates go to FeedRemoteSource.loadUserFeed, and a
 * feed failure passes its own error through. A successful feed with no sections gets a single
 * empty-state section built locally, so on success sections is never empty.
 */
package favorite.domain

import app.address.Address2
import app.cards.model.InfoCardModel
import app.feed.factory.FetchSession
import app.payment.suspend.SuspendAction
import app.resourceids.FavoriteButtonStrings
import app.result2.Result2
import app.ui.StringResolver
import app.ui.model.AnimationSource
import app.ui.model.DiscoverySectionModel
import favorite.model.ErrorDetails
import favorite.model.ErrorDetailsDefaults
import favorite.model.FavoriteDetails
import feed.remote.FeedRemoteSource
import address3.SessionRepository2

internal class GetFavoriteRestaurants(
    private val favoriteRestaurantsRepository: FeedRemoteSource,
    private val sessionRepository: SessionRepository2,
    private val getSessionAddressUseCase: FetchSession,
    private val stringResourceProvider: StringResolver
) : SuspendAction {

    /**
     * The section holds one info card whose title, button text and body come from the string
     * resolver and whose animation is a bundled JSON file; the section and the card share one id.
     */
    private fun buildEmptyState() = DiscoverySectionModel(
        id = "favorite-empty-state",
        header = null,
        cards = listOf(
            InfoCardModel(
                "favorite-empty-state",
                stringResourceProvider.getString(FavoriteButtonStrings.emptyStateTitle),
                stringResourceProvider.getString(FavoriteButtonStrings.emptyStateButtonText),
                stringResourceProvider.getString(FavoriteButtonStrings.emptyStateBody),
                AnimationSource.LocalAnimation("favorite-empty-state.json"),
                null
            )
        )
    )

    override suspend operator fun invoke(): Result2<FavoriteDetails, ErrorDetails> =
        when (val addressResult = getSessionAddressUseCase()) {
            is Result2.Success -> {
                addressResult.value.onAddressSuccess()
            }
            is Result2.Failure -> {
                // The address error is dropped, so every address failure maps to the same default
                // error.
                Result2.Failure(ErrorDetailsDefaults.DEFAULT)
            }
        }

    private suspend fun Address2.onAddressSuccess(): Result2<FavoriteDetails, ErrorDetails> {
        val latitude = this.latitude
        val longitude = this.longitude

        // Both coordinates are required; if either is null, the session is not read and the feed
        // is not requested.
        if (latitude == null || longitude == null) {
            return Result2.Failure(ErrorDetailsDefaults.DEFAULT)
        }

        val userEmail = sessionRepository.getSession().email
        return when (val feedResult = favoriteRestaurantsRepository.loadUserFeed(userEmail, latitude, longitude)) {
            is Result2.Success -> {
                val favoriteDetails = feedResult.value

                if (favoriteDetails.sections.isEmpty()) {
                    // copy keeps every other field of the loaded result and replaces only the
                    // empty sections list.
                    Result2.Success(
                        favoriteDetails
                            .copy(sections = listOf(buildEmptyState()))
                    )
                } else {
                    Result2.Success(favoriteDetails)
                }
            }
            is Result2.Failure -> {
                Result2.Failure(feedResult.value)
            }
        }
    }
}
