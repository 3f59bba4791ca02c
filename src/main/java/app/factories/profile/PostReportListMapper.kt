/*
 * Maps each post report response, in order, to a PostReport domain object through the Mapper
 * contract.
 */
package app.factories.profile

import app.core.mapping.Mapper
import app.postreport2.PostReport
import app.postreport2.PostReportType
import br.com.miretec.socialpostreport.data.remote.response.PostReportResponse

class PostReportListMapper : Mapper<List<PostReportResponse>, List<PostReport>> {

    override fun mapFrom(from: List<PostReportResponse>): List<PostReport> = from.map {
        // The raw type string goes through PostReportType.from, and the text fields are copied
        // unchanged.
        PostReport(
            PostReportType.from(it.type),
            it.title,
            it.shortDescription,
            it.longDescription
        )
    }
}
