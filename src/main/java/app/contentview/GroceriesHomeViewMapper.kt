/*
 * Emits a MercadoHomeContentView only when the view is the groceries home page and its home type
 * marks the mercado home. Both checks must pass, and unlike the other mappers the event is built
 * without the view parameters.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.attributes2.ContentViewType
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class GroceriesHomeViewMapper: ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        return if (isGroceriesHomePage(contentViewConditionalAttributes) && isMercadoHome(contentViewConditionalAttributes.homeType)) {
            ContentViewEvent.MercadoHomeContentView()
        } else null
    }

    private fun isGroceriesHomePage(contentViewConditionalAttributes: ContentViewConditionalAttributes): Boolean {
        return contentViewConditionalAttributes.contentViewType == ContentViewType.CONTENT_VIEW_GROCERIES_HOME
    }

    /**
     * A substring match: a null home type gives false, while any value containing HOME_MERCADO,
     * for example "NEW_HOME_MERCADO", gives true.
     */
    private fun isMercadoHome(homeType: String?) = homeType?.contains(TYPE_NEW_MERCADO_HOME) == true

    private companion object {
        const val TYPE_NEW_MERCADO_HOME = "HOME_MERCADO"
    }
}
