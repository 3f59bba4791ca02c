package app.payment.mapper

import app.core.mapping.Mapper
import br.com.miretec.payment.api.models.PaymentPageResponse
import galsavex.args.WalletPageData
import galsavex.args.WalletPageHeader
import discovery4.SectionResponseParser

/**
 * Maps a [PaymentPageResponse] from the API into a [WalletPageData] domain model.
 *
 * This mapper takes the response from the API, parses the raw sections,
 * and constructs the wallet page object.
 */
class PaymentPageMapper(
    private val sectionResponseParserService: SectionResponseParser
) : Mapper<PaymentPageResponse, WalletPageData> {

    /**
     * Converts a [PaymentPageResponse] into a [WalletPageData].
     *
     * @param from The API payment page response.
     *
     * @return A [WalletPageData] containing header info and parsed sections.
     */
    override fun mapFrom(from: PaymentPageResponse): WalletPageData {
        // A missing base image URL is passed to the parser as an empty string, while the returned
        // model keeps the original null.
        val parsedSectionsResponse = sectionResponseParserService.mapSections(
            sectionList = from.sections,
            baseImageUrl = from.baseImageUrl ?: ""
        )

        return WalletPageData(
            id = from.id,
            baseImageUrl = from.baseImageUrl,
            header = WalletPageHeader(
                title = from.header.title,
                subTitle = null
            ),
            sections = parsedSectionsResponse
        )
    }
}
