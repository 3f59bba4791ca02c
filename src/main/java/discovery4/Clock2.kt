/*
 * Maps a section response, given a base image URL, to a section model or to null.
 */
package discovery4

import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse

interface Clock2 {
    fun mapSection(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): DiscoverySectionModel?
}
