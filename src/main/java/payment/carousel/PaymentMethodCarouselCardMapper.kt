/*
 * Converts a payment-method carousel response into a PaymentMethodCarouselCardModel, or into null
 * when nothing usable remains. mapCard parses each raw content entry with CardDataParser, keeps
 * each parsed entry whose action maps to an item, and builds the model with its mapped header.
 * Entries whose action cannot be mapped are logged through ErrorLogger as card keys. An empty
 * result is reported as a card error, whose exception and severity depend on whether the response
 * had any contents.
 */
package payment.carousel

import app.cards.model.PaymentMethodCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.PaymentMethodCarouselItemDataModel
import br.com.miretec.nortalin.data.response.card.PaymentMethodCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.PaymentMethodCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

internal class PaymentMethodCarouselCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<PaymentMethodCarouselCardResponse> {

    /**
     * Severity defaults to Error; only the empty-contents case passes Info.
     */
    private fun reportError(
        response: PaymentMethodCarouselCardResponse,
        sectionId: String,
        exception: Exception,
        severity: Severity = Severity.Error
    ) {
        dynamicContentInvalidParamsStorage.addCardError(
            response.id,
            response.label,
            sectionId,
            exception,
            severity
        )
    }

    /**
     * The header is optional: a null response header leaves the model header null and does not
     * drop the card.
     */
    private fun buildCarouselModel(
        cardResponse: PaymentMethodCarouselCardResponse,
        itemModels: List<PaymentMethodCarouselItemDataModel>,
        cardType: String
    ): PaymentMethodCarouselCardModel = PaymentMethodCarouselCardModel(
        id = cardResponse.id,
        contentDescription = cardResponse.data.contentDescription,
        header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardType) },
        items = itemModels
    )

    /**
     * Returns null when the entry has no action or the action mapper yields null. The card header
     * title is passed to the action mapper as context.
     */
    private fun mapPaymentMethodCard(
        paymentMethodResponse: PaymentMethodCardDataResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): PaymentMethodCarouselItemDataModel? {
        val cardAction = paymentMethodResponse.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
        return if (cardAction != null) {
            PaymentMethodCarouselItemDataModel(
                id = paymentMethodResponse.id,
                action = cardAction,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(paymentMethodResponse.imageUrl),
                    provider = "backend"
                ),
                title = paymentMethodResponse.title,
                description = paymentMethodResponse.description,
                subtitle = paymentMethodResponse.subtitle,
                status = paymentMethodResponse.status,
                contentDescription = paymentMethodResponse.contentDescription
            )
        } else {
            // Logs the rejected entry under the card label twice: once by its id and once by its
            // action, which becomes an empty string when missing.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, paymentMethodResponse.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, paymentMethodResponse.action.orEmpty())
            null
        }
    }

    /**
     * Entries the parser returns null for are dropped here without being logged as card keys.
     */
    private fun parseCards(
        paymentMethodCards: List<Any>,
        cardType: String
    ): List<PaymentMethodCardDataResponse> = paymentMethodCards.mapNotNull {
        cardDataParser.parseCardData(
            cardDataJson = it,
            classType = PaymentMethodCardDataResponse::class.java,
            cardContentKey = cardType
        )
    }

    override fun mapCard(
        cardResponse: PaymentMethodCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): PaymentMethodCarouselCardModel? {
        // The card label serves both as the parser's content key and as the card type used for
        // error logging.
        val parsedCards = parseCards(cardResponse.data.contents, cardResponse.label)
        val itemModels = arrayListOf<PaymentMethodCarouselItemDataModel>()

        parsedCards.forEach { paymentMethodResponse ->
            mapPaymentMethodCard(
                paymentMethodResponse = paymentMethodResponse,
                baseImageUrl = baseImageUrl,
                cardType = cardResponse.label,
                contextTitle = cardResponse.data.header?.title
            )?.also { itemModel ->
                itemModels.add(itemModel)
            }
        }

        // Example: three contents, one unparseable and two without mappable actions, leave no
        // items but non-empty contents, so InvalidContentsException is reported at Error. Zero
        // contents gives CardEmptyException at Info instead.
        return when {
            itemModels.isNotEmpty() -> buildCarouselModel(cardResponse, itemModels, cardResponse.label)
            cardResponse.data.contents.isNotEmpty() -> {
                reportError(cardResponse, sectionId, InvalidContentsException)
                null
            }
            else -> {
                reportError(cardResponse, sectionId, CardEmptyException, Severity.Info)
                null
            }
        }
    }
}
