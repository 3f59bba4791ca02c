/*
 * Loads an author's profile and one paged section from the remote API, running each request inside
 * safeApiCall and turning its Result2 into either a mapped model or a FeedProfileCardError. Both
 * loads first reset the shared ErrorLogger under the key "FEED-PROFILE-ID" with the author id. On
 * success, each load dumps that logger, forwards any text to FeedDetailLogger.logWarning, and then
 * sends analytics that include the logger's sections. Profile loads are timed with elapsedRealtime
 * and reported to AuthorTracker on both outcomes, while section loads report only to
 * CardEventSender.
 */
package app.feedprofile

import android.os.SystemClock
import app.feed.profile.FeedProfileRemoteDataSource
import app.payment.di.FeedProfileMapper
import app.session7.SessionStore
import app.factory.sync.ErrorLogger
import app.result2.Result2
import webservice.toolkit.safeApiCall
import app.ui.model.DiscoverySectionModel
import app.card.metadata.CardEventSender
import app.feed.analytics.FeedDetailLogger
import errors.ErrorModel
import analytics11.ProviderType
import config.flavor.FlavorConfig
import core.settings.AuthorTracker
import feedprofile2.FeedProfileCardError
import feedprofile2.FeedProfileItem
import feedprofile2.FeedProfileModel
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import br.com.miretec.feedprofile.data.remote.FeedProfileApi
import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse
import discovery4.CardStackRequestFactory
import discovery4.Clock2

/**
 * Every event sent by an instance carries the same viewReferenceId given at construction.
 */
internal class FeedProfileServiceDataSource(
    private val feedProfileApi: FeedProfileApi,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val viewReferenceId: String,
    private val sessionLocalDataSource: SessionStore,
    private val babel: FlavorConfig,
    private val feedProfileResponseToModelMapper: FeedProfileMapper,
    private val sectionDetailsResponseParserService: Clock2,
    private val dynamicContentEventsRouter: CardEventSender,
    private val feedProfileEventsRouter: AuthorTracker,
    private val feedProfileBbxEventRouter: FeedDetailLogger,
    private val cardStackRequestFactory: CardStackRequestFactory
) : FeedProfileRemoteDataSource {

    override suspend fun loadProfile(
        authorId: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<FeedProfileModel, FeedProfileItem> {
        // A null author id becomes the empty string, and that same value goes to the request, the
        // logger reset and every tracking call.
        val postId = authorId.orEmpty()
        // This runs before the request is built, so the dump on success covers this load under
        // this author id.
        dynamicContentInvalidParamsStorage.reset("FEED-PROFILE-ID", postId)
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the duration. If start
        // is 1000 and the end read is 1350, the reported total is 350 ms.
        val profileStartTime = SystemClock.elapsedRealtime()

        val profileResult = safeApiCall {
            val brandId = babel.brandName

            val cardStackRequest: CardStackRequest = buildCardStackRequest(latitude, longitude)

            // The test scope is read from the session on every call rather than cached.
            val profile: FeedProfileResponse = feedProfileApi.getPost(
                authorId = postId,
                latitude = latitude,
                longitude = longitude,
                channel = brandId,
                testMerchants = sessionLocalDataSource.getIncludedTestScope(),
                cardStackRequest = cardStackRequest
            )

            profile
        }

        return when (profileResult) {
            is Result2.Success -> {
                // Mapping happens before the end time is read, so the reported duration includes
                // mapping as well as the network call.
                val responseModel = feedProfileResponseToModelMapper.map(profileResult.value)
                val timeInMillis = SystemClock.elapsedRealtime() - profileStartTime
                trackProfileLoaded(postId, viewReferenceId, responseModel, timeInMillis)

                Result2.Success(responseModel)
            }
            is Result2.Failure -> {
                val timeInMillis = SystemClock.elapsedRealtime() - profileStartTime
                // On this path the ErrorLogger is not dumped, and the failure is reported with a
                // null state and the elapsed time.
                trackProfileFailure(postId, viewReferenceId, profileResult.value, timeInMillis)
                // The network error is kept inside FeedProfileCardError, so callers receive the
                // same error that was tracked.
                Result2.Failure(FeedProfileCardError(profileResult.value))
            }
        }
    }

    /**
     * Unlike loadProfile, this load is not timed. A null sectionId or baseImageUrl becomes the
     * empty string, while cursor is passed through unchanged, null included.
     */
    override suspend fun loadFeedSection(
        authorId: String?,
        latitude: Double?,
        longitude: Double?,
        sectionId: String?,
        baseImageUrl: String?,
        cursor: String?,
    ): Result2<DiscoverySectionModel, FeedProfileItem> {
        val postId = authorId.orEmpty()
        dynamicContentInvalidParamsStorage.reset("FEED-PROFILE-ID", postId)

        return when (val profileResult = safeApiCall {
            val brandId = babel.brandName
            val includedTestScope = sessionLocalDataSource.getIncludedTestScope()

            val cardStackRequest: CardStackRequest = buildCardStackRequest(latitude, longitude)

            val sectionProfile: DiscoverySectionResponse = feedProfileApi.getSection(
                authorId = postId,
                latitude = latitude,
                longitude = longitude,
                section = sectionId.orEmpty(),
                channel = brandId,
                cursor = cursor,
                testMerchants = includedTestScope,
                cardStackRequest = cardStackRequest
            )

            // Mapping runs inside the safeApiCall block, so the Success value is already a
            // DiscoverySectionModel.
            sectionDetailsResponseParserService.mapSection(sectionProfile, baseImageUrl.orEmpty())!!
        }) {
            is Result2.Success -> {
                val result = profileResult.value
                trackSectionLoaded(viewReferenceId, result)

                Result2.Success(result)
            }
            is Result2.Failure -> {
                // Failure is reported by section id, not author id.
                trackSectionFailure(sectionId.orEmpty(), viewReferenceId, profileResult.value)
                Result2.Failure(FeedProfileCardError(profileResult.value))
            }
        }
    }

    /**
     * Both loads build their CardStackRequest here, inside their safeApiCall blocks, from the same
     * coordinates sent with the request.
     */
    private suspend fun buildCardStackRequest(latitude: Double?, longitude: Double?): CardStackRequest =
        cardStackRequestFactory.create(latitude, longitude)

    /**
     * This only forwards the dumped text as a warning and does not touch the ErrorLogger itself.
     */
    private fun clearInvalidParams(params: String) {
        feedProfileBbxEventRouter.logWarning(params)
    }

    /**
     * Success is false and state is null, so only the error and the duration describe the outcome.
     */
    private fun trackProfileFailure(postId: String, viewReferenceId: String, error: ErrorModel.NetworkError, timeInMillis: Long) {
        feedProfileEventsRouter.trackAuthorResponse(
            success = false,
            authorId = postId,
            state = null,
            viewReferenceId = viewReferenceId,
            error = error,
            total = timeInMillis
        )
    }

    private fun trackSectionLoaded(viewReferenceId: String, result: DiscoverySectionModel) {
        // Report any invalid params collected while building the request
        dynamicContentInvalidParamsStorage.dump()?.let { logWarning ->
            clearInvalidParams(logWarning)
        }
        // The single section is wrapped in a list to match the callback that loadProfile uses for
        // many sections, and it is sent to both the AMPLITUDE and FASTER providers.
        dynamicContentEventsRouter
            .sendSuccessCallbackDynamicSection(
                listOf(result),
                dynamicContentInvalidParamsStorage.sections,
                viewReferenceId,
                null,
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
            )
    }

    /**
     * The dump comes first, then the author response with the full model and duration, then one
     * section callback for all of the model's sections.
     */
    private fun trackProfileLoaded(postId: String, viewReferenceId: String, responseModel: FeedProfileModel, timeInMillis: Long) {
        dynamicContentInvalidParamsStorage.dump()?.let { logWarning ->
            clearInvalidParams(logWarning)
        }

        feedProfileEventsRouter.trackAuthorResponse(
            success = true,
            authorId = postId,
            state = responseModel,
            viewReferenceId = viewReferenceId,
            error = null,
            total = timeInMillis
        )
        dynamicContentEventsRouter
            .sendSuccessCallbackDynamicSection(
                responseModel.sections,
                dynamicContentInvalidParamsStorage.sections,
                viewReferenceId,
                null,
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
            )
    }

    /**
     * The last argument is null, as in the success callbacks.
     */
    private fun trackSectionFailure(sectionId: String, viewReferenceId: String, error: ErrorModel.NetworkError) {
        dynamicContentEventsRouter.sendErrorCallbackDynamicSection(sectionId, viewReferenceId, error, null)
    }
}
