package app.payment.mapper

import app.core.mapping.Mapper
import br.com.miretec.payment.api.models.PaymentTransactionPageResponse
import payment.transaction.PaymentTransactionHeader
import payment.transaction.PaymentTransactionPageModel
import discovery4.SectionResponseParser

/**
 * Maps a [PaymentTransactionPageResponse] from the API into a [PaymentTransactionPageModel] domain model.
 *
 * This mapper takes the response from the API, parses the raw sections,
 * and constructs the transaction page object.
 */
class PaymentTransactionPageMapper(
    private val sectionResponseParserService: SectionResponseParser
) : Mapper<PaymentTransactionPageResponse, PaymentTransactionPageModel> {

    /**
     * Converts a [PaymentTransactionPageResponse] into a [PaymentTransactionPageModel].
     *
     * @param from The API payment transaction page response.
     *
     * @return A [PaymentTransactionPageModel] containing header info and parsed sections.
     */
    override fun mapFrom(from: PaymentTransactionPageResponse): PaymentTransactionPageModel {
        // The parser receives an empty string when no base image URL is sent, but the page model
        // stores the raw, possibly null, value; only the header title is carried over.
        val parsedSectionsResponse = sectionResponseParserService.mapSections(
            sectionList = from.sections,
            baseImageUrl = from.baseImageUrl ?: ""
        )

        return PaymentTransactionPageModel(
            pageId = from.id,
            baseImageUrl = from.baseImageUrl,
            header = PaymentTransactionHeader(
                title = from.header.title
            ),
            sections = parsedSectionsResponse
        )
    }
}
