/*
 * Flattens a merchant list card model into display cards: an optional header card, then one item
 * card per merchant in source order. Each item keeps the parent card id and the section id. Its
 * click analytics carry its zero-based position among the merchants.
 */
package discovery.cards.merchantlist

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.SimpleMerchantListCardModel
import app.ui.StringResolver
import app.ui.model.SimpleMerchantListItemModel
import app.pririmex.ListCardHeaderMapper
import app.merchant.list2.SimpleMerchantListItemCard
import app.merchant.list2.SimpleMerchantListItemCardData
import app.resources.AppResources

class MerchantListCardMapper(
  private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
  private val stringResourceProvider: StringResolver
) : CardModelMapper<SimpleMerchantListCardModel> {

  override fun map(from: SimpleMerchantListCardModel, sectionId: String?): List<Card2> {
    val list = mutableListOf<Card2>()
    // The header is added only if the model has one and the header mapper returns non-null;
    // otherwise the list starts with the first merchant.
    from.header?.let { header ->
      listCardHeaderModelToUiMapper.map(from.id, sectionId, header, from.contentDescription)
        ?.let {
          list += it
        }
    }
    list.addAll(
      from.merchants.mapIndexed { index, res ->
        buildMerchantItem(res, sectionId, index, from.id)
      }
    )
    return list
  }

  private fun buildMerchantItem(
    from: SimpleMerchantListItemModel,
    sectionId: String?,
    index: Int,
    parentCardId: String?
  ): Card2 =
      SimpleMerchantListItemCard(
        cardId = from.id,
        content = buildMerchantCardData(from, parentCardId.orEmpty(), sectionId.orEmpty(), index),
        sectionId = sectionId,
        parentId = parentCardId
      )

  private fun buildMerchantCardData(
    merchant: SimpleMerchantListItemModel,
    originCardId: String,
    sectionId: String,
    index: Int
  ) = SimpleMerchantListItemCardData(
      id = merchant.id,
      cardClickAction = merchant.action,
      cardClickAnalytics = CardContentClickAction(
        id = merchant.id, cardId = originCardId, sectionId = sectionId, position = index, action = merchant.action.actionType
      ),
      name = merchant.name,
      logoUrl = merchant.logoUrl,
      logoPlaceHolder = AppResources.CardResources.merchantLogoPlaceholder,
      logoError = AppResources.CardResources.merchantLogoPlaceholder,
      subtitle = merchant.subtitle,
      description = if (!merchant.subtitle.isNullOrBlank()) stringResourceProvider.formatString(AppResources.AppStringResources.merchantNameWithSubtitle, merchant.name, merchant.subtitle.orEmpty()) else merchant.name
  )
}
