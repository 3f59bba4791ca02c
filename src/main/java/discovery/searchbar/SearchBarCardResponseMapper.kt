/*
 * Turns a search-bar card response into a SearchBarCardModel. Its click action is the response's
 * action URL with the URL-encoded placeholder added, passed through the injected ActionMapper. A
 * response that yields no action produces no card.
 */
package discovery.searchbar

import app.card.mapping.CardResponseMapper
import app.cards.model.SearchBarCardModel
import app.mapping.ActionMapper
import app.ui.model.SearchBarCardContent
import app.ui.model.SearchBarContentModel
import br.com.miretec.nortalin.data.response.card.SearchBarCardResponse
import java.net.URLEncoder

internal class SearchBarCardResponseMapper(
    cardActionToUIMapper: ActionMapper
) : CardResponseMapper<SearchBarCardResponse> {

    private val cardActionMapper: ActionMapper = cardActionToUIMapper

    // Appends the placeholder as a query parameter unless the action already carries one
    private fun buildImageUrl(cardResponse: SearchBarCardResponse) =
        cardResponse.data.action?.let { action ->
            action.takeIf { it.contains("&placeholder=") }
                ?: action + "&placeholder=${URLEncoder.encode(cardResponse.data.placeholder, "UTF-8")}"
        }

    override fun mapCard(
        cardResponse: SearchBarCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): SearchBarCardModel? {
        // Returns null, so the card is dropped, when data.action is null or nothing comes out of
        // the mapping. For example, action "search?q=1" with placeholder "Find shoes" becomes
        // "search?q=1&placeholder=Find+shoes", because URLEncoder turns spaces into plus signs.
        val contentClickAction = buildImageUrl(cardResponse)?.let { cardActionMapper.mapFrom(it) } ?: return null

        return SearchBarCardModel(
            id = cardResponse.id,
            content = SearchBarCardContent(
                SearchBarContentModel(
                    cardResponse.data.placeholder,
                    cardResponse.data.contentDescription,
                    contentClickAction
                )
            )
        )
    }
}
