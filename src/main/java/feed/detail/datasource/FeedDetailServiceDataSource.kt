/*
 * Fetches one feed post's detail from the remote API, maps it to a model and reports the result
 * with its latency. getDetail resets the error logger's state for the post and starts a timer. It
 * then runs the API call through safeApiCall and branches on the Result2. On success it maps the
 * response, tracks it, sends dynamic-section callbacks and logs any dumped invalid parameters. On
 * failure it tracks the error and wraps it in NetworkFailure. The error logger is state shared
 * across these steps: reset runs before the request, and its sections and dump are read only after
 * a success.
 */
package feed.detail.datasource

import android.os.SystemClock
import discovery4.CardStackRequestFactory
import app.factory.core.FeedDetailRemoteDataSource
import app.factory.service.EventLogger
import app.factory.service.FeedDetailTracker
import app.factory.sync.ErrorLogger
import app.card.metadata.CardEventSender
import errors.ErrorModel.NetworkError
import app.feeddetail.FeedDetailModel
import app.feeddetail.FeedDetailState
import app.feeddetail.NetworkFailure
import app.result2.Result2
import analytics11.ProviderType
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest
import br.com.miretec.feed.detail.data.remote.FeedDetailApi
import config.flavor.FlavorConfig
import feed.detail.mapping.FeedDetailResponseMapper
import app.session7.SessionStore
import webservice.toolkit.safeApiCall

class FeedDetailServiceDataSource(
    private val feedDetailApi: FeedDetailApi,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val viewReferenceId: String,
    private val sessionLocalDataSource: SessionStore,
    private val babel: FlavorConfig,
    private val dynamicContentEventsRouter: CardEventSender,
    private val feedDetailEventRouter: FeedDetailTracker,
    private val feedDetailBbxEventRouter: EventLogger,
    private val feedDetailResponseToModelMapper: FeedDetailResponseMapper,
    private val cardStackRequestFactory: CardStackRequestFactory
) : FeedDetailRemoteDataSource {

    override suspend fun getDetail(id: String, postId: String, latitude: Double, longitude: Double): Result2<FeedDetailModel, FeedDetailState> {
        // Resets the logger's state for this post under the FEED_DETAILS key before the request,
        // since reportGetDetailSuccess later reads the logger's sections and dump.
        dynamicContentInvalidParamsStorage.reset(FEED_DETAILS, postId)

        // elapsedRealtime is monotonic, so wall-clock changes do not skew latency; for example, a
        // start of 1000 ms and an end of 1350 ms report 350.
        val startTime = SystemClock.elapsedRealtime()
        // When the session has no test scope, an empty string is sent. The card-stack request is
        // built inside the lambda, before getPost runs.
        return when (val postResponse = safeApiCall { feedDetailApi.getPost(id, latitude, longitude, babel.brandName, sessionLocalDataSource.getIncludedTestScope().orEmpty(), createCardStackRequest(latitude, longitude)) } ) {
            is Result2.Success -> {
                val mappedFeedDetailModel = feedDetailResponseToModelMapper.mapFeedDetail(postResponse.value)
                // Latency is taken after mapping, so on success it includes mapping time as well
                // as network time.
                reportGetDetailSuccess(postId, viewReferenceId, mappedFeedDetailModel, SystemClock.elapsedRealtime() - startTime)

                Result2.Success(mappedFeedDetailModel)
            }
            is Result2.Failure -> {
                // The failure is tracked with a null model; latency here covers only the call.
                reportGetDetailError(postId, viewReferenceId, postResponse.value, SystemClock.elapsedRealtime() - startTime)
                // Wraps the raw NetworkError in NetworkFailure so callers receive the
                // FeedDetailState failure type.
                Result2.Failure(NetworkFailure(postResponse.value))
            }
        }
    }

    private suspend fun createCardStackRequest(latitude: Double, longitude: Double): CardStackRequest =
        cardStackRequestFactory.create(latitude, longitude)

    /**
     * Uses the same tracker call as the success path, but with false, a null model and the failure
     * set.
     */
    private fun reportGetDetailError(postId: String, viewReferenceId: String, failure: NetworkError, latency: Long) =
        feedDetailEventRouter.trackReaction(false, postId, null, viewReferenceId, failure, latency)

    private fun reportGetDetailSuccess(postId: String, viewReferenceId: String, feedDetailModel: FeedDetailModel, latency: Long) {
        feedDetailEventRouter.trackReaction(true, postId, feedDetailModel, viewReferenceId, null, latency)
        // Sends the mapped model's sections together with the logger's sections to two analytics
        // providers.
        dynamicContentEventsRouter.sendSuccessCallbackDynamicSection(feedDetailModel.sections, dynamicContentInvalidParamsStorage.sections, viewReferenceId, null,
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))

        // dump returns a nullable value; the invalid-parameters event is logged only when it is
        // non-null.
        dynamicContentInvalidParamsStorage.dump()?.let { trackBbxEvent(it) }
    }

    private fun trackBbxEvent(it: String) = feedDetailBbxEventRouter.logInvalidParameters(it)

    companion object {
        const val FEED_DETAILS = "FEED-DETAILS-ID"
    }

}
