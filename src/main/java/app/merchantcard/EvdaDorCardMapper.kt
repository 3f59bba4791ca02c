/*
 * Converts a merchant card response into an EvdaDorCardModel, or returns null when no merchant
 * survives. Each raw merchant is first parsed into MerchantCardDataResponse and then mapped to a
 * card model, and entries that fail either step are dropped. An empty outcome is logged as an
 * invalid-contents error when the response had merchants, or as an informational empty-card error
 * when it had none.
 */
package app.merchantcard

import app.card.mapping.CardResponseMapper
import app.cards.model.EvdaDorCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.merchant.card.MerchantCardMapper2
import br.com.miretec.nortalin.data.response.card.EvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class EvdaDorCardMapper(
    private val merchantItemCardMapper: MerchantCardMapper2,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<EvdaDorCardResponse> {

    override fun mapCard(
        cardResponse: EvdaDorCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): EvdaDorCardModel? {

        return cardResponse.data.merchants
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    MerchantCardDataResponse::class.java,
                    cardResponse.label
                )
            }
            .mapNotNull {
                merchantItemCardMapper.toCardModel(
                    it,
                    baseImageUrl,
                    cardResponse.label,
                    cardResponse.id,
                    cardResponse.data.header?.title
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.run {
                // A missing rowLimit defaults to one row.
                val rows = cardResponse.data.rowLimit ?: 1

                EvdaDorCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    rowLimit = calculateRowCount(rows, size),
                    header = cardResponse.data.header?.let { header ->
                        cardHeaderResponseToModelMapper.map(header, cardResponse.id, cardResponse.label)
                    },
                    merchants = this
                )
            }
            ?: run {
                when {
                    // Merchants were present but every one failed parsing or mapping.
                    cardResponse.data.merchants.isNotEmpty() -> {
                        dynamicContentInvalidParamsStorage.addCardError(
                            cardResponse.id,
                            cardResponse.label,
                            sectionId,
                            InvalidContentsException
                        )
                    }
                    else -> {
                        // The response had no merchants at all, so this is logged only at Info
                        // severity.
                        dynamicContentInvalidParamsStorage.addCardError(
                            cardResponse.id,
                            cardResponse.label,
                            sectionId,
                            CardEmptyException,
                            severity = Severity.Info
                        )
                    }
                }
                // Both branches return null after logging.
                null
            }
    }

    /**
     * Keeps rowLimit only when there are at least two merchants per row, otherwise drops one row.
     * Example: rowLimit 3 with 5 merchants gives 5 < 6, so 2 rows; with 6 merchants it stays 3.
     */
    private fun calculateRowCount(rowLimit: Int, listSize: Int): Int {
        return when (rowLimit) {
            1 -> 1
            else -> if (listSize < rowLimit * 2) rowLimit - 1 else rowLimit
        }
    }
}
