/*
 * Builds the body for a report-post request by wrapping the chosen report type's type value.
 */
package app.factories.profile

import app.core.mapping.Mapper
import app.postreport2.PostReportType
import br.com.miretec.socialpostreport.data.remote.request.PostReportRequest

internal class PostReportRequestMapper : Mapper<PostReportType, PostReportRequest> {

    override fun mapFrom(from: PostReportType): PostReportRequest = PostReportRequest(from.type)

}
