/*
 * Serves post reports by pairing a remote data source with a local store of reported post ids.
 * reportPost records the post id locally, maps the report type to a request payload, sends it, and
 * turns any failure into a PostReportError. getPostReportsType maps success through the list
 * mapper and failure through the same error mapper, while getReportReasons reads ids from the
 * local store.
 */
package app.postreport.data

import app.factories.profile.PostReportListMapper
import app.factories.profile.PostReportRequestMapper
import app.factories.profile.ReportErrorMapper
import app.postreport2.PostReport
import app.postreport2.PostReportError
import app.postreport2.PostReportType
import app.prefs2.ReportedPostStore
import app.result2.Result2
import merchant.post.report.MerchantPostReportRepository
import merchant.postreport.remote.PostReportRemoteDataSource

internal class PostReportDefaultRepository(
    private val remoteDataSource: PostReportRemoteDataSource,
    private val localDataSource: ReportedPostStore,
    private val requestMapper: PostReportRequestMapper,
    private val mapper: PostReportListMapper,
    private val mapperError: ReportErrorMapper,
) : MerchantPostReportRepository {
    override suspend fun reportPost(
        merchantId: String,
        postId: String,
        postReportType: PostReportType
    ): Result2<Unit, PostReportError> {
        // The local record is written first and never undone, so the id stays stored even when the
        // remote call fails.
        ensurePostExists(postId)

        val payload = requestMapper.mapFrom(postReportType)
        return remoteDataSource.reportPost(merchantId, postId, payload)
            .mapFailure { mapperError.mapFrom(it) }
    }

    override suspend fun getPostReportsType(
        merchantId: String,
        postId: String
    ): Result2<List<PostReport>, PostReportError> {
        return remoteDataSource.getPostReportsType(merchantId, postId)
            .mapSuccess { mapper.mapFrom(it) }
            .mapFailure { mapperError.mapFrom(it) }
    }

    // Records the post id in the local store before the report is sent.
    private suspend fun ensurePostExists(postId: String) {
        localDataSource.reportPost(postId)
    }

    override suspend fun getReportReasons(): List<String> {
        return localDataSource.getReportedIds()
    }
}
