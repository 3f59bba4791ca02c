/*
 * Turns a merchant list card response into a model. Each content entry is first parsed into a
 * merchant response and then mapped to a merchant model, which requires a resolvable action.
 * Entries that fail either step are dropped, and entries with no action have their keys logged. A
 * card left with no usable merchants becomes null and is logged as invalid contents, or as an
 * empty card at info severity if it had no entries at all.
 */
package discovery.cards.merchantlist

import app.checkout.factory3.CardDataParser
import app.cards.model.SimpleMerchantListCardModel
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.SimpleMerchantListItemModel
import br.com.miretec.nortalin.data.response.card.SimpleMerchantListCardResponse
import br.com.miretec.nortalin.data.response.card.data.SimpleMerchantListItemResponse
import app.card.mapping.CardResponseMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class MerchantListCardParser(
  private val cardActionToUIMapper: ActionMapper,
  private val cardDataParser: CardDataParser,
  private val dynamicContentInvalidParamsStorage: ErrorLogger,
  private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<SimpleMerchantListCardResponse> {

  override fun mapCard(
    cardResponse: SimpleMerchantListCardResponse,
    baseImageUrl: String,
    sectionId: String
  ): SimpleMerchantListCardModel? {
    val merchants =
        cardResponse.data.contents
            .mapNotNull {
              // Entries that the data parser cannot read as merchant items return null and are
              // skipped.
              cardDataParser.parseCardData(it, SimpleMerchantListItemResponse::class.java, cardResponse.label)
            }
            .mapNotNull { mapMerchant(it, baseImageUrl, cardResponse.label, cardResponse.data.header?.title) }

    // The header is mapped only when at least one merchant survives.
    return if (merchants.isNotEmpty()) {
      SimpleMerchantListCardModel(
        id = cardResponse.id,
        contentDescription = cardResponse.data.contentDescription,
        header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label) },
        merchants = merchants
      )
    } else {
      // Items were present but none could be parsed, or the card had no items at all
      if (cardResponse.data.contents.isNotEmpty()) {
        dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, InvalidContentsException)
      } else {
        dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.label, sectionId, CardEmptyException, Severity.Info)
      }
      null
    }
  }

  private fun mapMerchant(
    merchantResponse: SimpleMerchantListItemResponse,
    baseImageUrl: String,
    cardType: String,
    contextTitle: String?
  ): SimpleMerchantListItemModel? {
    // A missing action and an action the mapper cannot resolve both end up as null here.
    val action = merchantResponse.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
    return if (action != null) {
      SimpleMerchantListItemModel(
        id = merchantResponse.id,
        action = action,
        name = merchantResponse.name,
        logoUrl = merchantResponse.imageUrl?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") },
        subtitle = merchantResponse.subtitle
      )
    } else {
      // The item id and the raw action are both recorded under the card label, and a null action
      // goes through orEmpty().
      dynamicContentInvalidParamsStorage.addCardKey(cardType, merchantResponse.id)
      dynamicContentInvalidParamsStorage.addCardKey(cardType, merchantResponse.action.orEmpty())
      null
    }
  }
}
