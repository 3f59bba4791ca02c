/*
 * Builds an address recipe component from a typed response, copying its id, type, title and
 * subtitle.
 */
package core.factories

import app.lanladex.model.LanlaDexAddressRecipeComponent
import app.lanladex.model.LanlaDexAddressRecipeComponentData
import br.com.miretec.waiting.platform.data.api.model.LanlaDexAddressComponentResponse
import entity.identity.TypedEntity

class AddressComponentMapper : ComponentMapper<LanlaDexAddressRecipeComponent> {
    /**
     * The safe cast makes any response that is not the address kind map to null instead of
     * throwing.
     */
    override fun map(response: TypedEntity): LanlaDexAddressRecipeComponent? = (response as? LanlaDexAddressComponentResponse)?.let {
        LanlaDexAddressRecipeComponent(
            id = response.id,
            type = response.type,
            data = LanlaDexAddressRecipeComponentData(
                title = it.data.title,
                subtitle = it.data.subtitle
            )
        )
    }
}
