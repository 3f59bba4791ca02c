/*
 * Turns a FeedProfileResponse into a FeedProfileModel. map hands the sections to
 * SectionResponseParser and builds the header through mapHeader, passing the response's base image
 * URL to both and also storing it on the model. mapHeader wraps the optional image paths in
 * ImageUrl, copies the favorite and post counts, and asks mapActionButton, which relies on
 * ActionMapper, for the optional button.
 */
package app.payment.di

import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.feedprofile.data.remote.response.FeedProfileHeaderResponse
import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse
import discovery4.SectionResponseParser
import feedprofile2.FeedProfileActionButtonModel
import feedprofile2.FeedProfileFavoriteModel
import feedprofile2.FeedProfileHeaderModel
import feedprofile2.FeedProfileModel

internal class PaymentSession(
    private val cardActionToUIMapper: ActionMapper,
    private val sectionResponseParserService: SectionResponseParser
) : FeedProfileMapper {
    /**
     * Yields null when the header has no button or when ActionMapper returns null for its action,
     * so a button whose action cannot be mapped is dropped instead of shown without one.
     */
    private fun mapActionButton(headerResponse: FeedProfileHeaderResponse): FeedProfileActionButtonModel? {
        return headerResponse.button?.let { button ->
            cardActionToUIMapper.mapFrom(button.action)?.let { action ->
                FeedProfileActionButtonModel(
                    text = button.text,
                    action = action
                )
            }
        }
    }

    private fun mapHeaderStats(headerResponse: FeedProfileHeaderResponse): FeedProfileFavoriteModel =
        FeedProfileFavoriteModel(
            favoriteCount = headerResponse.favoriteCount,
            isFavorite = headerResponse.isFavorite
        )

    /**
     * A null logoUrl or backgroundImage leaves that image null; otherwise the path becomes a
     * DefaultUrl paired with baseImageUrl and the fixed third argument "backend", the same for
     * both images.
     */
    private fun mapHeader(headerResponse: FeedProfileHeaderResponse, baseImageUrl: String): FeedProfileHeaderModel {
        return FeedProfileHeaderModel(
            name = headerResponse.name,
            authorImageUrl = headerResponse.logoUrl?.let {
                ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(it),
                    "backend"
                )
            },
            headerImageUrl = headerResponse.backgroundImage?.let {
                ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(it),
                    "backend"
                )
            },
            favorite = mapHeaderStats(headerResponse),
            postCount = headerResponse.postCount,
            actionButton = mapActionButton(headerResponse),
            shareMessage = headerResponse.shareText
        )
    }

    /**
     * Converts data sets between or from different data layers.
     *
     * @param response the input to convert.
     *
     * @return a converted result from the input.
     */
    override fun map(response: FeedProfileResponse): FeedProfileModel {

        // Sections are parsed before the header is built; both read the same baseImageUrl.
        val sections = sectionResponseParserService.mapSections(response.sections, response.baseImageUrl)

        return FeedProfileModel(
            id = response.id,
            header = mapHeader(response.header, response.baseImageUrl),
            baseImageUrl = response.baseImageUrl,
            sections = sections
        )
    }
}
