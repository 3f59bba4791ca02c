package app.feedprofile

import android.os.SystemClock
import app.feed.profile.FeedProfileRemoteDataSource
import app.payment.di.FeedProfileResponseToModelMapper
import app.session7.SessionStore
import app.factory.sync.ErrorLogger
import app.result.Result
import webservice.toolkit.safeApiCall
import app.ui.model.DiscoverySectionModel
import app.card.metadata.CardEventSender
import app.feed.analytics.FeedDetailLogger
import errors.ErrorModel
import analytics11.ProviderType
import config.flavor.FlavorConfig
import core.settings.AuthorTracker
import feedprofile2.FeedProfileCardError
import feedprofile2.FeedProfileModel
import feedprofilemodel.FeedProfilePostError
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.feedprofile.data.remote.FeedProfileApi
import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse
import discovery4.CardStackRequestFactory
import app.discovery.GetClubProfileSubscriptionUseCase

/**
 * Remote source for a feed profile and its sections. Each call resets the invalid-param log for
 * the post, runs the request inside safeApiCall, then sends success or failure events before
 * returning the result.
 */
class FeedProfileServiceDataSource(
    private val feedProfileApi: FeedProfileApi,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val viewReferenceId: String,
    private val sessionLocalDataSource: SessionStore,
    private val babel: FlavorConfig,
    private val feedProfileResponseToModelMapper: FeedProfileResponseToModelMapper,
    private val sectionDetailsResponseParserService: GetClubProfileSubscriptionUseCase,
    private val dynamicContentEventsRouter: CardEventSender,
    private val feedProfileEventsRouter: AuthorTracker,
    private val feedProfileBbxEventRouter: FeedDetailLogger,
    private val cardStackRequestFactory: CardStackRequestFactory
) : FeedProfileRemoteDataSource {

    override suspend fun getProfile(
        postId: String,
        latitude: Double?,
        longitude: Double?
    ): Result<FeedProfileModel, FeedProfileCardError> {
        // Reset before the request so that the dump made on success only holds params collected
        // for this post.
        dynamicContentInvalidParamsStorage.reset("FEED-PROFILE-ID", postId)
        // elapsedRealtime is monotonic, so the measured time is not skewed by wall-clock changes.
        // For example, a start at 1000 and a finish at 1350 reports 350 ms.
        val profileStartTime = SystemClock.elapsedRealtime()

        // Brand lookup, test scope and card request building all happen inside safeApiCall, so a
        // failure in any of them is returned as a Failure instead of being thrown.
        val profileResult = safeApiCall {
            val brandId = babel.getBrandName()

            val cardStackRequest: CardStackRequest = buildCardStackRequest(latitude, longitude)

            val profile: FeedProfileResponse = feedProfileApi.getPost(
                postId = postId,
                userLatitude = latitude,
                userLongitude = longitude,
                brandId = brandId,
                includedTestScope = sessionLocalDataSource.getIncludedTestScope(),
                cardRequest = cardStackRequest
            )

            profile
        }

        return when (profileResult) {
            is Result.Success -> {
                // The loading time is taken after mapping, so it covers both the network call and
                // the mapping.
                val responseModel = feedProfileResponseToModelMapper.map(profileResult.value)
                val timeInMillis = SystemClock.elapsedRealtime() - profileStartTime
                trackProfileLoaded(postId, viewReferenceId, responseModel, timeInMillis)

                Result.Success(responseModel)
            }
            is Result.Failure -> {
                // Failures are timed from the same start, so success and failure durations can be
                // compared.
                val timeInMillis = SystemClock.elapsedRealtime() - profileStartTime
                trackProfileFailure(postId, viewReferenceId, profileResult.value, timeInMillis)
                // The network error is wrapped in FeedProfilePostError to match the declared
                // FeedProfileCardError type.
                Result.Failure(FeedProfilePostError(profileResult.value))
            }
        }
    }

    override suspend fun getProfileSection(
        postId: String,
        latitude: Double?,
        longitude: Double?,
        sectionId: String,
        baseImageUrl: String,
        layout: String
    ): Result<DiscoverySectionModel, FeedProfileCardError> {
        // Same reset as getProfile, keyed by post ID and not by section. A section load therefore
        // clears whatever the profile load collected for that post.
        dynamicContentInvalidParamsStorage.reset("FEED-PROFILE-ID", postId)

        // No load time is measured here; section events carry no duration.
        return when (val profileResult = safeApiCall {
            val brandId = babel.getBrandName()
            val includedTestScope = sessionLocalDataSource.getIncludedTestScope()

            val cardStackRequest: CardStackRequest = buildCardStackRequest(latitude, longitude)

            val sectionProfile: DiscoverySectionResponse = feedProfileApi.getSection(
                postId = postId,
                latitude = latitude,
                longitude = longitude,
                sectionId = sectionId,
                brandId = brandId,
                path = layout,
                includedTestScope = includedTestScope,
                feedProfileCardRequest = cardStackRequest
            )

            sectionProfile
        }) {
            is Result.Success -> {
                // The parser also receives baseImageUrl, which the profile mapper does not.
                val result = sectionDetailsResponseParserService.parse(profileResult.value, baseImageUrl)
                trackSectionLoaded(viewReferenceId, result)

                Result.Success(result)
            }
            is Result.Failure -> {
                // Section failures are reported by sectionId, while profile failures are reported
                // by postId.
                trackSectionFailure(sectionId, viewReferenceId, profileResult.value)
                Result.Failure(FeedProfilePostError(profileResult.value))
            }
        }
    }

    private suspend fun buildCardStackRequest(latitude: Double?, longitude: Double?): CardStackRequest =
        cardStackRequestFactory.create(latitude, longitude)

    /**
     * Despite the name, this only forwards the dumped text as a warning to the detail logger.
     */
    private fun clearInvalidParams(params: String) {
        feedProfileBbxEventRouter.logWarning(params)
    }

    private fun trackProfileFailure(postId: String, viewReferenceId: String, error: ErrorModel.NetworkError, timeInMillis: Long) {
        feedProfileEventsRouter.trackAuthorResponse(
            response = false,
            postId = postId,
            feedProfileModel = null,
            viewReferenceId = viewReferenceId,
            networkError = error,
            profileLoadingTime = timeInMillis
        )
    }

    /**
     * Parsed sections are sent together with the section list held by the invalid-params storage.
     */
    private fun trackSectionLoaded(viewReferenceId: String, result: DiscoverySectionModel) {
        // Report any invalid params collected while building the request
        dynamicContentInvalidParamsStorage.dump()?.let { logWarning ->
            clearInvalidParams(logWarning)
        }
        // A single section is wrapped in a list so it can use the same callback as a full profile.
        // Both calls send to the same two providers.
        dynamicContentEventsRouter
            .sendSuccessCallbackDynamicSection(
                listOf(result),
                dynamicContentInvalidParamsStorage.getSections(),
                viewReferenceId,
                null,
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
            )
    }

    private fun trackProfileLoaded(postId: String, viewReferenceId: String, responseModel: FeedProfileModel, timeInMillis: Long) {
        // dump() returns null when nothing was collected, and no warning is logged then.
        dynamicContentInvalidParamsStorage.dump()?.let { logWarning ->
            clearInvalidParams(logWarning)
        }

        // The author response is sent before the section callback, and the same order is used on
        // every success.
        feedProfileEventsRouter.trackAuthorResponse(
            response = true,
            postId = postId,
            feedProfileModel = responseModel,
            viewReferenceId = viewReferenceId,
            networkError = null,
            profileLoadingTime = timeInMillis
        )
        dynamicContentEventsRouter
            .sendSuccessCallbackDynamicSection(
                responseModel.getSections(),
                dynamicContentInvalidParamsStorage.getSections(),
                viewReferenceId,
                null,
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
            )
    }

    private fun trackSectionFailure(sectionId: String, viewReferenceId: String, error: ErrorModel.NetworkError) {
        // The last argument is null here, just as in the success callbacks.
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(sectionId, viewReferenceId, error, null)
    }
}
