/*
 * Turns a feed detail response into a FeedDetailModel. Sections go to the injected
 * SectionResponseParser, and the optional header is mapped here. The response's baseImageUrl is
 * passed to both, so every image is built against the same base, and the model keeps it as well.
 */
package feed.detail.mapping

import app.feeddetail.FeedDetailHeaderModel
import app.feeddetail.FeedDetailModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.DiscoverySectionModel
import br.com.miretec.feed.detail.data.remote.response.FeedDetailHeaderResponse
import br.com.miretec.feed.detail.data.remote.response.FeedDetailResponse
import discovery4.SectionResponseParser

class FeedDetailMapper(private val sectionResponseParserService: SectionResponseParser) : FeedDetailResponseMapper {

    private fun mapHeader(headerResponse: FeedDetailHeaderResponse, baseImageUrl: String): FeedDetailHeaderModel {
        val name = headerResponse.name
        // Each image is wrapped only when its path is present. A null logo or background gives a
        // null ImageUrl, and each wrapped image is tagged with provider "backend".
        val authorImageUrl = headerResponse.logoUrl?.let {
            ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(it),
                provider = "backend"
            )
        }
        val headerImageUrl = headerResponse.backgroundImage?.let {
            ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(it),
                provider = "backend"
            )
        }
        val shareMessage = headerResponse.shareText
        return FeedDetailHeaderModel(
            name = name,
            authorImageUrl = authorImageUrl,
            headerImageUrl = headerImageUrl,
            shareMessage = shareMessage
        )
    }

    override fun mapFeedDetail(response: FeedDetailResponse): FeedDetailModel {
        // A null header in the response gives a null header in the model, while id and sections
        // are still mapped.
        val sections: List<DiscoverySectionModel> =
            sectionResponseParserService.mapSections(response.sections, response.baseImageUrl)

        return FeedDetailModel(
            id = response.id,
            header = response.header?.let { mapHeader(it, response.baseImageUrl) },
            baseImageUrl = response.baseImageUrl,
            sections = sections
        )
    }
}
