/*
 * Builds a Moshi adapter factory that picks the subtype of TypedEntity JSON from its "type" field.
 * The address component key maps to LanlaDexAddressComponentResponse, and any other type value
 * goes to the fallback LanlaDexUnknownComponentResponse.
 */
package lanladex

import br.com.miretec.waiting.platform.data.api.model.LanlaDexAddressComponentResponse
import br.com.miretec.waiting.platform.data.api.model.LanlaDexUnknownComponentResponse
import app.waiting.ui.UiComponentKey
import com.squareup.moshi.JsonAdapter
import entity.identity.TypedEntity
import json.PolymorphicAdapterFactory

object LanlaDexComponentFactory {

    @JvmStatic
    fun createPolymorphicFactory(): JsonAdapter.Factory {
        return PolymorphicAdapterFactory.of(TypedEntity::class.java, "type")
            .withSubtype(LanlaDexAddressComponentResponse::class.java, UiComponentKey.ADDRESS.getValue())
            .withFallbackSubtype(LanlaDexUnknownComponentResponse::class.java)
    }
}
